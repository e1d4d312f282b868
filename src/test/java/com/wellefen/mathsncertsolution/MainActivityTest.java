/*
 * Drives the main screen through AppStart.launch and checks what it shows and what each action
 * starts: the toolbar title and chapter rows, the drawer items and their delayed launches, the
 * share action, and the rate dialog. The helpers stack: pick opens the drawer, selects an item,
 * moves the main looper past the delay while drawing frames, and returns the intent that was
 * started. view and chosen then check that intent's action and data, or unwrap its chooser. Each
 * test launches its own activity.
 */
package com.wellefen.mathsncertsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String STORE = "play.google.com/store/apps/details?id=", APP = "com.wellefen.mathsncertsolution";

    @Test
    public void startShowsTheTitleAndTheFifteenChapters() throws Exception {
        Activity activity = AppStart.launch();

        assertEquals("Class 10 Maths Solution", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // rows scrolls to and lays out each row in turn and joins its text views, so a row reads
        // as its number and title.
        List<String> rows = AppStart.rows(activity.findViewById(R.id.chapterList));
        assertEquals(15, rows.size());
        // Indices 0, 7 and 14 check the first, a middle and the last row, chapters 1, 8 and 15.
        assertEquals("1. Real Numbers", rows.get(0));
        assertEquals("8. Introduction to Trigonometry", rows.get(7));
        assertEquals("15. Probability", rows.get(14));
    }

    // Picks a drawer item: nothing starts before the 500 ms delay, the drawer closes; returns what started.
    static Intent pick(Activity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened without animation, so the item is picked from a drawer that is already open.
        drawer.openDrawer(Gravity.START, false);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        // 499 ms is one millisecond short of the delay; the null check proves nothing was started
        // early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        for (int frame = 0; frame < 30; frame++) { // frames, which Robolectric does not draw: the drawer slides on them
            // The 30 frames add 600 ms, 1,099 ms in all, so the delayed start and the drawer's
            // slide both get to run before the checks below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(new Canvas());
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // getNextStartedActivity removes the intent it returns, so the next pick sees only its own
        // launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Passes only if the picked item started ACTION_VIEW with exactly this data URI; returns the
     * intent for further checks.
     */
    static Intent view(Activity activity, int id, String uri) {
        Intent intent = pick(activity, id);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
        return intent;
    }

    /**
     * Share and mail actions wrap their intent in a chooser; this unwraps EXTRA_INTENT and
     * requires the app's title as the subject.
     */
    static Intent chosen(Intent chooser, String action) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, intent.getAction());
        assertEquals("Class 10 Maths Solution", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        return intent;
    }

    @Test
    public void drawerItemsCloseTheDrawerAndStartTheirPagesAfterTheDelay() throws Exception {
        Activity activity = AppStart.launch();

        // Without activity checks every start succeeds, so the store items start their market:
        // links; the next test covers the fallback.
        view(activity, R.id.lakhmir_singh, "market://details?id=com.example.textbookanswers");
        view(activity, R.id.class10math, "market://details?id=com.wellefen.sciencesolutions");
        view(activity, R.id.rate_us, "market://details?id=" + APP);
        // The correction item starts a chooser around an ACTION_SENDTO whose data is a mailto
        // address.
        Uri mail = chosen(pick(activity, R.id.correction), Intent.ACTION_SENDTO).getData();
        assertEquals("mailto:contact@studyapp.example", mail.getScheme() + ":" + mail.getSchemeSpecificPart());
        // The privacy page opens through a Custom Tabs intent, recognised by its session extra.
        assertTrue(view(activity, R.id.myprivacy, "https://studyapp.example/privacy/home").hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void withoutAStoreAppTheStoreItemsOpenTheWebLinks() throws Exception {
        Activity activity = AppStart.launch();
        // With checks on, starting an intent that no activity resolves throws, as on a device with
        // no store app.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // The browser accepts only the http scheme, so each fallback must be an http link: an
        // https one would not resolve.
        packages.addIntentFilterForActivity(browser, filter);

        view(activity, R.id.lakhmir_singh, "http://" + STORE + "com.example.textbookanswers");
        view(activity, R.id.rate_us, "http://" + STORE + APP);
    }

    @Test
    public void shareItemOffersTheStoreLinkAsPlainText() throws Exception {
        Activity activity = AppStart.launch();

        // The toolbar holds the inflated menu, so its share item is fed straight to
        // onOptionsItemSelected.
        activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share));

        Intent send = chosen(shadowOf(activity).getNextStartedActivity(), Intent.ACTION_SEND);
        assertEquals("text/plain", send.getType());
        // contains, not equals: the link may come with other words around it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE + APP));
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchAndItsButtonIsLogged() throws Exception {
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null); // a fresh install: no AppRate left by an earlier test
        // The dialog must be absent after launches 1 and 2 and present only after launch 3.
        for (int launch = 1; launch <= 3; launch++) {
            AppStart.launch();
            assertEquals(launch == 3, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The click's listener is posted; idling the looper runs it before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The log line's message is the button constant as text, -3 for BUTTON_NEUTRAL, under
        // MainActivity's class name as tag.
        assertTrue(ShadowLog.getLogsForTag(MainActivity.class.getName()).stream().anyMatch(log -> log.msg.equals("" + AlertDialog.BUTTON_NEUTRAL)));
    }
}
