// Stand-in for skydoves' ElasticImageView: an image view that shrinks while pressed and springs back.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class ElasticImageView extends AppCompatImageView {
    /**
     * Fixed here; ElasticImageView takes its scale and duration from XML attributes.
     */
    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION = 200;

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION / 2).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        }
        return super.onTouchEvent(event);
    }
}
