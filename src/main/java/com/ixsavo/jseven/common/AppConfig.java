/*
 * Keeps app-wide settings in public static fields that are not final, so any code may read or
 * change them while the app runs.
 */
package com.ixsavo.jseven.common;

public final class AppConfig {

    public static String umengAppKey = "";

    public static boolean adDisabled = false;

    /** In mode 2 the main screen has AdManager load an ad. */
    public static int adMode = 2;

    /** The policy server; stubs/policy-server serves it on this machine. */
    public static String baseUrl = "http://localhost:8089/";
}
