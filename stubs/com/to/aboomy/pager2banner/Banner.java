/*
 * Stands in for Banner of the pager2banner library (com.to.aboomy.pager2banner), which Maven Central
 * does not serve: a RelativeLayout around a ViewPager2 that pages through the adapter it is given and
 * turns to the next page by itself. No indicator and no endless-loop adapter; after the last page it
 * turns back to the first.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long DEFAULT_AUTO_TURNING_TIME = 3000L;

    private final ViewPager2 viewPager2;
    private final long autoTurningTime = DEFAULT_AUTO_TURNING_TIME;
    private boolean autoPlay = true;
    private boolean isTurning;
    private boolean autoPlayHeld;

    private final Runnable autoTurningTask = new Runnable() {
        @Override
        public void run() {
            if (!isTurning) {
                return;
            }
            int count = getItemCount();
            if (count > 1) {
                int next = (viewPager2.getCurrentItem() + 1) % count;
                viewPager2.setCurrentItem(next, next != 0);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewPager2);
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopTurning();
        }
        return this;
    }

    /**
     * Turns a page every few seconds while autoPlay is on and there is more than one page.
     */
    public void startTurning() {
        stopTurning();
        if (autoPlay && getItemCount() > 1) {
            isTurning = true;
            postDelayed(autoTurningTask, autoTurningTime);
        }
    }

    public void stopTurning() {
        isTurning = false;
        removeCallbacks(autoTurningTask);
    }

    private int getItemCount() {
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the page; turning resumes when it lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && isTurning) {
            stopTurning();
            autoPlayHeld = true;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoPlayHeld) {
            autoPlayHeld = false;
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
