/*
 * The single activity hosts a toolbar, a navigation drawer and a fragment container. On first
 * creation it fills the container with ChapterListFragment. onCreate sets the layout, starts ads,
 * sets up the rating prompt and the toolbar. onPostCreate then wires the drawer toggle and
 * navigation view after the view state has been restored. Selecting a drawer item closes the
 * drawer, and the action for that item runs half a second later through handleMenuItem.
 */
package com.wellefen.mathsncertsolution

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.wellefen.mathsncertsolution.ShareUtilsKt.rateApp
import com.wellefen.mathsncertsolution.ShareUtilsKt.shareApp
import hotchemi.android.rate.AppRate

class MainActivity : AppCompatActivity() {

    /**
     * Stays null until onPostCreate, so its uses are null-safe. onConfigurationChanged forwards
     * changes to it.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null


    private fun setupAppRater() {
        // With zero install days, the dialog becomes eligible after three launches. Choosing later
        // sets a one-day reminder interval. monitor() records this launch and must run before the
        // condition check below.
        AppRate.with(this).setInstallDays(0).setLaunchTimes(3).setRemindInterval(1)
                .setShowLaterButton(true).setDebug(false).setOnClickButtonListener(LogAdListener).monitor()
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    /**
     * Handles the drawer items. Two items open store listings, one starts the rating flow, one
     * composes an email through a chooser with the app name as subject, and one opens the privacy
     * page in a custom tab. Unknown ids do nothing.
     */
    private fun handleMenuItem(id: Int) {
        when (id) {
            R.id.lakhmir_singh -> ColorHelper.gotoMarket(this, "com.example.textbookanswers")
            R.id.class10math -> ColorHelper.gotoMarket(this, "com.wellefen.sciencesolutions")
            R.id.rate_us -> rateApp(this)
            R.id.correction -> {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@studyapp.example", null))
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                startActivity(Intent.createChooser(intent, "Send email..."))
            }
            R.id.myprivacy -> androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("https://studyapp.example/privacy/home"))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null)
            actionBar.setTitle("Class 10 Maths Solution")
    }

    private fun showFragment(fragment: Fragment?) {
        // A null fragment leaves the container unchanged. replace removes any fragment already in
        // frame_main.
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_main, fragment)
                    .commit()
        }
    }

    private fun setupDrawerToggle() {
        val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)
        // The toolbar is passed so the toggle can draw the hamburger icon there and react to taps
        // on it.
        drawerToggle = object : ActionBarDrawerToggle(this, drawer, findViewById<Toolbar>(R.id.toolbar), R.string.close, R.string.close) {}
        drawer.addDrawerListener(drawerToggle!!)
        drawerToggle?.setDrawerIndicatorEnabled(true)
        drawerToggle?.syncState()
    }

    private fun setupNavigationView() {
        // A null tint list lets the menu icons keep their original colors.
        findViewById<NavigationView>(R.id.navigationView).itemIconTintList = null

        findViewById<NavigationView>(R.id.navigationView)
                .setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
                    override fun onNavigationItemSelected(item: MenuItem): Boolean {
                        val itemId = item.itemId
                        // The action is delayed by 500 ms so the drawer close animation can finish
                        // first. The isFinishing check skips the action if the activity is closing
                        // during the delay.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                if (!isFinishing)
                                    handleMenuItem(itemId)
                            }
                        }, 500)
                        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
                        // Returning false leaves the item unhighlighted in the drawer.
                        return false
                    }
                })
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Vector resource support is enabled before super.onCreate so that it applies when the
        // layout inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this, AdsInitListener)
        setupAppRater()
        setupToolbar()
        // On recreation the fragment manager restores the fragment itself. Adding it again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(ChapterListFragment())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareApp(this)
        }
        // Every item is reported as handled, but only share triggers an action.
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The drawer is set up here rather than in onCreate so that syncState sees whether the
        // restored drawer is open or closed.
        setupDrawerToggle()
        setupNavigationView()
        drawerToggle?.syncState()
    }
}
