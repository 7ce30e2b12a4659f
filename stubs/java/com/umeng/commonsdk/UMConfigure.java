package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics, which is not part of this build: pre-initialising does nothing.
 */
public final class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }
}
