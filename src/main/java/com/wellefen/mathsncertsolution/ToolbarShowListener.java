/*
 * Listener for the toolbar's show animation in onBackPressed; at the end it only passes the
 * animator to i_2.e.
 */
package com.wellefen.mathsncertsolution;

import static app.codec.EncodedStrings.decode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import g.q.d.i_2;

public final class ToolbarShowListener extends AnimatorListenerAdapter {
    ToolbarShowListener() {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        i_2.e(animation, decode(-22011523806539L));
    }
}
