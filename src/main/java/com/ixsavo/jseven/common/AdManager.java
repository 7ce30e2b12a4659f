/*
 * Offers one shared instance whose bindActivity and loadAd accept their arguments and return
 * without doing anything, so calls to them have no effect.
 */
package com.ixsavo.jseven.common;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not part of this build: it is bound and asked to load,
 * and shows nothing.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
    }

    public void loadAd(boolean show) {
    }
}
