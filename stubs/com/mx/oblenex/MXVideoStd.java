/*
 * Stands in for MXVideoStd of the MXVideo player library (renamed package com.mx.oblenex), which Maven
 * Central does not serve: the standard player view. It shows a black screen with a placeholder mark
 * in the middle while not playing, and hides the mark while playing. Nothing is decoded.
 */
package com.mx.oblenex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class MXVideoStd extends MXVideo {
    private final View pausedMark;

    public MXVideoStd(Context context) {
        this(context, null);
    }

    public MXVideoStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(0x99FFFFFF);
        pausedMark = new View(context);
        pausedMark.setBackground(mark);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        addView(pausedMark, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    protected void onStateChanged() {
        pausedMark.setVisibility(isPlaying() ? View.GONE : View.VISIBLE);
    }
}
