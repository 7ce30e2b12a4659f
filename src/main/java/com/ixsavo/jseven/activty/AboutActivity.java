/*
 * Simple about screen: it titles the top bar, adds a back button that finishes the activity, and
 * shows the version text.
 */
package com.ixsavo.jseven.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;

public class AboutActivity extends BaseTopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");

        topBar.addLeftBackImageButton().setOnClickListener((view) -> {
            onBackClick(view);
        });

        // The double 1.1 is concatenated as text, so the label reads "V1.1".
        tvVersion.setText("V" + 1.1);
    }


}
