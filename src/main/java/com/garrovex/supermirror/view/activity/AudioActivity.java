/*
 * Shows a searchable list of audio files after a permission flow fills a list that is shared with
 * the adapter. If permission is granted, LoadAudioFile supplies the list. If it is denied,
 * DenyPerStorageDialog either ends the screen or delivers its own list. Typing in the search box
 * filters the full list through the adapter. A broadcast receiver closes the screen when
 * ACTION_FINISH_VIDEO arrives. Each resume preloads a back-press interstitial, which onBackPressed
 * shows before finishing.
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
import com.garrovex.supermirror.adremoteconfig.inter.InterAudioBackExecutor;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityAudioBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.task.LoadAudioFile;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.OnCommonCallback;
import com.garrovex.supermirror.view.adapter.MediaAdapter;
import com.garrovex.supermirror.view.dialog.DenyPerStorageDialog;

import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends BaseActivity<ActivityAudioBinding> {
    private MediaAdapter mediaAdapter;
    /**
     * The same list instance is handed to MediaAdapter in initListView, so clear/addAll followed
     * by notifyDataSetChanged refreshes the view. Reassigning this field would detach it from the
     * adapter.
     */
    private List<Media> mediaList = new ArrayList<>();
    private boolean isSearching;

    public static void start(Context context) {
        Intent intent = new Intent(context, AudioActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio;
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    @Override
    protected void initView() {
        // Must run before requestPer, because the permission callbacks call
        // mediaAdapter.notifyDataSetChanged.
        initListView();
        binding.searchView.edtSearch.clearFocus();
        AdmobManager.getInstance().loadNative(this, "ca-app-pub-0000000000000000/0000000000", binding.frAd, R.layout.custom_native_faq);
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        requestPer();
        // The registration and the unregistration in onDestroy use the same SDK check.
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, new IntentFilter(Const.ACTION_FINISH_VIDEO), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the audio permission is missing, app-open resume ads are disabled. This is
        // presumably so that returning from the system permission screen does not show one.
        if (!PermissionUtils.permissionGranted(this, CommonUtils.getInstance().getPermissionAudios())) {
            AppOpenManager.getInstance().disableAppResume();
        } else {
            AppOpenManager.getInstance().enableAppResume();
        }
        // Called on every resume, so the back interstitial is requested again after each return to
        // this screen.
        loadInterAudioBackAds();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any intent matching the registered filter closes this screen; the intent's content
            // is not read.
            finish();
        }
    };

    private void requestPer() {
        PermissionSystemDialog.start(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                new LoadAudioFile(AudioActivity.this, new OnActionCallback() {
                    @Override
                    public void callback(String key, Object object) {
                        // Unchecked cast of the loader's result. An empty list shows viewEmpty
                        // instead of the list.
                        List<Media> list = (List<Media>) object;
                        mediaList.clear();
                        mediaList.addAll(list);
                        if (mediaList.isEmpty()) {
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
                DenyPerStorageDialog.start(AudioActivity.this, new OnActionCallback() {
                    @Override
                    public void callback(String key, Object object) {
                        // Keys other than KEY_CANCEL and KEY_DATA are ignored, leaving the list
                        // unchanged.
                        switch (key) {
                            case Const.KEY_CANCEL:
                                finish();
                                break;
                            case Const.KEY_DATA:
                                List<Media> listAudio = (List<Media>) object;
                                mediaList.clear();
                                mediaList.addAll(listAudio);
                                if (mediaList.isEmpty()) {
                                    binding.viewEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.viewEmpty.setVisibility(View.GONE);
                                }
                                mediaAdapter.notifyDataSetChanged();
                                break;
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
        }, CommonUtils.getInstance().getPermissionAudios());
    }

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
        binding.btBack.setOnClickListener(v -> onBackPressed());
        binding.searchView.edtSearch.setOnClickListener(v -> {

        });
        binding.searchView.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearching = true;
                String text = s.toString();
                // searchMedia is always given the full mediaList, not the currently shown results.
                // Deleting characters therefore widens the results again.
                mediaAdapter.updateList(mediaAdapter.searchMedia(text, mediaList));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown and the activity is finished right away, without waiting for
        // the ad to close. The return event is logged after finish.
        showInterAudioBackAds();
        finish();
        logEvent("click_audio_cast_return");
    }

    /**
     * The key must match the one used in showInterAudioBackAds.
     */
    protected void loadInterAudioBackAds() {
        // The null second argument is passed straight through to the executor.
        InterAudioBackExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_AUDIO_BACK);
    }

    protected void showInterAudioBackAds() {
        InterAudioBackExecutor.INSTANCE.showInterAds(this, Const.KEY_SHOW_INTER_AUDIO_BACK);
    }

}
