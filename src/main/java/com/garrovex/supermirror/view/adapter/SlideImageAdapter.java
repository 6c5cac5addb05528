/*
 * Shows photos as thumbnails, with an overlay on the selected ones. Every item must be a Photo,
 * since onBindView casts to it. A tap passes the bound photo to the inherited callback, with null
 * as the first argument.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemPhotoSlideBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;

import java.util.List;

public class SlideImageAdapter extends BaseAdapter<Media> {


    public SlideImageAdapter(List<Media> mList, Context mCtx) {
        super(mList, mCtx);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(ItemPhotoSlideBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).loadData(((Photo) mList.get(position)));
    }

    private class ImageViewHolder extends BaseViewHolder {

        private final ItemPhotoSlideBinding binding;

        public ImageViewHolder(@NonNull ItemPhotoSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // The tap is ignored when no callback is set.
                if (callback!= null) callback.callback(null,itemView.getTag());
            });
        }

        @Override
        protected void loadData(Object obj) {
            Photo photo = (Photo) obj;
            itemView.setTag(obj);
            Glide.with(context).load(photo.getPath()).into(binding.ivThumb);
            // The overlay reflects isSelected only at bind time. After the flag changes, the row
            // has to be rebound before the overlay updates.
            binding.bgSelected.setVisibility(photo.isSelected()? View.VISIBLE : View.GONE);
        }

    }
}
