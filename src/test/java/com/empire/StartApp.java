/*
 * Runs the app once under Robolectric: starts MainActivity, sets a game id, then loads and plays
 * each provider in turn, printing the page's last script before and after the main looper runs the
 * stub's play callbacks.
 */
package com.empire;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norvivik.openadsdk.Constants;
import com.norvivik.openadsdk.gdt.GDTJiLiActivty;
import com.norvivik.openadsdk.ks.KSJiLiActivty;
import com.norvivik.openadsdk.sigmob.SigmobJiLiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command, not a test: `mvn -q test -Dtest=StartApp` starts the app under Robolectric,
 * its Android host, does the game's part once and prints what the game page received.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Sends every Log call to standard output, including the stubs' load lines.
        ShadowLog.stream = System.out;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quaverio.csty");
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Constants.USER_GAME_ID = "player1";
        // State 1 starts at GDT; Kuaishou and Sigmob are loaded directly below rather than through
        // the fallback.
        VideoManage.loadJiliShiping(1);
        play(GDTJiLiActivty::playJili);
        KSJiLiActivty.loadJiLiAd(Constants.KS_ID_JILI);
        play(KSJiLiActivty::playJili);
        SigmobJiLiActivity.loadJiLiAd(Constants.SIGMOB_ID_JILI);
        play(SigmobJiLiActivity::playJili);
    }

    private static void play(Runnable play) {
        play.run();
        // This prints the show report; after idling, the next line prints the completion event.
        System.out.println("game page: " + shadowOf(MainActivity.webView).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("game page: " + shadowOf(MainActivity.webView).getLastEvaluatedJavascript());
    }
}
