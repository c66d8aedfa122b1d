// Stand-in for the JW Player SDK's provider of the script injected into the player's web view.
package com.longtailvideo.jwplayer.core.javascript;

public interface ScriptProvider {
    String buildScript();
}
