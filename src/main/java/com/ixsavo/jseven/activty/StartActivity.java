/*
 * The entry screen, which routes to LauncherActivity through the agreement dialog. When
 * AgreementDialog.show returns false, the launcher opens at once. Otherwise the listener decides:
 * agreeing opens the launcher and declining does not. Each of these three paths finishes this
 * activity.
 */
package com.ixsavo.jseven.activty;

import android.content.Intent;

import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.ixsavo.jseven.view.AgreementDialog;

public class StartActivity extends BaseTopBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        // Shows the agreement dialog if needed; otherwise goes straight to the launcher.
        if (!AgreementDialog.show(this, new AgreementDialog.Listener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                // Declining closes this screen without opening the launcher.
                finish();
            }
        }))
        {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
