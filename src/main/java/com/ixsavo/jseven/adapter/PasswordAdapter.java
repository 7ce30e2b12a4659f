/*
 * Binds each PasswordInfo to an item_password row by writing its name, account and password, as
 * stored, into three text views. The rows come from whatever list the caller gives the adapter.
 */
package com.ixsavo.jseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.entity.PasswordInfo;

public class PasswordAdapter extends BaseQuickAdapter<PasswordInfo, BaseViewHolder> {

    public PasswordAdapter() {
        super(R.layout.item_password);
    }

    @Override
    protected void convert(BaseViewHolder holder, PasswordInfo info) {
        holder.setText(R.id.tvName, info.getName())
                .setText(R.id.tvAccount, info.getAccount())
                .setText(R.id.tvPassword, info.getPassword());
    }
}
