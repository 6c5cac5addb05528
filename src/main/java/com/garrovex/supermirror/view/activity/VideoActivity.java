/*
 * Shows the device's videos in a searchable list and links the screen to ads and the cast button
 * supplied by BaseActivity. initView builds the RecyclerView adapter over the shared mediaList
 * before it asks for the video permission, so the load callbacks can fill that same list and
 * notify the adapter. If permission is granted, files are loaded through LoadVideoFile. If it is
 * denied, DenyPerStorageDialog takes over and either finishes the screen or delivers its own media
 * list. Typing in the search box filters mediaList into the adapter, and both a
 * Const.ACTION_FINISH_VIDEO broadcast and a back press close the activity.
 */
package com.garrovex.supermirror.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.dialog.PermissionSystemDialog;
import com.common.control.interfaces.PermissionCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.PermissionUtils;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.adremoteconfig.inter.InterVideoBackExecutor;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityVideoBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.task.LoadVideoFile;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.OnCommonCallback;
import com.garrovex.supermirror.view.adapter.MediaAdapter;
import com.garrovex.supermirror.view.dialog.DenyPerStorageDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    /**
     * Backing list shared by reference with MediaAdapter; it is cleared and refilled in place and
     * never reassigned, so the adapter always reads the same object.
     */
    private List<Media> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter;
    private boolean isSearching;

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    @Override
    protected void initView() {
        // Must run before requestPer, so that mediaAdapter exists by the time a load callback
        // calls notifyDataSetChanged.
        initListView();
        binding.searchView.edtSearch.clearFocus();
        // Loads a native ad into frAd with the custom_native_faq layout; the next call hides that
        // container while an app-open ad is on screen.
        AdmobManager.getInstance().loadNative(this, "ca-app-pub-0000000000000000/0000000000", binding.frAd, R.layout.custom_native_faq);
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        requestPer();
        // The receiver is registered only on API 26 and above, with RECEIVER_NOT_EXPORTED so that
        // only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, new IntentFilter(Const.ACTION_FINISH_VIDEO), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same version check as initView, so the receiver is unregistered only when it
        // was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // App-open ads on resume stay disabled while the video permission is missing and are
        // re-enabled once it is granted; the check runs again on every resume, so coming back from
        // the permission screen updates it.
        if (!PermissionUtils.permissionGranted(this, CommonUtils.getInstance().getPermissionVideos())) {
            AppOpenManager.getInstance().disableAppResume();
        } else {
            AppOpenManager.getInstance().enableAppResume();
        }
        // Asks for a fresh back-press interstitial on every resume, keyed by
        // Const.KEY_SHOW_INTER_VIDEO_BACK, before a back press can show it.
        loadInterVideoBackAds();
    }

    /**
     * Requests the permissions from CommonUtils.getPermissionVideos through PermissionSystemDialog
     * and routes the outcome to one of the callbacks below.
     */
    private void requestPer() {
        PermissionSystemDialog.start(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                new LoadVideoFile(VideoActivity.this, new OnActionCallback() {
                    @Override
                    public void callback(String action, Object data) {
                        // The result is copied into mediaList rather than replacing it, because
                        // the adapter holds that list; an empty result shows viewEmpty instead of
                        // the list.
                        List<Media> list = (List<Media>) data;
                        VideoActivity.this.mediaList.clear();
                        VideoActivity.this.mediaList.addAll(list);
                        if (VideoActivity.this.mediaList.isEmpty()) {
                            binding.viewEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewEmpty.setVisibility(View.GONE);
                        }
                        mediaAdapter.notifyDataSetChanged();
                    }
                }).execute();
            }

            @Override
            public void onPermissionDenied() {
                DenyPerStorageDialog.start(VideoActivity.this, new OnActionCallback() {
                    @Override
                    public void callback(String action, Object data) {
                        // KEY_CANCEL closes the screen, KEY_DATA carries a List<Media> that is
                        // handled exactly like the granted path, and any other action is ignored.
                        switch (action) {
                            case Const.KEY_CANCEL:
                                finish();
                                break;
                            case Const.KEY_DATA:
                                List<Media> list = (List<Media>) data;
                                VideoActivity.this.mediaList.clear();
                                VideoActivity.this.mediaList.addAll(list);
                                if (VideoActivity.this.mediaList.isEmpty()) {
                                    binding.viewEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.viewEmpty.setVisibility(View.GONE);
                                }
                                mediaAdapter.notifyDataSetChanged();
                                break;
                            default:
                        }
                    }
                });
            }

            @Override
            public void onPressDenied() {
                Log.i("TAG", "...");
            }

            @Override
            public void onPressGrant() {

            }
        }, CommonUtils.getInstance().getPermissionVideos());
    }

    /**
     * Returns MANAGE_EXTERNAL_STORAGE on API 33 and above, and the read/write storage pair on
     * older versions.
     */
    private String[] getPms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    private void initListView() {
        mediaAdapter = new MediaAdapter(mediaList, this);
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMedia.setAdapter(mediaAdapter);
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.searchView.edtSearch.setOnClickListener(v -> {

        });
        binding.searchView.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filtering runs on the UI thread on every keystroke, and each pass hands
                // searchMedia the query together with mediaList.
                isSearching = true;
                String query = charSequence.toString();
                mediaAdapter.updateList(mediaAdapter.searchMedia(query, mediaList));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested first, finish follows as soon as that call returns, and
        // the return tap is logged last.
        showInterVideoBackAds();
        finish();
        logEvent("click_video_cast_return");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    protected void loadInterVideoBackAds() {
        InterVideoBackExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_VIDEO_BACK);
    }

    protected void showInterVideoBackAds() {
        InterVideoBackExecutor.INSTANCE.showInterAds(this, Const.KEY_SHOW_INTER_VIDEO_BACK);
    }

    /**
     * Closes this screen when Const.ACTION_FINISH_VIDEO arrives, which lets another screen shut it
     * down.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}
