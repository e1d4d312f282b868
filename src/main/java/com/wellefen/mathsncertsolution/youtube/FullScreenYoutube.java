/*
 * Plays one video full screen through the YouTube Android player. onCreate reads the video id from
 * the launching intent and starts player initialization with this activity as listener. On success
 * the video loads. On a recoverable failure an error dialog opens, and its result, returned under
 * request code 1, triggers a second initialization.
 */
package com.wellefen.mathsncertsolution.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.wellefen.mathsncertsolution.ChapterVideoConfig;
import com.wellefen.mathsncertsolution.R;
import com.google.android.youtube.player.YouTubePlayerView;
import app.codec.EncodedStrings;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public class FullScreenYoutube extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    String videoId;
    private YouTubePlayerView playerView;

    private YouTubePlayer.Provider getPlayerView() {
        return (YouTubePlayerView)this.findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Errors the user cannot fix are only shown as a toast; both branches skip the UI once the
        // activity is finishing.
        if (!result.isUserRecoverableError()) {
            if (!isFinishing()) {
                Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (!isFinishing()) {
                // Request code 1 here must match the check in onActivityResult.
                result.getErrorDialog(this, 1).show();
            }
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            // A restored player already holds its video, so only a fresh player gets loadVideo.
            player.loadVideo(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent i) {
        if (requestCode == 1) {
            getPlayerView().initialize(EncodedStrings.decode(-33144079037771L), this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        try {
            // If the base setup throws, the activity closes at once instead of building its views.
            super.onCreate(saveInstanceState);
        } catch (Exception ignored) {
            finish();
            return;
        }
        this.requestWindowFeature(1);
        // Value and mask are both 1024, so only that one window flag is turned on.
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.youtubefullscreen);
        playerView = findViewById(R.id.youtube_view);
        videoId = this.getIntent().getStringExtra(ChapterVideoConfig.CHANNEL_HANDLE);
        this.playerView.initialize(EncodedStrings.decode(-33384597206347L), this);
    }
}
