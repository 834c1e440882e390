package com.empire;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.norvivik.openadsdk.gdt.GDTJiLiActivty;
import com.norvivik.openadsdk.ks.KSJiLiActivty;
import com.norvivik.openadsdk.sigmob.SigmobJiLiActivity;

/**
 * Shows the game page and passes the ad wrappers' reports on to it as JavaScript.
 */
public class MainActivity extends Activity {
    static WebView webView;
    // Read by the game: set once the player has clicked an ad.
    public static boolean userClickDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/index.html");
        // No video is loaded here: the game calls VideoManage.loadJiliShiping(1) once it has set
        // Constants.USER_GAME_ID.
        new GDTJiLiActivty().onCreate(this);
        new KSJiLiActivty().onCreate(this);
        SigmobJiLiActivity.creator(this);
    }

    public static void setUserClickDownload() {
        userClickDownload = true;
    }

    /** action 1 is a show, 3 a click; platform is "YLH", "KS" or "SB". */
    public static void onVideoActionCallback(int action, String appId, String codeId, String platform) {
        webView.evaluateJavascript("onVideoAction(" + action + ",'" + appId + "','" + codeId + "','" + platform + "')", null);
    }

    public static void jsEventByRewardVideoAd(String event) {
        webView.evaluateJavascript("onRewardVideoAd('" + event + "')", null);
    }
}
