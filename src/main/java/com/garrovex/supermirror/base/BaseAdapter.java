/*
 * Supplies a RecyclerView with rows drawn from a list that subclasses create and bind, while the
 * row count can be capped. onCreateViewHolder and onBindViewHolder forward straight to the
 * subclass hooks. getItemCount decides how many positions those hooks will see, so a subclass only
 * gets positions below the capped count.
 */
package com.garrovex.supermirror.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.view.OnActionCallback;

import java.util.List;

/**
 * RecyclerView adapter over mList. Subclasses build their holders in viewHolder and bind them in
 * onBindView; row events go to callback.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mList;
    protected Context context;
    protected OnActionCallback callback;
    /**
     * Upper limit of rows shown; 0 or less shows the whole list.
     */
    private int count;

    /**
     * The list is kept by reference, so later changes to it show once the adapter is notified.
     */
    public BaseAdapter(List<T> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    protected abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        // Caps the count at the list size: count 3 with 10 items gives 3, count 3 with 2 items
        // gives 2, and count 0 gives 10.
        return count > 0 ? Math.min(count, mList.size()) : mList.size();
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Does nothing unless the adapter was built with a BaseActivity as its context.
     */
    protected void logEvent(String event) {
        if (context instanceof BaseActivity) {
            ((BaseActivity<?>) context).logEvent(event);
        }
    }
}
