/*
 * Keeps consent as the boolean "agreed" in the private "agreement" preferences, and show builds
 * its dialog only while that is false. The two document actions open PrivacyActivity and leave the
 * dialog up, so the user returns to it. Only 不同意 and 同意 dismiss it and call the listener.
 */
package com.ixsavo.jseven.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixsavo.jseven.activty.PrivacyActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;

/**
 * The first start's dialog: it names the user agreement and the privacy policy, which it opens,
 * and remembers an agreement so that later starts skip it.
 */
public final class AgreementDialog {

    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Returns false, showing nothing, once the user has agreed.
     */
    public static boolean show(final Activity activity, final Listener listener) {
        final SharedPreferences prefs = activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        // setCancelable(false) stops back presses and outside taps from dismissing it, so the
        // dialog closes only through 不同意 or 同意.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读《用户协议》和《隐私政策》，同意后开始使用。")
                .setCancelable(false)
                .setActionContainerOrientation(QMUIDialogBuilder.VERTICAL)
                .addAction("用户协议", (dialog, index) -> PrivacyActivity.startWithType(activity, 1))
                .addAction("隐私政策", (dialog, index) -> PrivacyActivity.startWithType(activity, 0))
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    listener.onDisagree();
                })
                .addAction("同意", (dialog, index) -> {
                    // The flag is written before the listener runs, and apply() writes it in the
                    // background. Even if onAgree finishes the activity, the next show returns
                    // false.
                    prefs.edit().putBoolean("agreed", true).apply();
                    dialog.dismiss();
                    listener.onAgree();
                })
                .show();
        return true;
    }
}
