/*
 * Runs onCreate in a fixed order: keep itself as activity and context, set the layout, register
 * with the QMUI skin manager, bind views, then call initViews. Subclasses can therefore find every
 * view inside initViews. It also owns at most one loading dialog, shared by showLoading and
 * hideLoading.
 */
package com.ixsavo.jseven.core;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The base of every screen: sets the layout, binds the screen's *_ViewBinding through ButterKnife,
 * then calls initViews.
 */
public abstract class BaseTopBarActivity extends AppCompatActivity {

    protected BaseTopBarActivity activity;
    protected Context context;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The layout must be set before ButterKnife.bind and initViews, because both look up its
        // views.
        setContentView(getLayoutId());
        // QMUI's skin colours its views, the top bar's white back arrow among them.
        QMUISkinManager.defaultInstance(this).register(this);
        ButterKnife.bind(this);
        initViews();
    }

    public void showLoading(String tip) {
        // Closing any earlier dialog first keeps one loading dialog at a time, so a second call
        // replaces the tip instead of stacking dialogs.
        hideLoading();
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip).create();
        loading.show();
    }

    /**
     * Does nothing when no dialog is showing. Clearing the field makes a repeated call a no-op.
     */
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Banner ads. The ad service is not part of this build: this stand-in leaves both places empty.
     */
    public void showBanner(FrameLayout top, ViewGroup bottom) {
    }

    /**
     * Only hands both places to showBanner, which subclasses may override.
     */
    public void loadBanner(FrameLayout top, FrameLayout bottom) {
        showBanner(top, bottom);
    }
}
