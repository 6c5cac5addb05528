/*
 * Shows the device's images grouped by folder, in a three-column grid with a pull-down folder
 * list. On start it asks for image permission through a system dialog. Once permission is granted,
 * or once the deny dialog hands back a list, the folders fill the folder adapter and the first
 * folder becomes the selected one. Picking a folder calls updateFolder, which sets the title,
 * swaps the grid contents and closes the folder panel. isShowFolderList mirrors the panel's
 * visibility, a Const.ACTION_FINISH_PHOTO broadcast closes the screen, and leaving by back shows
 * an interstitial.
 */
package com.garrovex.supermirror.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.dialog.PermissionSystemDialog;
import com.common.control.interfaces.PermissionCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.PermissionUtils;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.adremoteconfig.inter.InterPhotoBackExecutor;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityPhotoBinding;
import com.garrovex.supermirror.model.FolderImage;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.task.LoadFolderImage;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.adapter.FolderImageAdapter;
import com.garrovex.supermirror.view.adapter.MediaAdapter;
import com.garrovex.supermirror.view.dialog.DenyPhotoStorageDialog;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> {

    /**
     * Starts empty for the grid adapter built in initListView, then is replaced as a whole by
     * onMediaListResult rather than refilled.
     */
    protected List<Media> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter;
    private FolderImageAdapter folderImageAdapter;
    /**
     * Cleared and refilled in place, never reassigned, so folderImageAdapter keeps working on the
     * same list object it was given in initListView.
     */
    private List<FolderImage> folderImageList = new ArrayList<>();
    /**
     * True while frFolder is visible. The pick-folder button toggles it, and updateFolder and
     * onBackPressed set it back to false whenever they hide the panel.
     */
    private boolean isShowFolderList;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    @Override
    protected void initView() {
        AdmobManager.getInstance().loadNative(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                binding.frAd,
                R.layout.custom_native_faq
        );
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);

        // The adapters must exist before the permission request, because the grant and deny
        // callbacks call updateList on folderImageAdapter.
        initListView();
        requestPermissionDialog();

        // The register overload that takes flags needs API 26, hence the check.
        // RECEIVER_NOT_EXPORTED limits delivery to this app, and the same check in onDestroy keeps
        // unregister paired with register.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, new IntentFilter(Const.ACTION_FINISH_PHOTO), RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(receiver);
        }
    }

    private void requestPermissionDialog() {
        PermissionSystemDialog.start(
                this,
                new PermissionCallback() {
                    // Loads folders in the background and applies the result. The list replaces
                    // folderImageList's contents, and then the first folder, if there is one, is
                    // shown. With an empty result the grid keeps its previous contents and the
                    // title is unchanged.
                    @Override
                    public void onPermissionGranted() {

                        LoadFolderImage loadFolderImage = new LoadFolderImage(
                                PhotoActivity.this,
                                new OnActionCallback() {
                                    @Override
                                    public void callback(String key, Object data) {
                                        // Unchecked cast: the loader's callback data is expected
                                        // to be a List<FolderImage>.
                                        List<FolderImage> list = (List<FolderImage>) data;
                                        folderImageList.clear();
                                        folderImageList.addAll(list);
                                        folderImageAdapter.updateList(folderImageList);

                                        if (!folderImageList.isEmpty()) {
                                            updateFolder(list.get(0));
                                        }
                                    }
                                }
                        );
                        loadFolderImage.execute();
                    }

                    // When permission is refused, DenyPhotoStorageDialog takes over. KEY_CANCEL
                    // closes the screen, KEY_DATA delivers a folder list handled exactly like a
                    // granted load, and any other key is ignored.
                    @Override
                    public void onPermissionDenied() {
                        DenyPhotoStorageDialog.start(
                                PhotoActivity.this,
                                new OnActionCallback() {
                                    @Override
                                    public void callback(String key, Object data) {
                                        switch (key) {
                                            case Const.KEY_CANCEL:
                                                finish();
                                                break;

                                            case Const.KEY_DATA:
                                                List<FolderImage> list = (List<FolderImage>) data;
                                                folderImageList.clear();
                                                folderImageList.addAll(list);
                                                folderImageAdapter.updateList(folderImageList);

                                                if (!folderImageList.isEmpty()) {
                                                    updateFolder(list.get(0));
                                                }
                                                break;
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onPressGrant() {

                    }

                    @Override
                    public void onPressDenied() {

                    }
                },
                CommonUtils.getInstance().getPermissionImages()
        );
    }

    /**
     * Returns MANAGE_EXTERNAL_STORAGE alone on API 33 and above, and the read and write storage
     * permissions below that.
     */
    private String[] getPms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
    }

    private void initListView() {
        mediaAdapter = new MediaAdapter(mediaList, this);
        // Three columns of media thumbnails.
        binding.rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMedia.setAdapter(mediaAdapter);

        folderImageAdapter = new FolderImageAdapter(folderImageList, this);
        // A tapped folder row passes its FolderImage as data, so choosing a folder runs the same
        // updateFolder path as the initial load.
        folderImageAdapter.setCallback(new OnActionCallback() {
            @Override
            public void callback(String key, Object data) {
                updateFolder((FolderImage) data);
            }
        });
        binding.rvFolder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFolder.setAdapter(folderImageAdapter);
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(view -> onBackPressed());

        // Plays the popup animation only when opening. The flag flips after either branch, so it
        // always matches the new visibility.
        binding.btPickFolder.setOnClickListener(view -> {
            if (isShowFolderList) {
                binding.frFolder.setVisibility(View.GONE);
            } else {
                binding.frFolder.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(PhotoActivity.this, R.anim.popup_folder);
                binding.rvFolder.startAnimation(animation);
            }
            isShowFolderList = !isShowFolderList;
        });

        // An empty listener still makes frFolder clickable, so taps on the open panel's background
        // are consumed instead of reaching the grid beneath it.
        binding.frFolder.setOnClickListener(view -> {

        });
    }

    /**
     * Also hides the panel and clears the flag, so choosing a folder from the list dismisses the
     * list in one step.
     */
    private void updateFolder(@NonNull FolderImage folderImage) {
        binding.tvTitle.setText(folderImage.getFolderName());
        onMediaListResult(folderImage.getMediaList());

        binding.frFolder.setVisibility(View.GONE);
        isShowFolderList = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The back interstitial is requested on every resume so that one can be ready when back
        // finishes the screen.
        loadInterPhotoBackAds();

        // Rechecked on each resume, so app-resume handling switches on as soon as the image
        // permission is held, including after returning from a permission screen.
        if (!PermissionUtils.permissionGranted(this, CommonUtils.getInstance().getPermissionImages())) {
            AppOpenManager.getInstance().disableAppResume();
        } else {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    /**
     * Points the field at the given list instead of copying into it. viewEmpty is shown when the
     * list is empty, for example for a folder holding zero media, and hidden otherwise.
     */
    public void onMediaListResult(List<Media> list) {
        this.mediaList = list;
        if (mediaList.isEmpty()) {
            binding.viewEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.viewEmpty.setVisibility(View.GONE);
        }
        mediaAdapter.updateList(mediaList);
    }

    /**
     * Any broadcast matching ACTION_FINISH_PHOTO closes this screen, so another screen can dismiss
     * it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Back works in two steps. With the folder panel open, back only closes it; otherwise it shows
     * the interstitial, logs the event and finishes.
     */
    @Override
    public void onBackPressed() {
        if (isShowFolderList) {
            binding.frFolder.setVisibility(View.GONE);
            isShowFolderList = false;
        } else {
            showInterPhotoBackAds();
            logEvent("click_photo_cast_return");
            finish();
        }
    }

    /**
     * Loading and showing both use KEY_SHOW_INTER_PHOTO_BACK, which ties them to the same ad
     * placement key.
     */
    protected void loadInterPhotoBackAds() {
        InterPhotoBackExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_PHOTO_BACK);
    }

    protected void showInterPhotoBackAds() {
        InterPhotoBackExecutor.INSTANCE.showInterAds(this, Const.KEY_SHOW_INTER_PHOTO_BACK);
    }
}
