package com.open.chat.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical layout manager that adds extra bottom space to the scroll range.
 */
public final class CustomLayoutManager extends LinearLayoutManager {
    
    /**
     * Extra space added to the vertical scroll range (in pixels).
     */
    private int extraBottomSpace = 0;

    public CustomLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }
    
    /**
     * Set the extra bottom space to add.
     * @param space Space in pixels to add at the bottom
     */
    public final void setExtraBottomSpace(int space) {
        // Not checked, so a negative value shrinks the reported range.
        this.extraBottomSpace = space;
    }
    
    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return super.computeVerticalScrollExtent(state);
    }
    
    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return super.computeVerticalScrollOffset(state);
    }
    
    /**
     * Adds extraBottomSpace to the content scroll range.
     */
    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        int baseRange = super.computeVerticalScrollRange(state);
        // Offset and extent stay unchanged, so the scrollbar thumb stops short. With range 1000 +
        // 200, extent 400 and a maximum offset of 600, the thumb reaches 600 / (1200 − 400) = 75%.
        return baseRange + extraBottomSpace;
    }
}
