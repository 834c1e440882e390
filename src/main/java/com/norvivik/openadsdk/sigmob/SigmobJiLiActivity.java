/*
 * Wraps the Sigmob rewarded-video SDK behind static calls that share one ad object, one slot id
 * and one load flag. creator must run first to store the Activity. loadJiLiAd sets codeId, clears
 * the flag, builds a new ad through creatorJiLi and starts loading. The listener sets the flag on
 * success. playJili shows the ad only while the flag is set, then reports the show. Clicks, closes
 * and load errors go to MainActivity or VideoManage.
 */
package com.norvivik.openadsdk.sigmob;

import android.app.Activity;

import com.norvivik.openadsdk.Constants;
import com.empire.MainActivity;
import com.empire.VideoManage;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.HashMap;

public class SigmobJiLiActivity {
    public static Activity mActivity;
    private static WindRewardedVideoAd windRewardedVideoAd;
    public static String codeId = "";
    private static boolean bLoadFinish;

    public static void creator(Activity context) {
        // Only the first Activity is stored; later calls are ignored.
        if (mActivity == null) {
            mActivity = context;
        }
    }

    /**
     * Reads the static codeId, so it must be set first, as loadJiLiAd does.
     */
    public static void creatorJiLi() {
        Constants.GameLog("Sigmob 视频加载 = " + codeId);
        HashMap<String, Object> options = new HashMap<>();
        // The reward request carries "game|app|slot" as its user id, for example "g|s|p1".
        String userId = Constants.USER_GAME_ID + "|" + Constants.SIGMOB_ID_APP + "|" + codeId;
        // A new ad object and listener are built on every call, replacing the previous ad.
        windRewardedVideoAd = new WindRewardedVideoAd(mActivity, new WindRewardAdRequest(codeId, userId, options));
        windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                // This is the only place the flag becomes true, which is what playJili and
                // Verification check.
                bLoadFinish = true;
                Constants.GameLog("Sigmob 视频加载成功");
            }

            @Override
            public void onVideoAdPreLoadSuccess(String placementId) {
                Constants.GameLog("激励视频广告数据返回成功");
            }

            @Override
            public void onVideoAdPreLoadFail(String placementId) {
                // A preload failure is only logged; only onVideoAdLoadError hands control back to
                // VideoManage.
                Constants.GameLog("Sigmob 视频加载失败" + placementId);
            }

            @Override
            public void onVideoAdPlayStart(String placementId) {
                Constants.GameLog("激励视频广告播放开始");
            }

            @Override
            public void onVideoAdPlayEnd(String placementId) {
                Constants.GameLog("激励视频广告播放结束");
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                Constants.GameLog("激励视频广告CTA点击事件监听");
                MainActivity.setUserClickDownload();
                MainActivity.onVideoActionCallback(3, Constants.SIGMOB_ID_APP,codeId,"SB");
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
                // isComplete only changes the log text; the same completion event is sent either
                // way.
                if (windRewardInfo.isComplete()) {
                    Constants.GameLog("激励视频广告完整播放，给予奖励");
                } else {
                    Constants.GameLog("激励视频广告关闭");
                }
                MainActivity.jsEventByRewardVideoAd("onVideoComplete");
            }

            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
                Constants.GameLog("激励视频广告加载错误");
                // Hands control back to VideoManage with 0, and the flag stays false from
                // loadJiLiAd.
                VideoManage.loadJiliShiping(0);
            }

            @Override
            public void onVideoAdPlayError(WindAdError windAdError, String placementId) {
                Constants.GameLog("激励视频广告播放错误");
            }
        });
    }

    public static boolean Verification(){
        // Checks only the flag; unlike the GDT wrapper it makes no validity check.
        return bLoadFinish;
    }
    public static void loadJiLiAd(String codeid) {
        codeId = codeid;
        // The flag is cleared before the new ad exists, so a late success from the old ad cannot
        // count.
        bLoadFinish = false;
        creatorJiLi();
        windRewardedVideoAd.loadAd();
    }

    public static void playJili() {
        if (bLoadFinish) {
            HashMap<String, String> options = new HashMap<>();
            // Every show reports the same fixed scene tag.
            options.put("ad_scene", "menu_1");
            windRewardedVideoAd.show(mActivity, options);
            // Cleared here only after a show, so a call before loading finishes leaves the flag
            // unchanged.
            bLoadFinish = false;
            MainActivity.onVideoActionCallback(1, Constants.SIGMOB_ID_APP,codeId,"SB");
        }
    }
}
