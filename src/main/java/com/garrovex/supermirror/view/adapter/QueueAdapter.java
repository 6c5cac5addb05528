/*
 * Lists queued media, showing web items by their remote thumbnail and title, and local files by
 * path and file name. A row tap hands the bound item to the inherited callback. The close button
 * drops a row from the list unless it is the selected one.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemQueueBinding;
import com.garrovex.supermirror.model.Audio;
import com.garrovex.supermirror.model.Media;

import java.io.File;
import java.util.List;

public class QueueAdapter extends BaseAdapter<Media> {
    public QueueAdapter(List<Media> mList, Context mCtx) {
        super(mList, mCtx);
    }
    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new QueueViewHolder(ItemQueueBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        ((QueueViewHolder)holder).loadData(mList.get(position));
    }

    private class QueueViewHolder extends BaseViewHolder{
        private final ItemQueueBinding binding;

        public QueueViewHolder(@NonNull ItemQueueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btClose.setOnClickListener(v->{
                Media media = (Media) itemView.getTag();
                // The selected item is never removed here. Any other item is removed by equals,
                // and every row is redrawn.
                if (media.isSelected()){
                    return;
                }
                mList.remove(media);
                notifyDataSetChanged();
            });
            itemView.setOnClickListener(v->{
                // The callback is called without a null check, so it must be set before any row is
                // tapped.
                callback.callback("",itemView.getTag());
            });
        }

        @Override
        protected void loadData(Object obj) {
            Media media = (Media) obj;
            itemView.setTag(obj);
            String thumb,title;
            // Web details take priority whenever they are present. The local path is used only
            // when getResourceWeb is null.
            if (media.getResourceWeb()!= null){
                thumb = media.getResourceWeb().getThumb();
                title = media.getResourceWeb().getContent();
            }else {
                thumb = media.getPath();
                title = new File(media.getPath()).getName();
            }
            // Audio always gets the fixed audio icon, and no thumbnail is loaded.
            if (media instanceof Audio){
                binding.ivThumb.setImageResource(R.drawable.ic_default_audio);
            }else {
                Glide.with(context).load(thumb).into(binding.ivThumb);
            }
            binding.tvTitle.setText(title);
            // The selected flag drives the row's look, and the same flag blocks the close button.
            itemView.setSelected(media.isSelected());
        }
    }
}
