/*
 * Robolectric tests that start the app the way the launcher does, by resolving the manifest's
 * launch intent to an AppActivity subclass, and then drive each static entry point the script
 * calls. The JavaScript sent back is read from the log the bridge writes under its tag, so each
 * test checks the exact calls and their order. Ad answers and cocosCallback's posts both run on
 * the main looper, so every call is followed by idling it before asserting. Removing the active
 * network makes every ad load fail, which is how the offline paths are reached.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.util.Constants;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Each job as the game runs it: the app launched from its manifest, then the script's calls. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * The script calls the banner path sends when its ad shows, and when it is hidden, closed or
     * clicked.
     */
    private static final String BANNER_SHOW = "window.unionSdkCallback.onNativeAdvanceBigBannerShow();";
    private static final String BANNER_CLOSE = "window.unionSdkCallback.onInsertBannerImgClose();";

    private AppActivity activity;

    @Before
    public void launch() throws Exception {
        Context context = MApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest may name a subclass of AppActivity, so the class is looked up by name and
        // narrowed with asSubclass, which throws if the launcher is not an AppActivity; setup()
        // then runs it through create, start and resume.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(launcher.asSubclass(AppActivity.class), intent).setup().get();
    }

    private static void idle() {
        // Runs every task already posted to the main looper, which carries both the ad answers and
        // the script callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void noNetwork() {
        // With no active network StandIn.online is false, so every later load in the test fails.
        shadowOf((ConnectivityManager) MApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** What the script was told, in order. */
    private static List<String> scripts() {
        // Each entry reads "evalString " followed by the script, so cutting that prefix leaves the
        // script alone.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(item -> item.msg.substring("evalString ".length())).collect(Collectors.toList());
    }

    private static View lastChild(View parent) {
        ViewGroup group = (ViewGroup) parent;
        // Views are appended, so the newest is last; with no children this asks for index -1,
        // which gives null.
        return group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void appStartsFromManifest() {
        // At start the application logs the unfinished orders handed to its handler, and the union
        // SDK here hands an empty list.
        assertTrue(ShadowLog.getLogsForTag("yjr-PayDemoApplication").get(0).msg
                .contains("orderResultInfos = []"));
        // root must be the engine's layout set as content, so its parent is the content view.
        assertSame(activity.findViewById(android.R.id.content), AppActivity.root.getParent());
    }

    @Test
    public void checkNetTellsScriptOnlyWithoutNetwork() {
        MApplication.checkNet();
        idle();
        assertTrue(scripts().isEmpty());

        // With a network checkNet sends nothing; once it is removed it sends exactly one
        // window.CheckNetwork call.
        noNetwork();
        MApplication.checkNet();
        idle();
        assertEquals(List.of("window.CheckNetwork(\"\");"), scripts());
    }

    private ActivityController<CloseSplashActivity> startSplash() {
        AppActivity.showCloseSplashAd();
        // showCloseSplashAd only starts an intent, which Robolectric records instead of launching,
        // so the test builds the splash activity from that intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloseSplashActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<CloseSplashActivity> splash = Robolectric.buildActivity(CloseSplashActivity.class, started).setup();
        // The splash ad loads on a posted task, so idling lets it show or fail before the caller
        // asserts.
        idle();
        return splash;
    }

    private static String splashText(CloseSplashActivity splash) {
        // The splash placeholder is the last child added to the decor view and shows the title and
        // description on two lines.
        return ((TextView) lastChild(splash.getWindow().getDecorView())).getText().toString();
    }

    @Test
    public void splashReadsDefaultsThenStoredSettingsAndFinishesOnDismissal() {
        CloseSplashActivity splash = startSplash().get();
        // With nothing stored, the title, the description and a fetch timeout of 3 seconds all
        // come from defaults.
        assertEquals("猫声模拟器\n娱乐休闲首选游戏", splashText(splash));
        assertEquals("loadAd fetchTimeout=3", ShadowLog.getLogsForTag("VivoSplashAd").get(0).msg);
        assertFalse(splash.isFinishing());
        // The placeholder's 5-second countdown closes it, and that dismissal finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());

        // commit writes synchronously, so the next launch's reads already see all three values in
        // place of the defaults.
        MApplication.getInstance().getSharedPreferences("setting_sp", Context.MODE_PRIVATE).edit()
                .putInt("splash_ad_time", 7).putString("app_title", "Title").putString("app_desc", "Desc").commit();
        splash = startSplash().get();
        assertEquals("Title\nDesc", splashText(splash));
        // Index 1 is the second launch's entry, since the log is not cleared between launches.
        assertEquals("loadAd fetchTimeout=7", ShadowLog.getLogsForTag("VivoSplashAd").get(1).msg);
    }

    @Test
    public void splashDismissedWhilePausedFinishesOnResume() {
        ActivityController<CloseSplashActivity> splash = startSplash();
        // A dismissal while paused does not finish the activity; the finish waits until resume.
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(splash.get().isFinishing());
        splash.resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashWithoutNetworkFinishesAtOnce() {
        // Offline, the load fails during startSplash's idle, and that failure finishes the splash
        // at once.
        noNetwork();
        assertTrue(startSplash().get().isFinishing());
    }

    @Test
    public void fullVideoIsShownOverAppActivityWhenReady() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        AppActivity.showFullVideoAd();
        idle();
        // The video placeholder becomes one more child of AppActivity's own decor view once the
        // ready answer is idled.
        assertEquals(before + 1, decor.getChildCount());
    }

    private VivoNativeExpressView showBanner(boolean center) {
        AppActivity.showNativeAd(center);
        idle();
        // showNativeAd appends a container to root, and the ad view is that container's first
        // child.
        return (VivoNativeExpressView) ((ViewGroup) lastChild(AppActivity.root)).getChildAt(0);
    }

    private static int gravity(View adView) {
        return ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity;
    }

    @Test
    public void bannerShowsAtBottomOrCentreAndASecondShowReplacesIt() {
        VivoNativeExpressView bottom = showBanner(false);
        // false puts the banner at the bottom and true at the centre, horizontally centred either
        // way.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, gravity(bottom));
        assertEquals(List.of(BANNER_SHOW), scripts());

        VivoNativeExpressView centre = showBanner(true);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, gravity(centre));
        // A second show detaches the earlier ad and sends the show callback again.
        assertNull(bottom.getParent());
        assertEquals(List.of(BANNER_SHOW, BANNER_SHOW), scripts());
    }

    @Test
    public void bannerHideCloseAndClickEachDestroyIt() {
        // Trigger 0 hides from the script, 1 taps the close button and 2 taps the banner; each
        // round starts with a cleared log.
        for (int trigger = 0; trigger < 3; trigger++) {
            ShadowLog.clear();
            VivoNativeExpressView ad = showBanner(true);
            View container = (View) ad.getParent();
            // Set before each trigger to check that every destroy path clears it.
            Constants.isBoxTouch = true;
            if (trigger == 0) {
                AppActivity.hideNativeAd();
            } else {
                // The stand-in's banner is its first child, its close button the second.
                ad.getChildAt(trigger == 1 ? 1 : 0).performClick();
            }
            idle();
            assertEquals(List.of(BANNER_SHOW, BANNER_CLOSE), scripts());
            // An index of -1 means the container has been removed from root.
            assertEquals(-1, AppActivity.root.indexOfChild(container));
            assertFalse(Constants.isBoxTouch || Constants.isNativeAdCenter);
        }
    }

    @Test
    public void bannerWithoutNetworkResetsFlagsAndTellsScriptNothing() {
        noNetwork();
        Constants.isBoxTouch = true;
        AppActivity.showNativeAd(true);
        idle();
        // Even a failed load clears both flags, adds nothing to root and sends no script.
        assertFalse(Constants.isBoxTouch || Constants.isNativeAdCenter);
        assertEquals(0, AppActivity.root.getChildCount());
        assertTrue(scripts().isEmpty());
    }
}
