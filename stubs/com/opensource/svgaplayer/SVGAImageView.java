/*
 * Stands in for SVGAImageView of SVGAPlayer-Android (com.opensource.svgaplayer), which Maven Central
 * does not serve. A plain ImageView that keeps the item it is given; startAnimation shows the view but
 * renders no animation.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        if (videoItem != null) {
            setVisibility(View.VISIBLE);
        }
    }
}
