/*
 * Checks, under Robolectric, the insets a staggered-grid spacing decoration gives a two-column
 * vertical grid whose first item spans both columns. The helper lays out five items and encodes
 * each child's decoration rect and top padding as one string, which the two tests compare with the
 * header flag on and off.
 */
package com.pribenia.comz.util.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaggeredGridSpacingItemDecorationTest {

    /**
     * Returns one space-separated token per laid-out child, in child order, shaped
     * [left,top][right,bottom]paddingTop.
     */
    private static String layout(boolean headerItemNoSpacing) {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        parent.setLayoutManager(lm);
        parent.addItemDecoration(new StaggeredGridSpacingItemDecoration(16, headerItemNoSpacing));
        parent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
                View view = new View(group.getContext());
                view.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            // Position 0 spans both columns as the header, and the other four items fill the
            // columns in pairs.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(position == 0);
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // A 400 by 400 box fits all five 50 px items (the header row plus two rows of pairs), so
        // every position becomes a child.
        parent.layout(0, 0, 400, 400);
        String out = "";
        Rect rect = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Overwrites rect with this child's insets, so one Rect serves every iteration.
            lm.calculateItemDecorationsForChild(child, rect);
            out += rect.toShortString() + child.getPaddingTop() + " ";
        }
        return out.trim();
    }

    @Test
    public void cellsGetEdgeAndHalfSpacingUnderBareHeader() {
        // The header gets no insets. Left cells get 16 outside and 8 inside, right cells the
        // mirror, with 16 on top and 16 at the bottom only on the last row.
        assertEquals("[0,0][0,0]0 [16,16][8,0]0 [8,16][16,0]0 [16,16][8,16]0 [8,16][16,16]0", layout(true));
    }

    @Test
    public void headerIsPaddedWhenItKeepsSpacing() {
        // Only the header token is checked: its insets stay zero while its top padding becomes 16.
        assertEquals("[0,0][0,0]16", layout(false).split(" ")[0]);
    }
}
