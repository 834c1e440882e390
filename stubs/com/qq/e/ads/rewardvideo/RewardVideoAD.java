// Stand-in for the GDT ad SDK's rewarded video: no network; a load answers at once and a show
// plays on the main looper. It serves no download ads.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private VideoAdValidity validity;

    /**
     * Ignores volumeOn, which in the GDT SDK sets whether the video starts with sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        Log.i("GDT", "loadAD posId=" + posId + " userId=" + (options == null ? null : options.userId));
        if (posId == null || posId.isEmpty()) {
            listener.onError(new AdError(4001, "posId is empty"));
            return;
        }
        validity = VideoAdValidity.VALID;
        listener.onADLoad();
        listener.onVideoCached();
    }

    /**
     * Never calls onADClick, unlike the GDT SDK on a tap.
     */
    public void showAD(Activity activity) {
        validity = VideoAdValidity.SHOWED;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    public String getApkInfoUrl() {
        return null;
    }

    public VideoAdValidity checkValidity() {
        return validity;
    }
}
