package com.wellefen.mathsncertsolution.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.wellefen.mathsncertsolution.ChapterVideoConfig;
import com.wellefen.mathsncertsolution.R;
import com.google.android.youtube.player.YouTubePlayerView;
import app.codec.EncodedStrings;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;

public class FullScreenYoutube extends b_2 implements d_2.a_2 {
    String videoId;
    private YouTubePlayerView playerView;

    private d_2.b_2 getPlayerView() {
        return (YouTubePlayerView)this.findViewById(R.id.youtube_view);
    }

    @Override
    public void a(d_2.b_2 provider, c_2 result) {
        if (!result.i()) {
            if (!isFinishing()) {
                Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (!isFinishing()) {
                result.d(this, 1).show();
            }
        }
    }

    @Override
    public void b(d_2.b_2 provider, d_2 playerYouTubePlayer, boolean wasRestored) {
        if (!wasRestored) {
            playerYouTubePlayer.a(videoId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent i) {
        if (requestCode == 1) {
            getPlayerView().a(EncodedStrings.decode(-33144079037771L), this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        try {
            super.onCreate(saveInstanceState);
        } catch (Exception ignored) {

        }
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.youtubefullscreen);
        playerView = findViewById(R.id.youtube_view);
        videoId = this.getIntent().getStringExtra(ChapterVideoConfig.title);
        this.playerView.a(EncodedStrings.decode(-33384597206347L), this);
    }
}
