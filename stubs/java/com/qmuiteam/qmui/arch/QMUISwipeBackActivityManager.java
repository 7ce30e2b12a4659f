package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's swipe-back manager, which no registry here serves. No screen of the
 * app swipes back, so init does nothing.
 */
public final class QMUISwipeBackActivityManager {

    public static void init(Application application) {
    }
}
