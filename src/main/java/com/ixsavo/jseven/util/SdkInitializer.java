/*
 * init accepts the Application and returns at once; calling it has no effect.
 */
package com.ixsavo.jseven.util;

import android.app.Application;

/**
 * Stand-in: starts the ad SDKs, which are not part of this build, so there is nothing to start.
 */
public final class SdkInitializer {

    public static void init(Application application) {
    }
}
