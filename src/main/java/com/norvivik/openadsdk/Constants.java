package com.norvivik.openadsdk;

import android.util.Log;

/**
 * Ids shared by the rewarded-video wrappers. The app and slot ids are placeholders.
 */
public class Constants {
    private static final String TAG = "GameLog";
    // The player's game id, set by the game after login; every user id sent with a load starts with it.
    public static String USER_GAME_ID = "";
    public static final String GDT_ID_APP = "1110000000";
    public static final String GDT_ID_JILI = "9000000000000001";
    public static final String KS_ID_APP = "500000001";
    // Decimal digits: KSJiLiActivty parses it with Long.valueOf.
    public static final String KS_ID_JILI = "5000000001";
    public static final String SIGMOB_ID_APP = "10000";
    public static final String SIGMOB_ID_JILI = "e000000000000001";

    public static void GameLog(String msg) {
        Log.i(TAG, msg);
    }
}
