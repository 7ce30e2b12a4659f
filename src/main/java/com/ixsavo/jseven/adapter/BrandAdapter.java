/*
 * Shows brand names, one item_brand row each, putting the string into tvName. The adapter keeps no
 * other state of its own.
 */
package com.ixsavo.jseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavo.jseven.R;

public class BrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BrandAdapter() {
        super(R.layout.item_brand);
    }

    @Override
    protected void convert(BaseViewHolder holder, String brand) {
        holder.setText(R.id.tvName, brand);
    }
}
