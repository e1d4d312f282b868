// Stand-in for the YouTube Android Player API (needs the YouTube app, not available):
// outcome of initialising a player.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING(true, "The YouTube app is missing on this device."),
    DEVELOPER_KEY_INVALID(false, "The YouTube developer key is invalid.");

    private final boolean userRecoverable;
    private final String message;

    YouTubeInitializationResult(boolean userRecoverable, String message) {
        this.userRecoverable = userRecoverable;
        this.message = message;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    /**
     * This stub ignores requestCode and shows only the message with an OK button, not the
     * library's dialog that offers to resolve the error.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
