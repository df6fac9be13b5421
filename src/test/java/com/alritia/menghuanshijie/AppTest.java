/*
 * Robolectric tests that run the app through Host and check the CsjNative feature's bridge actions
 * by their visible effects: started activities, toasts, views under MainActivity.app_rootView, and
 * the JSUtil log lines the stub writes where the page would get callbacks. The xhdpi qualifier
 * fixes density at 2, so dp values from the JSON show up doubled as pixels. Each test gets a fresh
 * Host from setUp, and Robolectric clears the log between tests, so callbacks() sees only the
 * current test's calls.
 */
package com.alritia.menghuanshijie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alritia.menghuanshijie.Activity.MainActivity;
import com.alritia.menghuanshijie.Activity.SplashActivity;
import com.alritia.menghuanshijie.dialog.AdDialog;
import com.alritia.menghuanshijie.js_native.CsjNative;
import com.alritia.menghuanshijie.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AppTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host("CsjNative");
    }

    /**
     * Gathers the message of each JSUtil-tagged log entry in order, one per execCallback, shaped
     * as "id status=… keep=… json".
     */
    private List<String> callbacks() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JSUtil")) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void launcherOpensMainActivityAndFeatureIsRegistered() {
        assertEquals(MainActivity.class.getName(), host.launched.getComponent().getClassName());
        // The root FrameLayout must be the content view's first child, because ads are attached to
        // it.
        assertEquals(host.main.app_rootView, host.main.<FrameLayout>findViewById(android.R.id.content).getChildAt(0));
        assertTrue(host.feature instanceof CsjNative);
    }

    @Test
    public void toastShowsTextCentred() {
        host.call("toast", "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void testasynOpensSplashAndCallsBack() {
        host.call("testasyn", "cb");
        assertEquals(SplashActivity.class.getName(), shadowOf(host.main).getNextStartedActivity().getComponent().getClassName());
        // A plain action answers once, with keep=false, since its callback is not used again.
        assertEquals(List.of("cb status=1 keep=false {\"name\":\"testasyn\"}"), callbacks());
    }

    @Test
    public void bannerJoinsRootAtGravityWithMarginsInPixels() {
        // gravity 3 is expected to map to BOTTOM and count 2 to two placeholders; margins of 1, 2,
        // 3 and 4 dp become 2, 4, 6 and 8 px at density 2, while the express size 300x100 arrives
        // unscaled; the key margin_botton is spelled as the feature reads it.
        host.call("loadAds", "cb", "{\"adsType\":1,\"id\":\"b\",\"codeId\":\"c\",\"gravity\":3,\"count\":2,"
                + "\"margin_left\":1,\"margin_top\":2,\"margin_right\":3,\"margin_botton\":4,"
                + "\"expressViewWidth\":300,\"expressViewHeight\":100}");
        // The ads sit in their own wrapper FrameLayout, the root's first child, whose children are
        // the placeholders.
        FrameLayout layout = (FrameLayout) host.main.app_rootView.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(List.of(2, 4, 6, 8), List.of(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin));
        assertEquals(2, layout.getChildCount());
        assertEquals(300, layout.getChildAt(1).getLayoutParams().width);
        assertEquals(100, layout.getChildAt(1).getLayoutParams().height);
        // codeId c reaches the stub, whose load message is "loaded " followed by the codeId.
        assertEquals(List.of("cb status=1 keep=false {\"code\":1,\"msg\":\"loaded c\"}"), callbacks());
    }

    @Test
    public void videoAdsShowOnRequestWithKeptCallbacks() {
        // Video ads add no views: loading answers each callback once, and the show events come
        // later.
        host.call("loadAds", "v", "{\"adsType\":3,\"id\":\"f\"}");
        host.call("loadAds", "r", "{\"adsType\":4,\"id\":\"rw\",\"rewardname\":\"gold\",\"rewardamount\":5}");
        assertEquals(2, callbacks().size());
        host.call("showVideoAds", "f");
        host.call("showVideoAds", "rw");
        // Both callbacks are kept (keep=true) because they fire again on show; the reward video
        // reports shown, reward and closed, the full-screen video skips the reward, and with no
        // codeId in the JSON the load message reads "loaded null".
        assertEquals(List.of("v status=1 keep=true {\"code\":1,\"msg\":\"loaded null\"}",
                "r status=1 keep=true {\"code\":1,\"msg\":\"loaded null\"}",
                "v status=1 keep=true {\"code\":2,\"msg\":\"shown\"}",
                "v status=1 keep=true {\"code\":4,\"msg\":\"closed\"}",
                "r status=1 keep=true {\"code\":2,\"msg\":\"shown\"}",
                "r status=1 keep=true {\"code\":3,\"msg\":\"reward gold x5\"}",
                "r status=1 keep=true {\"code\":4,\"msg\":\"closed\"}"), callbacks());
    }

    @Test
    public void closeAdsTakesItsViewsOffScreen() {
        // gravity 2 is expected to map to CENTER.
        host.call("loadAds", "cb", "{\"adsType\":2,\"id\":\"i\",\"gravity\":2,\"count\":1}");
        FrameLayout layout = (FrameLayout) host.main.app_rootView.getChildAt(0);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        // closeAds goes by the ad's id, not the callback id; the stub empties the wrapper and also
        // detaches it from the root.
        host.call("closeAds", "i");
        assertEquals(0, host.main.app_rootView.getChildCount());
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void badJsonOrUnknownTypeBuildsNothing() {
        // Malformed JSON, an empty string and an adsType outside 1 to 4 must neither add a view
        // nor answer the callback.
        host.call("loadAds", "cb", "{not json");
        host.call("loadAds", "cb", "");
        host.call("loadAds", "cb", "{\"adsType\":5}");
        assertEquals(0, host.main.app_rootView.getChildCount());
        assertTrue(callbacks().isEmpty());
    }

    @Test
    public void adDialogShowsAtBottomAndLoadsBanner() {
        // AdDialog gets its own banner inside the dialog's ads_layout, so nothing is added to
        // app_rootView.
        new AdDialog(host.main).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, attr.gravity);
        // -1 is MATCH_PARENT, so the window fills the screen both ways.
        assertEquals(List.of(-1, -1), List.of(attr.width, attr.height));
        FrameLayout adsLayout = dialog.findViewById(R.id.ads_layout);
        View banner = ((FrameLayout) adsLayout.getChildAt(0)).getChildAt(0);
        assertEquals(0, host.main.app_rootView.getChildCount());
        assertEquals(List.of(600, 300), List.of(banner.getLayoutParams().width, banner.getLayoutParams().height));
    }

    @Test
    public void wxEntryActivityStartsAndFinishes() throws Exception {
        ComponentName wx = new ComponentName(host.main, WXEntryActivity.class);
        // The manifest must export the WeChat callback activity; its stub base finishes in
        // onCreate, so a full setup leaves it finishing.
        assertTrue(host.main.getPackageManager().getActivityInfo(wx, 0).exported);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
