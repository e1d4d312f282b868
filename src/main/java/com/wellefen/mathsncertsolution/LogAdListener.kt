package com.wellefen.mathsncertsolution

import android.util.Log

internal object LogAdListener : d.a.a.e_2 {
    override fun a(i: Int) {
        Log.d(MainActivity::class.java.name, i.toString())
    }
}
