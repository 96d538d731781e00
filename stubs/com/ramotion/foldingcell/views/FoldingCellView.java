// Stand-in for Ramotion's FoldingCellView: one fold of a cell, a front view over a back view.
package com.ramotion.foldingcell.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Stacks a back view (index 0) beneath a front view; each setter replaces its child, and only the
 * front animates.
 */
public class FoldingCellView extends RelativeLayout {
    private View frontView;
    private View backView;

    public FoldingCellView(View frontView, View backView, Context context) {
        super(context);
        setClipChildren(false);
        withBackView(backView);
        withFrontView(frontView);
    }

    public FoldingCellView withFrontView(View v) {
        if (frontView != null)
            removeView(frontView);
        frontView = v;
        if (v != null)
            addView(v);
        return this;
    }

    public FoldingCellView withBackView(View v) {
        if (backView != null)
            removeView(backView);
        backView = v;
        if (v != null)
            addView(v, 0);
        return this;
    }

    public View getFrontView() {
        return frontView;
    }

    public View getBackView() {
        return backView;
    }

    public void animateFrontView(Animation animation) {
        if (frontView != null)
            frontView.startAnimation(animation);
    }
}
