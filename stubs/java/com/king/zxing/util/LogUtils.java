package com.king.zxing.util;

/**
 * Stand-in for the QR library's log helper, of which CodeUtils uses only the tag. The library is
 * left out because this project carries its own CodeUtils, which the library's would clash with.
 */
public final class LogUtils {

    public static final String TAG = "ZXingLite";
}
