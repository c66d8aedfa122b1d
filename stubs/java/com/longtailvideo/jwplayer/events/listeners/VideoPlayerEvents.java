// Stand-in for the JW Player SDK's player listener interfaces.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;

/**
 * Only three of the JW Player SDK's many listener interfaces are declared here.
 */
public interface VideoPlayerEvents {

    interface OnFullscreenListener {
        void onFullscreen(FullscreenEvent event);
    }

    interface OnErrorListener {
        void onError(ErrorEvent event);
    }

    interface OnCompleteListener {
        void onComplete(CompleteEvent event);
    }
}
