// Stand-in for baoyz's PullRefreshLayout: pulling its content down from the top starts a refresh, shown by a spinner.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private final float triggerDistance;
    private ProgressBar spinner;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This stub uses a plain ProgressBar as its indicator, unlike baoyz's PullRefreshLayout,
        // which draws one of its refresh drawables in its own ImageView and moves the content down
        // as it is pulled.
        spinner = new ProgressBar(getContext());
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setTranslationY(0);
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && child.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && event.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pulled = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && pulled > touchSlop && contentAtTop()) {
                    dragging = true;
                    spinner.setVisibility(VISIBLE);
                    spinner.setTranslationY(Math.min(pulled, triggerDistance) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean trigger = pulled >= triggerDistance && event.getActionMasked() == MotionEvent.ACTION_UP;
                    setRefreshing(trigger);
                    if (trigger && listener != null) {
                        listener.onRefresh();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
