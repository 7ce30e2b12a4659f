/*
 * Supplies one shared, stateless dialog action listener that dismisses the dialog whose button was
 * tapped, so cancel buttons can reuse a single instance.
 */
package com.ixsavo.jseven.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class DismissListener implements QMUIDialogAction.ActionListener {

    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
