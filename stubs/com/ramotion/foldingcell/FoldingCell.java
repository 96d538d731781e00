// Stand-in for Ramotion's FoldingCell: a FrameLayout whose first child is the content (shown unfolded) and second
// the title (shown folded); unfolding flips the content open over the set duration on the back side colour.
package com.ramotion.foldingcell;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class FoldingCell extends FrameLayout {
    private boolean unfolded;
    private int animationDuration = 1000;
    private int backSideColor = Color.GRAY;
    private int additionalFlipsCount;

    public FoldingCell(Context context) {
        super(context);
    }

    public void initialize(int animationDuration, int backSideColor, int additionalFlipsCount) {
        this.animationDuration = animationDuration;
        this.backSideColor = backSideColor;
        this.additionalFlipsCount = additionalFlipsCount;
    }

    public boolean isUnfolded() {
        return unfolded;
    }

    public void unfold(boolean skipAnimation) {
        if (!unfolded)
            flip(getChildAt(0), getChildAt(1), skipAnimation, true);
    }

    public void fold(boolean skipAnimation) {
        if (unfolded)
            flip(getChildAt(1), getChildAt(0), skipAnimation, false);
    }

    public void toggle(boolean skipAnimation) {
        if (unfolded)
            fold(skipAnimation);
        else
            unfold(skipAnimation);
    }

    /** Shows in and hides out; animated, in turns open from the top in 1 + additionalFlipsCount folds. */
    private void flip(final View in, View out, boolean skipAnimation, boolean unfold) {
        unfolded = unfold;
        if (out != null)
            out.setVisibility(GONE);
        if (in == null)
            return;
        in.setVisibility(VISIBLE);
        if (skipAnimation || animationDuration <= 0)
            return;
        final android.graphics.drawable.Drawable bg = getBackground();
        setBackgroundColor(backSideColor);
        in.setPivotY(0);
        // The whole content view turns open once about its top edge, while Ramotion's FoldingCell
        // unfolds the content in several folds drawn from bitmaps, with the backs of the folds
        // coloured.
        in.setRotationX(-90f * (1 + additionalFlipsCount));
        in.animate().rotationX(0).setDuration(animationDuration).withEndAction(new Runnable() {
            public void run() {
                setBackground(bg);
            }
        });
    }
}
