// Stand-in for the Kuaishou ad SDK's load manager: no network; a load answers at once.
package com.kwad.sdk.api;

import android.util.Log;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        Log.i("KS", "loadRewardVideoAd posId=" + scene.posId + " extra=" + scene.extraData);
        if (scene.posId <= 0) {
            listener.onError(40003, "posId is invalid");
            return;
        }
        listener.onRequestResult(1);
        // This stub lists one ad, where the real SDK lists what its server returns.
        listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
    }
}
