// Stand-in for the JW Player SDK's player fragment: a Fragment that holds the playlist it was given in a JWPlayerView.
package com.longtailvideo.jwplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;

public class JWPlayerSupportFragment extends Fragment {

    private PlayerConfig playerConfig = new PlayerConfig.Builder().build();
    private JWPlayerView player;

    public static JWPlayerSupportFragment newInstance(PlayerConfig playerConfig) {
        JWPlayerSupportFragment fragment = new JWPlayerSupportFragment();
        fragment.playerConfig = playerConfig;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new JWPlayerView(requireContext(), playerConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (player.getParent() instanceof ViewGroup) ((ViewGroup) player.getParent()).removeView(player);
        return player;
    }

    /** The player view, from onCreate on; null before. */
    public JWPlayerView getPlayer() {
        return player;
    }
}
