/*
 * A screen that shows a launcher-supplied title, a back button and top and bottom banner ads, then
 * runs a simulated projector check. Launcher.launch writes the title under "title", and initViews
 * reads it back. start shows a loading indicator and schedules a task on the top bar view five
 * seconds later. That task goes through getBaseActivity for the toast's Context and through
 * dismissProgress to hide the indicator. View lookups pass through findViewCached, which remembers
 * each id after its first lookup.
 */
package com.ixsavo.jseven.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OperateTyyActivity extends BaseTopBarActivity {
    /**
     * Lazily created map from view id to View, filled by findViewCached.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.sctivity_operate_tyy;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle(getIntent().getStringExtra("title"));

        // Tapping the back button only finishes the activity; CENTER_INSIDE scales the icon to fit
        // within the button.
        ImageButton imageButton = ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton();
        imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                OperateTyyActivity.this.finish();
            }
        });

        loadBanner((FrameLayout) findViewCached(R.id.adContainerTop),
                (FrameLayout) findViewCached(R.id.adContainerBottom));
    }


    public final void start(View v) {
        showLoading("正在检测...");
        // Detection is simulated: after 5 seconds report that no device was found.
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).postDelayed(new Runnable() {
            public final void run() {
                Toast.makeText(getBaseActivity(OperateTyyActivity.this), "未检测到投影仪设备", Toast.LENGTH_SHORT).show();
                dismissProgress(OperateTyyActivity.this);
            }
        }, 5000L);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, String title) {
            Intent intent = new Intent(context, OperateTyyActivity.class);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * The one launcher callers use; its constructor ignores the marker, so null is enough.
     */
    public static final OperateTyyActivity.Launcher companion = new OperateTyyActivity.Launcher(null);

    public static final BaseTopBarActivity getBaseActivity(OperateTyyActivity activity) {
        // Throws ClassCastException if the inherited context field does not hold a
        // BaseTopBarActivity.
        return (BaseTopBarActivity) activity.context;
    }

    public static final void dismissProgress(OperateTyyActivity activity) {
        activity.hideLoading();
    }

    // Looks up a view once and caches it by id.
    public View findViewCached(int id) {
        // When findViewById yields null, null is stored, and because get then returns null the
        // lookup repeats on the next call.
        if (viewCache == null) viewCache = new HashMap();

        View target = (View) viewCache.get(id);
        if (target == null) {
            target = findViewById(id);
            viewCache.put(id, target);
        }
        return target;
    }
}
