// Stand-in for the YouTube Android Player API (needs the YouTube app, not available):
// a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
