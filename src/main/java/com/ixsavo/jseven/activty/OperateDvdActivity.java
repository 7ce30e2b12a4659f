/*
 * Device screen whose only difference from the shared OperateActivity behaviour is its not-found
 * message.
 */
package com.ixsavo.jseven.activty;

public final class OperateDvdActivity extends OperateActivity {

    public static final Launcher Companion = new Launcher(OperateDvdActivity.class);

    public OperateDvdActivity() {
        super("未检测到车载设备");
    }
}
