// Stand-in for FullStory's InstrumentInjector: no session capture; logs go to android.util.Log, drawables come from the app's resources.
package com.fullstory.instrumentation;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import okhttp3.OkHttpClient;

public final class InstrumentInjector {

    private InstrumentInjector() {
    }

    public static void init(Application application, Context base) {
    }

    /** Adds no interceptor: nothing is captured or sent. */
    public static void okhttp_addNetworkInterceptor(OkHttpClient.Builder builder) {
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int log_e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int log_e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
