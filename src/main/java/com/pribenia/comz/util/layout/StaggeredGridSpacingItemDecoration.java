/*
 * Adds gaps around the children of a staggered-grid RecyclerView, computed per item whenever the
 * list asks for offsets. Full-span items get either no offset or padding on the view itself; other
 * items get offsets from their span column and from whether they sit in the adapter's last
 * span-count positions.
 */
package com.pribenia.comz.util.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean headerItemNoSpacing;

    public StaggeredGridSpacingItemDecoration(int spacing, boolean headerItemNoSpacing) {
        this.spacing = spacing;
        this.headerItemNoSpacing = headerItemNoSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        final int cellCount = layoutManager.getSpanCount();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        if (lp.isFullSpan()) { // Header item at the top
            if (headerItemNoSpacing) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Sets the view's own padding; outRect is left unchanged.
                view.setPadding(spacing, spacing, spacing, spacing);
            }
        } else {
            final int cellIndex = lp.getSpanIndex();
            final int pos = lp.getViewLayoutPosition();
            final int total = parent.getAdapter().getItemCount();

            boolean isLeftEdge = cellIndex == 0;
            boolean isRightEdge = cellIndex == (cellCount - 1);

            boolean isTopEdge = cellIndex < cellCount;
            // With 2 spans and 10 items, positions 8 and 9 get a full bottom gap, others none.
            boolean isBottomEdge = pos >= (total - cellCount);

            // Inner sides get half, so spacing 16 gives 8 + 8 between columns and 16 at outer
            // edges.
            outRect.set(isLeftEdge ? spacing : spacing / 2, isTopEdge ? spacing : spacing / 2,
                    isRightEdge ? spacing : spacing / 2, isBottomEdge ? spacing : 0);
        }
    }

}
