/*
 * Shows one row per media folder: a thumbnail taken from the folder's first item, and the folder
 * name with an item count. A row tap passes the FolderImage stored in the row's tag to the
 * callback. updateList swaps in a new folder list and redraws every row.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemFolderImageBinding;
import com.garrovex.supermirror.model.FolderImage;

import java.util.List;

public class FolderImageAdapter extends BaseAdapter<FolderImage> {

    public FolderImageAdapter(List<FolderImage> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemFolderImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.loadData(mList.get(position));
    }

    private class MyViewHolder extends BaseViewHolder {
        private final ItemFolderImageBinding binding;

        public MyViewHolder(ItemFolderImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> {
                // A tap made while no callback is set is ignored.
                if (callback != null) {
                    callback.callback(Const.KEY_CLICK_ITEM, itemView.getTag());
                }
            });
        }

        @Override
        protected void loadData(Object data) {
            FolderImage folderImage = (FolderImage) data;
            itemView.setTag(folderImage);
            // An empty media list makes get(0) throw. The exception is caught, so the row still
            // shows its name with a count of 0 but loads no new thumbnail.
            try {
                Glide.with(context).load(folderImage.getMediaList().get(0).getPath()).into(binding.ivThumb);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The folder name is an argument, not part of the format, so "Camera" with 12 items
            // reads "Camera (12)".
            binding.tvName.setText(String.format("%s (%s)", folderImage.getFolderName(), folderImage.getMediaList().size()));
        }
    }

    /**
     * The new list is used directly, and every row is rebound.
     */
    public void updateList(List<FolderImage> folderImageList) {
        mList = folderImageList;
        notifyDataSetChanged();
    }
}
