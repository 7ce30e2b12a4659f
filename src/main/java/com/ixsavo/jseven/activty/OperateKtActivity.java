/*
 * Device screen that inherits the shared check and passes its own not-found text.
 */
package com.ixsavo.jseven.activty;

public final class OperateKtActivity extends OperateActivity {

    public static final Launcher Companion = new Launcher(OperateKtActivity.class);

    public OperateKtActivity() {
        super("未检测到空调设备");
    }
}
