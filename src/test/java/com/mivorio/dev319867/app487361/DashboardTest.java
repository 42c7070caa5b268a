/*
 * Robolectric tests of the launcher list, the launch path and the interstitial gate, run against
 * the real Dashboard000 and FacebookInterstitialHelper. Each test resets the shared interstitial
 * field and builds a fresh dashboard, whose onCreate creates and loads a new ad, so no test sees
 * another test's ad. Ad outcomes are driven by calling the helper's onError directly, and held
 * launches are released by idling the main looper.
 */
package com.mivorio.dev319867.app487361;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.ads.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Static so the helper, which the launcher builds outside the test, can hand its activity back
     * for checking.
     */
    static Activity helperActivity;

    /** A class that is no activity: the launcher calls its runIntent. */
    static class RunIntentHelper {
        public void runIntent(Activity activity) {
            helperActivity = activity;
        }
    }

    private Dashboard000 dashboard;
    private ListView list;

    @Before
    public void startDashboard() {
        // Cleared first so prepare builds a new helper for this test, instead of reusing a loaded
        // or closed one from an earlier test.
        ActivityTaskRunner.interstitial = null;
        dashboard = Robolectric.setupActivity(Dashboard000.class);
        list = dashboard.getListView();
    }

    private static Bitmap icon(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.dashboard_thumbnail)).getDrawable()).getBitmap();
    }

    private static Bitmap awaitIcon(View row) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds in all, and idles the main
        // looper each time so results posted back from a background load are delivered.
        for (int i = 0; i < 500 && icon(row) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return icon(row);
    }

    private Intent clickRow(int position) {
        // The position also serves as the id, and the view is null because the screen's click
        // handler uses only the position.
        list.performItemClick(null, position, position);
        // Returns null when nothing has started yet, which is how the tests see a launch being
        // held.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private FacebookInterstitialHelper interstitial() {
        return (FacebookInterstitialHelper) ActivityTaskRunner.interstitial;
    }

    @Test
    public void rowIconsArriveThroughTheLoaderAndSubtitlesStayHidden() throws Exception {
        // A screen not yet shown, so that no row has loaded its icon.
        list = Robolectric.buildActivity(Dashboard000.class).create().get().getListView();
        final View first = list.getAdapter().getView(2, null, list);
        // Checked before any looper idle, so on a cache miss a row never gets its icon in the same
        // call.
        assertNull(icon(first));
        assertEquals(View.GONE, first.findViewById(R.id.dashboard_subtitle).getVisibility());
        final Bitmap icon = awaitIcon(first);
        assertNotNull(icon);

        // The next row for position 2 is served from the cache at once.
        assertSame(icon, icon(list.getAdapter().getView(2, null, list)));

        // A row reused for position 2 before its load for position 1 arrives keeps icon 2.
        final View reused = list.getAdapter().getView(1, null, list);
        list.getAdapter().getView(2, reused, list);
        // Waiting on a fresh row for position 1 also lets the stale load for position 1 finish,
        // and the reused row must not take that result.
        assertNotNull(awaitIcon(list.getAdapter().getView(1, null, list)));
        assertSame(icon, icon(reused));

        // Released twice, the icon array is recycled once.
        ((DashboardListAdapter) list.getAdapter()).recycle();
        ((DashboardListAdapter) list.getAdapter()).recycle();
    }

    @Test
    public void rowClickOpensItsPageOnTop() {
        // Failing the loaded ad first opens the gate, so the click launches at once and the intent
        // can be read straight away.
        interstitial().onError(null, new AdError(1001));
        final Intent intent = clickRow(1);
        assertEquals(Website342695.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP means that opening a page already on the stack returns to it and closes
        // everything above it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void unknownClassOpensNothingAndOtherClassesGetRunIntent() {
        // A class name that resolves to nothing is ignored without an exception and starts
        // nothing.
        ActivityLauncher.launchActivityByName(dashboard, "NoSuchScreen", "None");
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // The nested class's binary name with $, as reflection expects it.
        ActivityLauncher.launchActivityByName(dashboard, "DashboardTest$RunIntentHelper", "Helper");
        assertSame(dashboard, helperActivity);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void launchIntentStartsTheIntent() {
        interstitial().onError(null, new AdError(1001));
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        ActivityLauncher.launchIntent(dashboard, intent);
        assertSame(intent, shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void loadedInterstitialHoldsTheLaunchUntilClosed() {
        // Relies on the load started in onCreate having finished by this point.
        assertTrue(interstitial().isAdLoaded());
        // The launch is held: nothing has started yet.
        assertNull(clickRow(0));
        // Idling the looper is what releases the held launch in this test.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Website342693.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Closed and gone: the next launch runs at once.
        assertNotNull(clickRow(0));
    }

    @Test
    public void failedInterstitialNeverHoldsALaunchBack() {
        // No error has been reported yet, so the loaded ad holds the launch.
        assertNull(clickRow(0));
        // The error report runs the held task at once, with no looper idle needed.
        interstitial().onError(null, new AdError(1001));
        assertNotNull(shadowOf(dashboard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing else queued starts a second copy of the page, which shows the task ran only
        // once.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
