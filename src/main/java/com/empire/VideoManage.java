package com.empire;

import com.norvivik.openadsdk.Constants;
import com.norvivik.openadsdk.gdt.GDTJiLiActivty;
import com.norvivik.openadsdk.ks.KSJiLiActivty;
import com.norvivik.openadsdk.sigmob.SigmobJiLiActivity;

/**
 * Loads rewarded videos from the providers in turn: GDT, Kuaishou, Sigmob.
 */
public class VideoManage {
    private static int index;

    /**
     * 0 (a failed load) moves on to the next provider, and past Sigmob nothing more is loaded; any
     * other value starts again from GDT.
     */
    public static void loadJiliShiping(int state) {
        index = state == 0 ? index + 1 : 0;
        Constants.GameLog("激励视频加载 index = " + index);
        switch (index) {
            case 0:
                GDTJiLiActivty.loadJiLiAd(Constants.GDT_ID_JILI);
                break;
            case 1:
                KSJiLiActivty.loadJiLiAd(Constants.KS_ID_JILI);
                break;
            case 2:
                SigmobJiLiActivity.loadJiLiAd(Constants.SIGMOB_ID_JILI);
                break;
        }
    }
}
