/*
 * Opens a URL string as an Android activity and gives callers a WindowOpenHandler for this.
 * openWindow parses the string into an Intent, limits it to browsable targets and starts it from
 * the stored context. It logs parse failures and missing handlers instead of throwing them.
 */
package com.longtailvideo.jwplayer.core.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.fullstory.instrumentation.InstrumentInjector;
import com.longtailvideo.jwplayer.events.listeners.WindowOpenHandler;

import java.net.URISyntaxException;

public final class UriWindowOpener implements WindowOpenHandler {

    private Context context;

    public UriWindowOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void openWindow(String url) {
        try {
            // With flags of 0, a plain URL becomes an ACTION_VIEW intent whose data is the parsed
            // Uri, and any "#Intent;...;end" fragment is read into the intent's fields.
            Intent intent = Intent.parseUri(url, 0);
            // Only allow browsable targets and drop any explicit component or selector
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // If no browsable activity matches, the ActivityNotFoundException is caught below, so
            // the caller cannot tell whether anything opened.
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            // Only the parse message is logged, and the method returns without starting anything.
            InstrumentInjector.log_e("JWPlayerSDK", "Invalid URI: " + e.getMessage());
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            InstrumentInjector.log_e("JWPlayerSDK", "No activity found for URI: " + e.getMessage());
        }
    }
}
