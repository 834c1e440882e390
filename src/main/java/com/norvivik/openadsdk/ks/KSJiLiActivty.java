/*
 * Wraps the Kuaishou rewarded-video SDK behind static calls that share one loaded ad and one
 * bLoadFinish flag. onCreate stores the Activity used for showing. loadJiLiAd sends an async
 * request, and its callback keeps the first returned ad and sets the flag. playJili attaches an
 * interaction listener, shows the ad and reports the show. Clicks, dismissal and load errors are
 * passed on to MainActivity or VideoManage.
 */
package com.norvivik.openadsdk.ks;

import android.app.Activity;
import android.util.Log;

import com.norvivik.openadsdk.Constants;
import com.empire.MainActivity;
import com.empire.VideoManage;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSJiLiActivty {
    private static final String TAG = "KSRewardVideo";
    public static Activity activity;
    static String codeId = "";
    private boolean mIsShowPortrait = true;
    public static KsNativeAd ad;
    private static KsRewardVideoAd mRewardVideoAd;
    public static boolean bLoadFinish;
    private static int screenOrientation;
    /**
     * Unlike the other wrappers, each call replaces the stored Activity.
     */
    public void onCreate(Activity activity) {
        KSJiLiActivty.activity = activity;
        Log.i(TAG, "mRewardVideoAd 初始化");
    }

    public static void loadJiLiAd(String codeId){
        KSJiLiActivty.codeId = codeId;
        bLoadFinish = false;
        // The old ad is dropped before the request, so a stale ad cannot be shown while the new
        // one loads.
        mRewardVideoAd = null;
        // codeId must be numeric; Long.valueOf throws NumberFormatException for a value such as
        // "abc".
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf(KSJiLiActivty.codeId))
                .screenOrientation(screenOrientation);
        Map<String, String> map = new HashMap<>();
        // The extra data lets the reward callback tell user and slot apart, for example "g|k|123".
        map.put("thirdUserId", Constants.USER_GAME_ID + "|" + Constants.KS_ID_APP + "|" + codeId);
        builder.rewardCallbackExtraData(map);
        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Constants.GameLog("激励视频广告请求结果返回 code = " + code + "  " + msg);
                // A failed request leaves the flag false and hands control back to VideoManage
                // with 0.
                VideoManage.loadJiliShiping(0);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Constants.GameLog("激励视频广告请求结果返回" + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // An empty or null list leaves the flag false and the ad null, so playJili does
                // nothing.
                if ( list != null && list.size() > 0 ) {
                    mRewardVideoAd = list.get(0);
                    bLoadFinish = true;
                }
            }
        });
    }
    /**
     * 设置激励视频广告的交互监听
     */
    private static void setInteractionListener() {
        // The listener is skipped for a null or disabled ad, so such an ad plays with no click or
        // dismiss reporting.
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            return;
        }
        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Constants.GameLog("快手激励视频广告点击");
                MainActivity.setUserClickDownload();
                MainActivity.onVideoActionCallback(3, Constants.KS_ID_APP,codeId,"KS");
            }

            @Override
            public void onPageDismiss() {
                Constants.GameLog("快手视频广告关闭");
                // Fires the same completion event whether or not onRewardVerify ran first.
                MainActivity.jsEventByRewardVideoAd("onVideoComplete");
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                Constants.GameLog("激励视频广告播放出错");
            }

            @Override
            public void onVideoPlayEnd() {
                Constants.GameLog("激励视频广告播放完成");
            }

            @Override
            public void onVideoSkipToEnd(long l) {
                Constants.GameLog("激励视频广告跳过播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                Constants.GameLog("激励视频广告播放开始");
            }

            @Override
            public void onRewardVerify() {
                Constants.GameLog("激励视频广告获取激励");
            }

            @Override
            public void onRewardStepVerify(int rewardStep, int rewardTotalStep) {
            }
        });
    }
    public static void playJili() {
        // The listener is attached here rather than at load time, so each show gets a fresh one
        // bound to the current ad.
        if (bLoadFinish) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            setInteractionListener();
            mRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
            MainActivity.onVideoActionCallback(1, Constants.KS_ID_APP, codeId, "KS");
        }
        // The flag is cleared even when nothing was shown, so another show needs a new loadJiLiAd.
        bLoadFinish = false;
    }
    public static boolean Verification(){
        // Checks only the flag, with no validity or expiry test on the loaded ad.
        return bLoadFinish;
    }
}
