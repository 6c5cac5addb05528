/*
 * Lists media found on a web source, each row showing the web item's thumbnail, text, optional
 * resolution and type. Every bound Media must carry a non-null ResourceWeb with a non-null thumb,
 * since loadData reads both without a check. A row tap passes the item to the inherited callback,
 * and updateList swaps in a new list.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemResourceWebBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.ResourceWeb;

import java.util.List;

public class ResourceWebAdapter extends BaseAdapter<Media> {
    public ResourceWebAdapter(List<Media> mList, Context mCtx) {
        super(mList, mCtx);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new SourceWebViewHolder(ItemResourceWebBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        ((SourceWebViewHolder) holder).loadData(mList.get(position));
    }

    private class SourceWebViewHolder extends BaseViewHolder {
        private final ItemResourceWebBinding binding;
        public SourceWebViewHolder(@NonNull ItemResourceWebBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> callback.callback("", itemView.getTag()));
        }

        @Override
        protected void loadData(Object obj) {
            itemView.setTag(obj);
            Media media = (Media) obj;
            ResourceWeb item = media.getResourceWeb();
            // Any thumb string that contains jpg anywhere, such as "x.jpg?size=2", is loaded. All
            // others get the fixed video image.
            if (item.getThumb().contains("jpg")) {
                Glide.with(context).load(item.getThumb()).into(binding.ivThumb);
            }else {
                Glide.with(context).load(R.drawable.ic_img_video).into(binding.ivThumb);
            }
            binding.tvName.setText(item.getContent());
            // A null resolution hides the field instead of showing empty text.
            binding.tvResolution.setVisibility(item.getResolution() == null ? View.GONE : View.VISIBLE);
            binding.tvResolution.setText(item.getResolution());
            binding.tvType.setText(item.getType());
        }
    }

    public void updateList(List<Media> resourceList) {
        // The reference is replaced, not copied, and every row is rebound.
        mList = resourceList;
        notifyDataSetChanged();
    }
}
