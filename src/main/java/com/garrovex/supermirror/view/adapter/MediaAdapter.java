/*
 * Shows a mixed list of audio, video and photo items, each row type with its own layout, and turns
 * taps into casting, local playback or deletion. getItemViewType picks the type from the item's
 * class, viewHolder builds the matching holder, and onBindView casts the item to that same class.
 * Each holder stores its bound item as the row's tag, so listeners set once in the constructor act
 * on whatever item is bound now. On newer SDKs deletion is split in two: deleteMedia records the
 * row position in a field, and the launcher callback removes that row when the request returns.
 */
package com.garrovex.supermirror.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.App;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemAudioBinding;
import com.garrovex.supermirror.databinding.ItemPhotoBinding;
import com.garrovex.supermirror.databinding.ItemVideoBinding;
import com.garrovex.supermirror.model.Audio;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.model.Video;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.utils.FileUtils;
import com.garrovex.supermirror.view.activity.CastingActivity;
import com.garrovex.supermirror.view.activity.FindDeviceActivity;
import com.garrovex.supermirror.view.dialog.DeleteDialog;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends BaseAdapter<Media> {
    private static final int TYPE_AUDIO = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_VIDEO = 2;
    /**
     * The last popup built, kept so that a tap on another row's more button is ignored while this
     * one is still showing.
     */
    private PowerMenu powerMenu;
    /**
     * Position of the item whose deletion request is pending. deleteMedia writes it and the
     * launcher callback reads it, so only one request can be tracked at a time.
     */
    private int index;
    private final ActivityResultLauncher<IntentSenderRequest> launcher;

    public MediaAdapter(List<Media> list, Context mCtx) {
        super(list, mCtx);
        // The context is cast to BaseActivity, so the adapter must be built with one. The callback
        // removes the row at the stored index: index 3 drops the fourth item and animates just
        // that row.
        launcher = FileUtils.requestLauncher(((BaseActivity) mCtx), (result, data) -> {
            mList.remove(index);
            notifyItemRemoved(index);
        });
    }

    @Override
    public int getItemViewType(int position) {
        Media media = mList.get(position);
        if (media instanceof Audio) {
            return TYPE_AUDIO;
        } else if (media instanceof Video) {
            return TYPE_VIDEO;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        // The view type chosen in getItemViewType decides the binding, so each holder type sees
        // only its own item class.
        if (viewType == TYPE_AUDIO)
            return new AudioViewHolder(ItemAudioBinding.inflate(LayoutInflater.from(context), parent, false));
        else if (viewType == TYPE_VIDEO)
            return new VideoViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false));
        else return new PhotoViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AudioViewHolder)
            ((AudioViewHolder) holder).loadData(((Audio) mList.get(position)));
        else if (holder instanceof VideoViewHolder)
            ((VideoViewHolder) holder).loadData(((Video) mList.get(position)));
        else ((PhotoViewHolder) holder).loadData(((Photo) mList.get(position)));
    }

    private class AudioViewHolder extends BaseViewHolder {
        private final ItemAudioBinding binding;

        public AudioViewHolder(@NonNull ItemAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A row tap casts the whole list starting at this item, then stores a new Media
            // holding only this path through the queue DAO.
            itemView.setOnClickListener(v -> {
                Media media = (Media) itemView.getTag();
                castMedia(media);
                App.getInstance().getDatabase().queueDao().add(new Media(media.getPath()));

            });
            binding.ivMore.setOnClickListener(v -> {
                Media media = (Media) itemView.getTag();
                showPopup(v, media);
            });
        }

        @Override
        protected void loadData(Object obj) {
            Audio audio = ((Audio) obj);
            // The click listeners read this tag back, so it has to match the item just bound.
            itemView.setTag(obj);
            binding.tvName.setText(new File(audio.getPath()).getName());
            binding.tvArtist.setText(audio.getArtist());
            // Audio rows call the two-argument formatTime with false, unlike video rows.
            binding.tvDuration.setText(CommonUtils.getInstance().formatTime(audio.getDuration(), false));
        }
    }

    private class VideoViewHolder extends BaseViewHolder {
        private final ItemVideoBinding binding;

        public VideoViewHolder(@NonNull ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                Media media = (Media) itemView.getTag();
                // Unlike audio rows, video and photo taps also log an event before casting.
                logEvent("click_video_connect_sucessful");
                castMedia(media);
                App.getInstance().getDatabase().queueDao().add(new Media(media.getPath()));
            });
            binding.ivMore.setOnClickListener(v -> {
                Media media = (Media) itemView.getTag();
                showPopup(v, media);
            });
        }

        @Override
        protected void loadData(Object obj) {
            Video video = (Video) obj;
            itemView.setTag(obj);
            // Glide loads the thumbnail straight from the file path.
            Glide.with(context).load(video.getPath()).into(binding.ivThumb);
            binding.tvName.setText(new File(video.getPath()).getName());
            binding.tvResolution.setText(video.getResolution());
            binding.tvDuration.setText(CommonUtils.getInstance().formatTime(video.getDuration()));
        }
    }

    private class PhotoViewHolder extends BaseViewHolder {
        private final ItemPhotoBinding binding;

        public PhotoViewHolder(@NonNull ItemPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only a row tap is wired here, so photo rows get no popup menu with play or delete.
            itemView.setOnClickListener(v -> {
                Media media = (Media) itemView.getTag();
                logEvent("click_photo_connect_sucessful");
                castMedia(media);
                App.getInstance().getDatabase().queueDao().add(new Media(media.getPath()));
            });
        }

        @Override
        protected void loadData(Object obj) {
            Photo photo = (Photo) obj;
            itemView.setTag(obj);
            Glide.with(context).load(photo.getPath()).into(binding.ivThumb);
        }
    }

    private void castMedia(Media media) {
        // Casting starts at once only when a device is both set and connected. Otherwise the
        // device finder opens with the same list and start position. indexOf goes by equals, so
        // when items are duplicated the first match is used.
        if (AppUtil.getInstance(context).getConnectDevice() != null && AppUtil.getInstance(context).getConnectDevice().isConnected()) {
            CastingActivity.start(context, mList, mList.indexOf(media));
        } else {
            try {
                // This branch casts the context to Activity. Any exception from the cast or the
                // start is printed, and the tap does nothing more.
                FindDeviceActivity.start(((Activity) context), mList, mList.indexOf(media));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void showPopup(View view, Media media) {
        try {
            // A second tap while the menu is showing returns here without building a new one.
            if (powerMenu != null && powerMenu.isShowing()) return;
            Typeface tf = ResourcesCompat.getFont(context, R.font.roboto);
            // The item order must match the switch below: 0 casts, 1 plays on the phone and 2
            // deletes.
            powerMenu = new PowerMenu.Builder(context)
                    .addItem(new PowerMenuItem(context.getString(R.string.cast_to), 0))
                    .addItem(new PowerMenuItem(context.getString(R.string.play_on_phone), 0))
                    .addItem(new PowerMenuItem(context.getString(R.string.delete), 0))
                    .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                        @Override
                        public void onItemClick(int position, PowerMenuItem item) {
                            switch (position) {
                                case 0: {
                                    castMedia(media);
                                    break;
                                }
                                case 1: {
                                    playOnPhone(media);
                                    break;
                                }
                                case 2: {
                                    deleteMedia(media);
                                    break;
                                }
                            }
                            // The menu closes after any choice, including delete, which only opens
                            // the confirm dialog.
                            powerMenu.dismiss();
                        }
                    })
                    .setSize((int) convertDpToPx(150), (int) convertDpToPx(180))
                    .setTextTypeface(tf)
                    .setMenuColor(Color.parseColor("#41434D"))
                    .setMenuRadius(20f)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setMenuShadow(16f)
                    .setTextSize(16)
                    .setSelectedTextColor(Color.WHITE)
                    .setTextColor(Color.WHITE)
                    .setAnimation(MenuAnimation.FADE)
                    .build();
            // The drop-down is shifted 200 px right of the anchor. The size set above is 150 by
            // 180 dp, which is 300 by 360 px at density 2.
            powerMenu.showAsDropDown(view, 200, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an item to a type word. Video is tested first, and anything that is neither Video nor
     * Audio counts as a photo.
     */
    private String getTypeName(Media media) {
        if (media instanceof Video) {
            return "video";
        } else if (media instanceof Audio) {
            return "audio";
        } else return "photo";
    }

    /**
     * Runs only after the dialog confirms. On SDK 30 and above the row is removed in the launcher
     * callback once the request returns. Below that, the file is deleted directly and the row is
     * removed only when the file is gone.
     */
    private void deleteMedia(Media media) {
        DeleteDialog.newInstance().showDialog(((BaseActivity) context), (result, data) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The index is saved before the request so that the launcher callback knows which
                // row to drop.
                index = mList.indexOf(media);
                FileUtils.deleteFileAndroid11((BaseActivity) context, media, launcher);
            } else {
                File file = new File(media.getPath());
                // If the file can't be deleted, the list and its rows stay unchanged.
                if (!file.delete()) return;
                index = mList.indexOf(media);
                mList.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    /**
     * Filters the given list, not the adapter's, by a case-insensitive substring of the path, with
     * both sides trimmed. For example, " MP4 " matches "/sdcard/Clip.mp4". A blank text matches
     * every item, and the result is always a new list.
     */
    public List<Media> searchMedia(String text, List<Media> medias) {
        List<Media> list = new ArrayList<>();
        for (Media m : medias) {
            if (m.getPath().toLowerCase().trim().contains(text.toLowerCase().trim())) {
                list.add(m);
            }
        }
        return list;
    }

    private void playOnPhone(Media media) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The viewer reads the media's MediaStore row, with a read grant.
        Uri uri = FileUtils.getContentUri(media);
        // The MIME type is worked out from the file path, while the intent data stays the content
        // URI.
        intent.setDataAndType(uri, FileUtils.getMimeType(Uri.fromFile(new File(media.getPath()))));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If no app takes the exact type, the intent is retried with a wildcard type for the
            // media kind. A second failure is only printed.
            intent.setDataAndType(uri, media instanceof Audio ? "audio/*" : media instanceof Video ? "video/*" : "image/*");
            try {
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    private float convertDpToPx(final float dp) {
        // Multiplies by the screen density: 150 dp at density 2.75 gives 412.5 px, which the
        // caller's cast truncates to 412.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void updateList(List<Media> newList) {
        // The list reference is replaced, not copied, so later changes to newList show up here.
        // Every row is rebound.
        mList = newList;
        notifyDataSetChanged();
    }
}
