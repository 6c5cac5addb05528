/*
 * Shows a list of FAQ entries that expand and collapse on tap, with null entries in the list
 * standing for ad slots. getItemViewType maps a null entry to the ad type, and viewHolder inflates
 * the matching layout. onBindView fills only FAQ rows and leaves ad rows empty. A tap flips the
 * model's expand flag and asks the adapter to rebind that row, whose loadData then shows or hides
 * the answer.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemFaqBinding;
import com.garrovex.supermirror.databinding.ItemNativeHolderBinding;
import com.garrovex.supermirror.model.FAQCastModel;

import java.util.List;

public class FAQAdapter extends BaseAdapter<FAQCastModel> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_AD = 2;

    public FAQAdapter(List<FAQCastModel> mList, Context context) {
        super(mList, context);
    }

    @Override
    public int getItemViewType(int position) {
        // The list itself marks where ads go: a null entry returns TYPE_AD, and any non-null model
        // returns TYPE_ITEM.
        return mList.get(position) == null ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new NativeViewHolder(ItemNativeHolderBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new FaqViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FaqViewHolder) {
            FaqViewHolder holder = (FaqViewHolder) viewHolder;
            holder.loadData(mList.get(position));
            // The stored number is 1-based and is used only in the click event name, so tapping
            // the first row logs click_FAQ_1.
            holder.position = position + 1;
        }
    }


    private class FaqViewHolder extends BaseViewHolder {
        private final ItemFaqBinding binding;
        public int position;

        public FaqViewHolder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> {
                FAQCastModel model = (FAQCastModel) itemView.getTag();
                // Expansion state lives on the model, not the holder, so it survives recycling and
                // loadData restores it.
                model.setExpand(!model.isExpand());
                // The index is looked up from the model rather than taken from a saved position,
                // so it matches the list at tap time. indexOf compares entries with the model's
                // equals.
                notifyItemChanged(mList.indexOf(model));
                logEvent("click_FAQ_" + position);
            });
        }

        private void setUserProperty(String key) {
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                firebaseAnalytics.setUserProperty(key, key);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void loadData(Object data) {
            FAQCastModel model = (FAQCastModel) data;
            itemView.setTag(model);
            binding.tvTitle.setText(model.getTitle());
            // The text is set even when the entry is collapsed, so expanding only toggles
            // visibility.
            binding.tvSubTitle.setText(model.getSubListData("\n"));
            if (model.isExpand()) {
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.ivExpand.setImageResource(R.drawable.ic_drop_up);
            } else {
                binding.tvSubTitle.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
                binding.ivExpand.setImageResource(R.drawable.ic_drop_down);
            }
        }
    }

    private class NativeViewHolder extends BaseViewHolder {
        private ItemNativeHolderBinding binding;

        public NativeViewHolder(ItemNativeHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Ad rows bind nothing. This matches onBindView, which skips any holder that is not a
         * FaqViewHolder.
         */
        @Override
        protected void loadData(Object data) {

        }
    }
}
