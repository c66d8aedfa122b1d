// Stand-in for the JW Player SDK's caption track kinds.
package com.longtailvideo.jwplayer.media.captions;

public enum CaptionType {
    CAPTIONS
}
