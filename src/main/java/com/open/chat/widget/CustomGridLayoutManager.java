/*
 * A grid layout manager that reports a vertical scroll range taller than its content by
 * extraBottomSpace.
 */
package com.open.chat.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomGridLayoutManager extends GridLayoutManager {
    private int extraBottomSpace;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        // Only the reported range grows, and scrollbars and canScrollVertically read it; layout is
        // unchanged. A range of 2000 with extra 150 gives 2150, and with the default 0 it matches
        // the base.
        return super.computeVerticalScrollRange(state) + extraBottomSpace;
    }

    public final void setExtraBottomSpace(int extraBottomSpace) {
        this.extraBottomSpace = extraBottomSpace;
    }
}
