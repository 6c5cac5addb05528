/*
 * onTouchEvent checks where the finger lifts. Over the strip of the left or the right compound
 * drawable, it calls the listener and consumes the event; anywhere else, normal text-field
 * handling goes on.
 */
package com.garrovex.supermirror.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search field that reports taps on its left and right compound drawables.
 */
public class CustomSearchEditText extends AppCompatEditText {
    private DrawableClickListener clickListener;

    public CustomSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            // getCompoundDrawables returns left, top, right, bottom, hence indexes 0 and 2.
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            // The left hit area runs from the left edge across the padding plus the drawable's
            // width: with 16 px padding and a 48 px icon, x up to 64 counts.
            if (left != null && event.getX() <= getPaddingLeft() + left.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
            // The right side mirrors this: in a 500 px wide field with the same padding and icon,
            // x from 436 counts.
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface DrawableClickListener {
        enum DrawablePosition {LEFT, RIGHT}

        void onClick(DrawablePosition target);
    }
}
