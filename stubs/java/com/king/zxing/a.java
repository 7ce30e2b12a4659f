package com.king.zxing;

/**
 * Stand-in for the QR library's class that holds its log tag c, which no registry here serves.
 */
public final class a {

    public static final String c = "ZXingLite";
}
