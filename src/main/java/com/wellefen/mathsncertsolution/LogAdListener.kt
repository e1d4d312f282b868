/*
 * Logs the index of the rate-dialog button the user pressed, tagged with MainActivity's class
 * name.
 */
package com.wellefen.mathsncertsolution

import android.util.Log

internal object LogAdListener : hotchemi.android.rate.OnClickButtonListener {
    override fun onClickButton(i: Int) {
        Log.d(MainActivity::class.java.name, i.toString())
    }
}
