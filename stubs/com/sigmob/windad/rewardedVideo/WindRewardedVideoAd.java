// Stand-in for the Sigmob ad SDK's rewarded video: no network; a load answers at once and a show
// plays on the main looper.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

public class WindRewardedVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardedVideoAdListener listener;

    public WindRewardedVideoAd(Activity activity, WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String placementId = request.placementId;
        Log.i("SB", "loadAd placementId=" + placementId + " userId=" + request.userId);
        if (placementId == null || placementId.isEmpty()) {
            listener.onVideoAdLoadError(new WindAdError(600100, "placementId is empty"), placementId);
            return;
        }
        listener.onVideoAdPreLoadSuccess(placementId);
        listener.onVideoAdLoadSuccess(placementId);
    }

    /**
     * Never calls onVideoAdClicked, which the Sigmob SDK sends on a tap.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        String placementId = request.placementId;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoAdPlayStart(placementId);
            listener.onVideoAdPlayEnd(placementId);
            listener.onVideoAdClosed(new WindRewardInfo(true), placementId);
        });
    }
}
