/*
 * Subclasses supply only the message shown when the check finds nothing. The layout, the brand
 * title taken from the "title" extra and the 5-second check are shared. Each subclass holds a
 * Launcher bound to its own class, which starts it with that extra.
 */
package com.ixsavo.jseven.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The device screens that OperateTvActivity's form serves for other kinds: the brand as title,
 * and a check that reports after 5 seconds that no device of that kind was found.
 */
public abstract class OperateActivity extends BaseTopBarActivity {

    private final String noDeviceMessage;

    /**
     * Package-private, so only screens in this package can extend it. Each passes its fixed
     * message from a public no-argument constructor, which the platform needs in order to create
     * the activity.
     */
    OperateActivity(String noDeviceMessage) {
        this.noDeviceMessage = noDeviceMessage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sctivity_operate_tv;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        loadBanner(findViewById(R.id.adContainerTop), findViewById(R.id.adContainerBottom));
    }

    /**
     * Shows the loading dialog at once and posts a runnable on the top bar to run 5000 ms later.
     * That runnable toasts noDeviceMessage and then closes the dialog; final keeps subclasses from
     * changing this sequence.
     */
    public final void start(View v) {
        showLoading("正在检测...");
        findViewById(R.id.topbar).postDelayed(() -> {
            Toast.makeText(this, noDeviceMessage, Toast.LENGTH_SHORT).show();
            hideLoading();
        }, 5000L);
    }

    /**
     * Lets callers start a screen through its Companion field without naming its class. The
     * package-private constructor limits creation to this package.
     */
    public static final class Launcher {
        private final Class<? extends OperateActivity> screen;

        Launcher(Class<? extends OperateActivity> screen) {
            this.screen = screen;
        }

        public void start(Context context, String title) {
            context.startActivity(new Intent(context, screen).putExtra("title", title));
        }
    }
}
