/*
 * Sets each grid item's outer offsets from its adapter position alone. The column decides left and
 * right, the first spanCount positions get edge on top, and the last spanCount positions get edge
 * below.
 */
package com.ixsavo.jseven.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a grid of spanCount columns: spacing between items, edge around the grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int edge;

    public SpaceItemDecoration(int spanCount, int spacing, int edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be above zero, or the modulo throws. With 3 columns, spacing 20 and edge
        // 16, position 4 is column 1 and gets 10 left, 10 right and 20 top. With spanCount 1,
        // every item gets edge on both sides.
        int column = position % spanCount;
        outRect.left = column == 0 ? edge : spacing / 2;
        outRect.right = column == spanCount - 1 ? edge : spacing / 2;
        outRect.top = position < spanCount ? edge : spacing;
        outRect.bottom = position >= state.getItemCount() - spanCount ? edge : 0;
    }
}
