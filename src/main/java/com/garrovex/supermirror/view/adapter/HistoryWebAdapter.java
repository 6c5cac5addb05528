/*
 * Lists browsing history entries, each with an icon decoded from a Base64 string, the URL and a
 * formatted date. A tap passes the entry's HistoryWeb, read from the row tag, to the callback with
 * an empty key. updateList replaces the list and redraws all rows.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemHistoryBinding;
import com.garrovex.supermirror.model.HistoryWeb;
import com.garrovex.supermirror.utils.CommonUtils;

import java.util.List;

public class HistoryWebAdapter extends BaseAdapter<HistoryWeb> {
    public HistoryWebAdapter(List<HistoryWeb> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new HistoryWebViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryWebViewHolder holder = (HistoryWebViewHolder) viewHolder;
        holder.loadData(mList.get(position));
    }

    private class HistoryWebViewHolder extends BaseViewHolder {
        private final ItemHistoryBinding binding;

        public HistoryWebViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Every tap reports with an empty string key, so this adapter sends only one kind of
            // event.
            itemView.setOnClickListener(view -> callback.callback("", itemView.getTag()));
        }

        @Override
        protected void loadData(Object data) {
            HistoryWeb history = (HistoryWeb) data;
            itemView.setTag(history);
            // A null bitmap from stringToBitMap clears the thumbnail, so a recycled row does not
            // keep the previous site's icon.
            binding.ivThumb.setImageBitmap(stringToBitMap(history.getIcon()));
            binding.tvUrl.setText(history.getUrl());
            binding.tvDate.setText(CommonUtils.getInstance().formatDate(history.getDate()));
        }
    }

    /**
     * Base64-decodes the text, then decodes the bytes as an image. Returns null when decoding
     * throws, and BitmapFactory itself returns null when the bytes are not an image it can read.
     */
    public Bitmap stringToBitMap(String encodedString) {
        try {
            byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * The list passed in becomes the backing list without being copied, and every row is rebound.
     */
    public void updateList(List<HistoryWeb> historyList) {
        mList = historyList;
        notifyDataSetChanged();
    }
}
