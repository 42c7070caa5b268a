/*
 * Robolectric tests of the Website342693 screen, with a few checks on Website342695 and
 * Website342696: which asset page its WebView loads, saved state, the menu, the loading spinner,
 * the back key, downloads, geolocation and its Facebook banners. The ad classes come from the stub
 * SDK, whose loads report on a posted main-looper task, so idle runs them. Static state outlives
 * each screen. ActivityTaskRunner.interstitial is cleared before every test, and
 * FallbackNetworkChain's private static currentFallbackIndex is set and read through reflection.
 */
package com.mivorio.dev319867.app487361;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    /**
     * Root of the bundled asset pages; expected URLs add the page file name directly after its
     * slash.
     */
    private static final String PAGE = "file:///android_asset/Website342693/";

    private ActivityController<Website342693> controller;
    private Website342693 website;

    @Before
    public void openPage() {
        ActivityTaskRunner.interstitial = null;
        // setup runs the screen through create, start, resume and visible, so its layout and first
        // page load exist before any test.
        controller = Robolectric.buildActivity(Website342693.class).setup();
        website = controller.get();
    }

    private ShadowWebView web() {
        return shadowOf(website.webView);
    }

    private LinearLayout content() {
        return (LinearLayout) website.findViewById(R.id.contentLayout);
    }

    private AdView banner() {
        // The banner is the first child of the adHeader group inside the content layout.
        return (AdView) ((ViewGroup) content().findViewById(R.id.adHeader)).getChildAt(0);
    }

    private static int spinners(View view) {
        // isShown is true only when the view and all its ancestors are visible in an attached
        // window, so hidden spinners don't count.
        int count = view instanceof ProgressBar && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += spinners(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static Field fallbackIndex() throws Exception {
        // The field is private and static, so it is opened by reflection and read or written with
        // a null target.
        final Field field = FallbackNetworkChain.class.getDeclaredField("currentFallbackIndex");
        field.setAccessible(true);
        return field;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsConfiguredPageNavigationPageOrSavedState() {
        assertEquals(PAGE + "index.html", web().getLastLoadedUrl());

        // The leading slash of the extra is not doubled: "/news.html" loads PAGE + "news.html".
        final Intent intent = new Intent(website, Website342693.class)
                .putExtra("com.mivorio.dev319867.app487361.NAVIGATION_PAGE", "/news.html");
        final Website342693 navigated = Robolectric.buildActivity(Website342693.class, intent).setup().get();
        assertEquals(PAGE + "news.html", shadowOf(navigated.webView).getLastLoadedUrl());

        // With contact.html last in the history, a screen created from the saved bundle loads it
        // instead of index.html.
        web().pushEntryToHistory(PAGE + "contact.html");
        final Bundle state = new Bundle();
        controller.saveInstanceState(state);
        final Website342693 restored = Robolectric.buildActivity(Website342693.class).setup(state).get();
        assertEquals(PAGE + "contact.html", shadowOf(restored.webView).getLastLoadedUrl());
    }

    @Test
    public void everyScreenSavesItsWindowState() {
        for (Class<? extends Activity> screen : Arrays.asList(
                Website342693.class, Website342695.class, Website342696.class)) {
            final Bundle state = new Bundle();
            Robolectric.buildActivity(screen).setup().saveInstanceState(state);
            // Activity saves its window's view state under this key, so its presence shows that
            // the screen's save reached the framework's own.
            assertTrue(screen.getName(), state.containsKey("android:viewHierarchyState"));
        }
    }

    @Test
    public void refreshReloadsAndAboutShowsDialogZero() {
        shadowOf(website).clickMenuItem(R.id.refresh);
        assertEquals(1, web().getReloadInvocations());
        shadowOf(website).clickMenuItem(R.id.about);
        // The about item shows the dialog numbered 0 through the activity's managed dialogs.
        assertEquals(Integer.valueOf(0), shadowOf(website).getLastShownDialogId());
    }

    @Test
    public void pageLoadShowsTheSpinnerAlsoWhenTheMenuComesLater() {
        final View decor = website.getWindow().getDecorView();
        web().getWebViewClient().onPageStarted(website.webView, PAGE, null);
        assertEquals(1, spinners(decor));
        web().getWebViewClient().onPageFinished(website.webView, PAGE);
        assertEquals(0, spinners(decor));

        final ActivityController<Website342695> later = Robolectric.buildActivity(Website342695.class).create();
        final ShadowWebView laterWeb = shadowOf(later.get().webView);
        // The page starts while this screen is only created, before it is started or visible; the
        // spinner still shows once it is.
        laterWeb.getWebViewClient().onPageStarted(later.get().webView, PAGE, null);
        later.start().resume().visible();
        assertEquals(1, spinners(later.get().getWindow().getDecorView()));
    }

    @Test
    public void backWalksThePageHistoryBeforeClosing() {
        web().setCanGoBack(true);
        website.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web().getGoBackInvocations());
        assertFalse(website.isFinishing());

        web().setCanGoBack(false);
        // Without history, the back key's down and up finish the screen, and goBack is not called
        // again.
        website.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        website.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web().getGoBackInvocations());
        assertTrue(website.isFinishing());
    }

    @Test
    public void downloadOpensItsUrlAndGeolocationFollowsTheScreen() {
        final String url = "https://downloads.invalid/report.pdf";
        web().getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
        final Intent view = shadowOf(website).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());

        // The flag starts true, so the assertion passes only if the prompt's callback is called
        // with allow false.
        final boolean[] allowed = {true};
        web().getWebChromeClient().onGeolocationPermissionsShowPrompt("origin",
                (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
    }

    @Test
    public void bannerLoadResetsTheFallbackIndexAndFailureFindsNoOtherNetwork() throws Exception {
        assertSame(content(), banner().getParent().getParent());
        // Any nonzero start shows the reset, because the stub's load reports success on the next
        // idle.
        fallbackIndex().setInt(null, 4);
        banner().loadAd();
        idle();
        assertEquals(0, fallbackIndex().getInt(null));

        final FacebookBannerHelper helper = (FacebookBannerHelper) FallbackNetworkChain.getBanner();
        // Error code 1001 moves the index on by one, and the content layout keeps its two
        // children, so no other network's banner is added.
        helper.onError(banner(), new AdError(1001));
        assertEquals(1, fallbackIndex().getInt(null));
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void destroyingTheScreenDestroysItsBanner() throws Exception {
        final AdView banner = banner();
        controller.pause().stop().destroy();
        // The stub's destroy drops the banner's listener, so this load reports nothing and the
        // index keeps 4, showing that the screen destroyed its banner.
        fallbackIndex().setInt(null, 4);
        banner.loadAd();
        idle();
        assertEquals(4, fallbackIndex().getInt(null));
    }

    @Test
    public void bannerShownUpOrDownHidesAfterTwentySeconds() {
        ActivityTaskRunner.setupContentLayout(website, content(), AdConfig.UP);
        ActivityTaskRunner.setupContentLayout(website, content(), AdConfig.DOWN);
        // The UP and DOWN calls add the content layout's third and fourth children.
        final View up = content().getChildAt(2);
        final View down = content().getChildAt(3);
        // Nineteen seconds and then two more bracket the twenty seconds after which both banners
        // hide.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, up.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, up.getVisibility());
        assertEquals(View.GONE, down.getVisibility());
        // The screen's own banner, shown with NONE, stays.
        assertEquals(View.VISIBLE, content().getChildAt(1).getVisibility());
    }
}
