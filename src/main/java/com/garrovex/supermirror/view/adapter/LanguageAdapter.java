/*
 * Binds each ItemLanguage to a row showing its flag, name, selection mark and background, and
 * reports taps through the callback inherited from BaseAdapter. BaseAdapter supplies the list, the
 * context and the callback. This class only creates the holder and hands each position's item to
 * it.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemLanguageBinding;
import com.garrovex.supermirror.model.ItemLanguage;

import java.util.List;

/**
 * Language rows; a tap reports the row's ItemLanguage under "key_language".
 */
public class LanguageAdapter extends BaseAdapter<ItemLanguage> {

    public LanguageAdapter(List<ItemLanguage> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        ((LanguageViewHolder) holder).loadData(mList.get(position));
    }

    private class LanguageViewHolder extends BaseViewHolder {
        private final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder but reads the tag at tap time. After recycling,
            // it therefore reports the item most recently bound by loadData, not the one the
            // holder was created for.
            itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.callback(Const.KEY_LANGUAGE, itemView.getTag());
                }
            });
        }

        @Override
        protected void loadData(Object data) {
            ItemLanguage item = (ItemLanguage) data;
            // Both the selection icon and the background come from the item itself. A new
            // selection therefore shows only after the item changes and the row is bound again.
            itemView.setTag(item);
            binding.ivFlag.setImageResource(item.getImageFlag());
            binding.tvName.setText(item.getName());
            binding.ivSelect.setImageResource(item.getImgSelect());
            itemView.setBackgroundResource(item.getBgSelected());
        }
    }
}
