/*
 * Keeps one current index into a list of Media. On each change it marks that item selected in the
 * strip and shows it as the large thumbnail; when a device is connected, it also sends the item's
 * address to the device's media player as an image. Taps on the strip, the previous and next
 * buttons and a self-reposting slideshow runnable all go through show, which wraps any index into
 * range. The slideshow runs on the main looper and is cancelled when the view is destroyed.
 */
package com.garrovex.supermirror.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentPhotoCastingBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.server.WebServer;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.adapter.SlideImageAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Shows one photo of the list on the TV (through WebServer) and as the thumbnail; previous/next
 * wrap around, play runs a slideshow until paused.
 */
public class PhotoCastingFragment extends BaseFragment<FragmentPhotoCastingBinding> {
    /**
     * Serves both as the delay before the first slide after play and as the gap between slides.
     */
    private static final long SLIDE_INTERVAL_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Media> list;
    private int index;
    private SlideImageAdapter adapter;
    /**
     * Mirrors the play button's icon and is true while nextSlide is scheduled.
     */
    private boolean isSlideShow;
    /**
     * Reposts itself after each step, so a single post keeps the slideshow running until
     * removeCallbacks stops it.
     */
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            show(index + 1);
            handler.postDelayed(this, SLIDE_INTERVAL_MS);
        }
    };

    /**
     * The list is cast to Serializable, so it must be a serializable List such as ArrayList; index
     * is the photo shown first.
     */
    public static PhotoCastingFragment newInstance(List<Media> list, int index) {
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) list);
        args.putInt("index", index);
        PhotoCastingFragment fragment = new PhotoCastingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_casting;
    }

    @Override
    protected void initView() {
        list = (List<Media>) getArguments().getSerializable("data");
        binding.rvSlideImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new SlideImageAdapter(list, context);
        // The strip reports the tapped Media, whose position is looked up again in the shared
        // list. The adapter and this fragment hold the same list, so setSelected changes appear in
        // the strip.
        adapter.setCallback((key, data) -> show(list.indexOf(data)));
        binding.rvSlideImage.setAdapter(adapter);
        show(getArguments().getInt("index"));
    }

    @Override
    protected void addEvent() {
        // There are no bounds checks here: show wraps index - 1 on the first photo to the last
        // photo.
        binding.btPreCast.setOnClickListener(v -> show(index - 1));
        binding.btNextCast.setOnClickListener(v -> show(index + 1));
        binding.btPlayCast.setOnClickListener(v -> {
            isSlideShow = !isSlideShow;
            // Removing before posting keeps at most one slide pending, even after quick repeated
            // taps. Manual steps during a slideshow leave the timer as it is.
            handler.removeCallbacks(nextSlide);
            if (isSlideShow) {
                handler.postDelayed(nextSlide, SLIDE_INTERVAL_MS);
            }
            binding.btPlayCast.setImageResource(isSlideShow ? R.drawable.ic_pause_cast : R.drawable.ic_play_cast);
        });
    }

    /**
     * Any index is wrapped into the list.
     */
    private void show(int position) {
        // Example with 5 photos: -1 gives (-1 % 5 + 5) % 5 = 4, 5 gives 0 and 7 gives 2. The list
        // must be non-empty.
        index = (position % list.size() + list.size()) % list.size();
        for (int i = 0; i < list.size(); i++) {
            // Exactly one item carries the selected flag, which the strip reads to highlight that
            // item.
            list.get(i).setSelected(i == index);
        }
        adapter.notifyDataSetChanged();
        binding.rvSlideImage.scrollToPosition(index);
        Media media = list.get(index);
        // A web resource is addressed by its own URL and a local item by its file path; both go
        // the same way through Glide and WebServer.
        String path = media.getResourceWeb() != null ? media.getResourceWeb().getUrl() : media.getPath();
        Glide.with(this).load(path).into(binding.ivThumb);
        ConnectableDevice device = AppUtil.getInstance(context).getConnectDevice();
        // Without a connected device only the phone side changes, so browsing works without a TV.
        if (device == null || !device.isConnected()) {
            return;
        }
        // The path goes through the app's WebServer so the device can fetch it. image/jpeg is
        // passed as the default type and the file name as the title; failures are only logged.
        device.getMediaPlayer().displayImage(WebServer.getServer().getUrl(path), WebServer.getMimeType(path, "image/jpeg"),
                new File(path).getName(), new ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        Log.e("PhotoCasting", "display failed: " + error);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slideshow so the runnable no longer touches the destroyed binding; isSlideShow
        // keeps its value.
        handler.removeCallbacks(nextSlide);
    }
}
