/*
 * Wraps the GDT (YLH) rewarded-video SDK behind static calls. onCreate must run first: it stores
 * the Activity and this instance, which loadJiLiAd then uses as the SDK listener. loadJiLiAd
 * creates a fresh ad and clears bLoadFinish, and the onADLoad callback sets it again. playJili
 * shows the ad only while that flag is set. The SDK callbacks send click, close and error events
 * on to MainActivity and VideoManage.
 */
package com.norvivik.openadsdk.gdt;

import android.app.Activity;
import android.util.Log;

import com.norvivik.openadsdk.Constants;
import com.empire.MainActivity;
import com.empire.VideoManage;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Locale;
import java.util.Map;

public class GDTJiLiActivty implements RewardVideoADListener {
    private static final String TAG = GDTJiLiActivty.class.getSimpleName();
    static Activity activity;
    static GDTJiLiActivty gDTJiLiActivty;
    public static String codeId = "";
    private static String mPosId = "";
    private static String packName = "";
    public static RewardVideoAD mRewardVideoAD;
    private static boolean bLoadFinish;
    public static int PosIdCount;

    public void onCreate(Activity activity) {
        // Only the first Activity is kept, so later calls leave both statics unchanged.
        if (GDTJiLiActivty.activity == null) {
            GDTJiLiActivty.activity = activity;
            gDTJiLiActivty = this;
        }
    }

    public static void loadJiLiAd(String codeId) {
        GDTJiLiActivty.codeId = codeId;
        bLoadFinish = false;
        // This instance is the SDK listener, so onCreate must have run or the listener and
        // Activity are null.
        mRewardVideoAD = new RewardVideoAD(activity, GDTJiLiActivty.codeId, gDTJiLiActivty, false);
        // The user id joins game id, app id and slot id with "|", for example "g|a|c", so the
        // server-side reward check can tell the slot.
        String userId = Constants.USER_GAME_ID + "|" + Constants.GDT_ID_APP + "|" + GDTJiLiActivty.codeId;
        // 服务器验证奖励
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(userId)
                .build();
        mRewardVideoAD.setServerSideVerificationOptions(options);
        mRewardVideoAD.loadAD();
    }

    public static void playJili(){
        // If the ad is not loaded yet, nothing is shown or reported, but the flag is still cleared
        // below.
        if (bLoadFinish){
            mRewardVideoAD.showAD(activity);
            Log.i(TAG,"激励视频ApkInfoUrl"+mRewardVideoAD.getApkInfoUrl());
            if (mRewardVideoAD.getApkInfoUrl()!=null && !mRewardVideoAD.getApkInfoUrl().isEmpty()){
                // Keeps the third "&"-separated part of the URL, minus its first 8 characters.
                packName = mRewardVideoAD.getApkInfoUrl().split("&")[2].substring(8);
            }
            MainActivity.onVideoActionCallback(1, Constants.GDT_ID_APP,codeId,"YLH");
        }
        // Clearing the flag after every call means each shown ad needs a new loadJiLiAd.
        bLoadFinish = false;
    }

    public static boolean Verification() {
        // Both parts must hold: onADLoad has fired, and the SDK still reports the loaded ad as
        // VALID.
        return bLoadFinish && mRewardVideoAD.checkValidity() == VideoAdValidity.VALID;
    }

    @Override
    public void onADLoad() {
        bLoadFinish = true;
    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Only logs the transaction id; the reward itself is checked on the server through the
        // user id set at load.
        Log.i(TAG, "onReward " + map.get("transId"));
    }

    @Override
    public void onADClick() {
        Constants.GameLog("广点通 onADClick");
        MainActivity.setUserClickDownload();
        MainActivity.onVideoActionCallback(3, Constants.GDT_ID_APP,codeId,"YLH");
    }

    @Override
    public void onVideoComplete() {
        Constants.GameLog("广点通视频播放完毕");
    }

    @Override
    public void onADClose() {
        Constants.GameLog("广点通关闭视频");
        // Sends the same completion event whether or not the reward was earned.
        MainActivity.jsEventByRewardVideoAd("onVideoComplete");
    }

    @Override
    public void onError(AdError adError) {
        final String errorMessage = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Log.i(TAG, "onError, adError=" + errorMessage);
        // Every load error hands control back to VideoManage with 0.
        VideoManage.loadJiliShiping(0);
    }

    @Override
    public void onVideoCached() {

    }
}
