/*
 * Shared static helpers for the activity and its fragments. They cover showing a
 * storage-permission prompt, reading theme colors, capitalizing text, storing integer lists in
 * SharedPreferences as JSON, opening a store listing, checking connectivity, and showing snackbars
 * and toasts. Each helper works on its own and keeps no state between calls. getIntArray reads
 * back what putIntArray writes, so both must use the same key.
 */
package com.wellefen.mathsncertsolution

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ColorHelper {

    @JvmStatic
    fun checkPermissionStorage(context: Context): Boolean {
        // Starts as true and becomes false only when the permission is missing, whatever the user
        // later picks in the dialog.
        var result = true
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            com.afollestad.materialdialogs.MaterialDialog(context).apply {
                title(null, "Need Storage Permission")
                message(R.string.storage_permission)
                // The grant button casts the context to AppCompatActivity, so callers must pass an
                // activity. The request uses code 0.
                positiveButton(R.string.grant) { _ ->
                    ActivityCompat.requestPermissions(context as AppCompatActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                }
                show()
            }
            result = false
        }
        return result
    }

    @JvmStatic
    fun color(context: Context, i: Int): Int {
        return androidx.core.content.ContextCompat.getColor(context, i)
    }

    @JvmStatic
    fun formatString(context: Context, s: String?): String {
        // Upper-cases the first character and lower-cases the rest in the default locale, so
        // "mATHS" becomes "Maths". Null or empty input gives "".
        return if (s.isNullOrEmpty()) "" else s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase()
    }

    @JvmStatic
    fun getIntArray(prefs: SharedPreferences, key: String): ArrayList<Int> {
        val gson = Gson()
        // A missing key gives null here, and the method then returns a new empty list instead of
        // parsing.
        val json = prefs.getString(key, null)
        // The TypeToken keeps the generic type, so Gson builds an ArrayList of Int from a JSON
        // array such as "[1,2,3]".
        val type = object : TypeToken<ArrayList<Int>>() {}.type
        return if (json != null) {
            gson.fromJson(json, type)
        } else {
            ArrayList()
        }
    }


    @JvmStatic
    fun gotoMarket(context: Context, packagename: String) {
        val uri = Uri.parse("market://details?id=$packagename")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of this app's back stack. MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {

            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packagename")))
        } catch (e: Exception) {
        }

    }


    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The active network info is null when there is no default network, so that case and a
        // network that is not connected both return false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    @JvmStatic
    fun putIntArray(editor: SharedPreferences.Editor, key: String, list: ArrayList<Int>): SharedPreferences.Editor {
        val gson = Gson()
        val json = gson.toJson(list)
        // Serializes the list to a JSON string but does not commit it. The caller must apply or
        // commit the returned editor.
        return editor.putString(key, json)
    }

    @JvmStatic
    fun snackbar(context: Context, coordinatorLayout: CoordinatorLayout, text: String) {
        Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast(context: Context, message: CharSequence) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.show()
    }
}
