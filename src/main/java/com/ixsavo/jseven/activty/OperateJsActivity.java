/*
 * One device screen; it supplies its own not-found message and inherits everything else.
 */
package com.ixsavo.jseven.activty;

public final class OperateJsActivity extends OperateActivity {

    public static final Launcher Companion = new Launcher(OperateJsActivity.class);

    public OperateJsActivity() {
        super("未检测到净水器设备");
    }
}
