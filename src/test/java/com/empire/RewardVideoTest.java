/*
 * Checks the rewarded-video path under Robolectric against stub SDKs that answer loads at once:
 * app start, each provider's load and user id, one play per load, click reports and the fallback
 * order. Each test starts MainActivity afresh and asserts on the WebView's last evaluated script
 * and on the stubs' log lines.
 */
package com.empire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.norvivik.openadsdk.Constants;
import com.norvivik.openadsdk.gdt.GDTJiLiActivty;
import com.norvivik.openadsdk.ks.KSJiLiActivty;
import com.norvivik.openadsdk.sigmob.SigmobJiLiActivity;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The wrappers' static state lives on from test to test, so each test loads what it plays. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private Intent launch;

    @Before
    public void startApp() {
        // Resolves the package's launcher activity; the first test checks that it is MainActivity.
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quaverio.csty");
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Set before any load, so every user id looked for here starts with u1.
        Constants.USER_GAME_ID = "u1";
        MainActivity.userClickDownload = false;
    }

    @Test
    public void startShowsGamePageAndGameLoadsGdt() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("file:///android_asset/index.html", shadowOf(MainActivity.webView).getLastLoadedUrl());
        assertNotNull(KSJiLiActivty.activity);
        assertNotNull(SigmobJiLiActivity.mActivity);
        // Any non-zero state resets the index to 0, which loads GDT.
        VideoManage.loadJiliShiping(1);
        assertTrue(GDTJiLiActivty.Verification());
        // The logged user id reads u1|1110000000|9000000000000001: the game id, then the GDT app
        // id and slot id.
        assertLogged("GDT", "userId=u1|" + Constants.GDT_ID_APP + "|" + Constants.GDT_ID_JILI);
    }

    @Test
    public void gdtPlaysOncePerLoad() {
        VideoManage.loadJiliShiping(1);
        assertPlaysOnce(GDTJiLiActivty::playJili, Constants.GDT_ID_APP, Constants.GDT_ID_JILI, "YLH");
        // A shown ad no longer counts as ready.
        assertFalse(GDTJiLiActivty.Verification());
    }

    @Test
    public void kuaishouLoadsAndPlaysOnce() {
        KSJiLiActivty.loadJiLiAd(Constants.KS_ID_JILI);
        assertTrue(KSJiLiActivty.Verification());
        // The Kuaishou stub logs the extra-data map, so the user id must travel under the key
        // thirdUserId.
        assertLogged("KS", "thirdUserId=u1|" + Constants.KS_ID_APP + "|" + Constants.KS_ID_JILI);
        assertPlaysOnce(KSJiLiActivty::playJili, Constants.KS_ID_APP, Constants.KS_ID_JILI, "KS");
        assertFalse(KSJiLiActivty.Verification());
    }

    @Test
    public void sigmobLoadsAndPlaysOnce() {
        SigmobJiLiActivity.loadJiLiAd(Constants.SIGMOB_ID_JILI);
        assertTrue(SigmobJiLiActivity.Verification());
        assertLogged("SB", "userId=u1|" + Constants.SIGMOB_ID_APP + "|" + Constants.SIGMOB_ID_JILI);
        assertPlaysOnce(SigmobJiLiActivity::playJili, Constants.SIGMOB_ID_APP, Constants.SIGMOB_ID_JILI, "SB");
        assertFalse(SigmobJiLiActivity.Verification());
    }

    @Test
    public void clickOnEachProviderIsReported() throws Exception {
        GDTJiLiActivty.loadJiLiAd(Constants.GDT_ID_JILI);
        ((RewardVideoADListener) field(GDTJiLiActivty.mRewardVideoAD, "listener")).onADClick();
        assertClicked(Constants.GDT_ID_APP, Constants.GDT_ID_JILI, "YLH");

        KSJiLiActivty.loadJiLiAd(Constants.KS_ID_JILI);
        // The Kuaishou stub gets its listener only through setRewardAdInteractionListener, so this
        // relies on playJili setting it.
        KSJiLiActivty.playJili();
        Object ksAd = field(KSJiLiActivty.class, "mRewardVideoAd");
        ((KsRewardVideoAd.RewardAdInteractionListener) field(ksAd, "listener")).onAdClicked();
        assertClicked(Constants.KS_ID_APP, Constants.KS_ID_JILI, "KS");

        SigmobJiLiActivity.loadJiLiAd(Constants.SIGMOB_ID_JILI);
        Object sigmobAd = field(SigmobJiLiActivity.class, "windRewardedVideoAd");
        ((WindRewardedVideoAdListener) field(sigmobAd, "listener")).onVideoAdClicked(Constants.SIGMOB_ID_JILI);
        assertClicked(Constants.SIGMOB_ID_APP, Constants.SIGMOB_ID_JILI, "SB");
    }

    @Test
    public void failedLoadsFallBackInOrderThenStop() {
        // Trace: GDT loads, the empty slot fails over to Kuaishou, slot 0 fails over to Sigmob,
        // and the empty Sigmob slot moves the index to 3, where nothing loads.
        VideoManage.loadJiliShiping(1);
        GDTJiLiActivty.loadJiLiAd("");
        assertFalse(GDTJiLiActivty.Verification());
        assertTrue(KSJiLiActivty.Verification());
        KSJiLiActivty.loadJiLiAd("0");
        SigmobJiLiActivity.loadJiLiAd("");
        assertFalse(SigmobJiLiActivity.Verification());
        // Index 4 matches no case, so nothing is logged.
        VideoManage.loadJiliShiping(0);
        // Each provider shows up twice: once for the fallback's load and once for the direct call.
        assertEquals(List.of("GDT", "GDT", "KS", "KS", "SB", "SB"), loads());
        VideoManage.loadJiliShiping(2);
        assertEquals(List.of("GDT", "GDT", "KS", "KS", "SB", "SB", "GDT"), loads());
    }

    private static String page() {
        return shadowOf(MainActivity.webView).getLastEvaluatedJavascript();
    }

    /**
     * The show report is checked before the looper runs, because the stubs post their play
     * callbacks. A second play must evaluate no new script, so the used ad must not be shown
     * again.
     */
    private static void assertPlaysOnce(Runnable play, String appId, String codeId, String platform) {
        play.run();
        assertEquals("onVideoAction(1,'" + appId + "','" + codeId + "','" + platform + "')", page());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onRewardVideoAd('onVideoComplete')", page());
        play.run();
        assertEquals("onRewardVideoAd('onVideoComplete')", page());
    }

    /**
     * Clears the flag so that the next click checked must set it again.
     */
    private static void assertClicked(String appId, String codeId, String platform) {
        assertTrue(MainActivity.userClickDownload);
        assertEquals("onVideoAction(3,'" + appId + "','" + codeId + "','" + platform + "')", page());
        MainActivity.userClickDownload = false;
    }

    private static void assertLogged(String tag, String text) {
        assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text)));
    }

    /** The ad stand-ins' loads, by tag, in order. */
    private static List<String> loads() {
        List<String> tags = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (List.of("GDT", "KS", "SB").contains(log.tag)) {
                tags.add(log.tag);
            }
        }
        return tags;
    }

    private static Object field(Object owner, String name) throws Exception {
        // A Class owner means a static field, read with a null receiver; otherwise only fields
        // declared on the object's own class are found.
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }
}
