/*
 * Lists saved PasswordInfo rows from the LitePal database in a one-column grid and lets the user
 * add or delete them. onResume reloads the whole table into the adapter each time the screen comes
 * back to the foreground, so rows added on AddMimaActivity appear on return without any result
 * passing. A long press opens a confirm dialog: its cancel button uses the shared DismissListener,
 * and its confirm button deletes the row by id and reloads the table. An empty layout is attached
 * so the list shows a placeholder when there are no rows.
 */
package com.ixsavo.jseven.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.adapter.PasswordAdapter;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.ixsavo.jseven.decoration.SpaceItemDecoration;
import com.ixsavo.jseven.entity.PasswordInfo;

import java.util.HashMap;

import org.litepal.LitePal;

public final class PasswordActivity extends BaseTopBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    /**
     * Created with the activity, so the RecyclerView, onResume and the long-press callback
     * (through getAdapter) all work on this same instance.
     */
    private final PasswordAdapter adapter = new PasswordAdapter();

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("密码本");
        ImageButton imageButton = ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton();
        imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PasswordActivity.this.finish();
            }
        });
        ((QMUIAlphaTextView) findViewCached(R.id.addButton)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // No result is awaited here because onResume reloads the list when this screen
                // returns.
                startActivity(new Intent(getBaseActivity(PasswordActivity.this), AddMimaActivity.class));
            }
        });
        // Long press asks for confirmation, then deletes the entry and reloads the list.
        adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getBaseActivity(PasswordActivity.this));
                builder.setMessage("确定要删除吗？");
                builder.addAction("取消", DismissListener.instance);
                builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public final void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Deletes by the database id of the item at the captured position. It then
                        // replaces the whole adapter list with a fresh query that passes no ids,
                        // so all rows are returned, instead of removing a single item in place.
                        LitePal.delete(PasswordInfo.class, getAdapter().getItem(position).getId());
                        getAdapter().setList(LitePal.findAll(PasswordInfo.class, new long[0]));
                    }
                });
                builder.show();
                return false;
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerList);
        // The first argument is the same 1 as the column count set below. Each 12dp value is
        // converted to pixels for the screen, for example 36px at density 3.0.
        recyclerView.addItemDecoration(new SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12)));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(adapter);
    }

    public static final BaseTopBarActivity getBaseActivity(PasswordActivity activity) {
        return (BaseTopBarActivity) activity.context;
    }

    public final PasswordAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setList(LitePal.findAll(PasswordInfo.class, new long[0]));
        // The adapter shows this layout whenever its list is empty, such as after the last row is
        // deleted.
        adapter.setEmptyView(R.layout.empty_view);
    }

    private HashMap viewCache;

    // Looks up a view once and caches it by id.
    public View findViewCached(int id) {
        // A null from findViewById is cached but reads back as null, so that id is looked up again
        // on the next call.
        if (viewCache == null) viewCache = new HashMap();

        View target = (View) viewCache.get(id);
        if (target == null) {
            target = findViewById(id);
            viewCache.put(id, target);
        }
        return target;
    }
}
