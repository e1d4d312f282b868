/*
 * Two helpers that launch intents from an activity. One shares a text chooser with the app name
 * and a store link built from the package name. The other opens the store page for this package,
 * falling back to the web.
 */
package com.wellefen.mathsncertsolution;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import g.q.d.i_2;

public final class ShareUtilsKt {
    public static final void shareApp(Activity $this$SavethisScreen) {
        i_2.e($this$SavethisScreen, "$this$SavethisScreen");
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");

        // A missing target app shows a short toast; any other failure is only logged.
        try {
            sendIntent.putExtra("android.intent.extra.SUBJECT", $this$SavethisScreen.getString(R.string.app_name));
            sendIntent.putExtra("android.intent.extra.TEXT", "\nDownload This App\n\nhttps://play.google.com/store/apps/details?id=" + $this$SavethisScreen.getPackageName());
            $this$SavethisScreen.startActivity(Intent.createChooser(sendIntent, "Share this App :-"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText($this$SavethisScreen.getApplicationContext(), "No App Available", 0).show();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        }

    }

    public static final void rateApp(Activity $this$Rateus) {
        i_2.e($this$Rateus, "$this$Rateus");
        Uri uri = Uri.parse("market://details?id=" + $this$Rateus.getPackageName());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        goToMarket.addFlags(1208483840);

        try {
            $this$Rateus.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no app handles the market scheme, the same details page is opened over HTTP.
            $this$Rateus.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + $this$Rateus.getPackageName())));
        }

    }
}
