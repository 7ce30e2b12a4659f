package com.ixsavo.jseven.activty;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;

/**
 * Stateless. One shared instance serves every cancel button.
 */
final class DismissListener implements c.b {

    public static final DismissListener instance = new DismissListener();

    @Override
    public final void a(b dialog, int index) {
        dialog.dismiss();
    }
}
