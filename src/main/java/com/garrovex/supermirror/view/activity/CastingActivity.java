/*
 * Runs casting for a list of media items. start() puts the list and a start index into the intent,
 * and initView() reads them back; if the list is missing or empty, the screen finishes at once.
 * The type of the first item picks the content fragment, which gets the whole list and the index,
 * and it also sets the title. While the screen is open, a non-exported receiver for
 * Const.ACTION_FINISH_CONNECT closes it. That receiver is registered on API 26 and later, and
 * onDestroy unregisters it under the same conditions.
 */
package com.garrovex.supermirror.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.ActivityCastingBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.model.Photo;
import com.garrovex.supermirror.model.Video;
import com.garrovex.supermirror.notification.MyNotificationManager;
import com.garrovex.supermirror.view.fragment.PhotoCastingFragment;
import com.garrovex.supermirror.view.fragment.VideoAudioCastingFragment;

import java.io.Serializable;
import java.util.List;

public class CastingActivity extends BaseActivity<ActivityCastingBinding> {
    /**
     * First element of the received list. Its type decides which fragment field gets set, and it
     * is tested again in onBackPressed and onDestroy.
     */
    private Media media;
    private VideoAudioCastingFragment audioVideoCastFragment;
    private PhotoCastingFragment photoCastFragment;

    /**
     * The cast means the runtime list must be Serializable. Any exception while building or
     * starting the intent is printed and swallowed, so the caller gets no sign that nothing
     * opened.
     */
    public static void start(Context context, List<Media> list, int index) {
        try {
            Intent intent = new Intent(context, CastingActivity.class);
            intent.putExtra("data", (Serializable) list);
            intent.putExtra("index", index);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_casting;
    }


    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    @Override
    protected void initView() {
        MyNotificationManager.pushNotificationRecentIfCan(this);
        int index = getIntent().getIntExtra("index", 0);
        // Unchecked cast of the list that start() wrote under "data". A caller that passed null
        // lands in the finish branch below.
        List<Media> listMedia = (List<Media>) getIntent().getSerializableExtra("data");
        if (listMedia == null || listMedia.isEmpty()) {
            finish();
            return;
        }
        // Only the head item is inspected, so a mixed list is treated as the type of its first
        // element. The index goes to the fragment unchanged.
        media = listMedia.get(0);
        if (media instanceof Photo) {
            photoCastFragment = PhotoCastingFragment.newInstance(listMedia, index);
            addFragment(photoCastFragment);
            binding.tvTitle.setText(getString(R.string.txt_photos));
        } else {
            audioVideoCastFragment = VideoAudioCastingFragment.newInstance(listMedia, index);
            addFragment(audioVideoCastFragment);
            // Any item that is neither a Photo nor a Video gets the audio title.
            binding.tvTitle.setText(media instanceof Video ? getString(R.string.txt_video) : getString(R.string.lb_audio));
        }
        media.getResourceWeb();
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000", binding.frAd);
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Below API 26 no
            // receiver is registered, so the finish signal has no effect there.
            registerReceiver(receiver, new IntentFilter(Const.ACTION_FINISH_CONNECT), RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without media initView finished before registering the receiver.
        if (media != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * replace() drops any fragment already in fr_content. commit() is asynchronous, so the
     * fragment attaches after initView returns.
     */
    private void addFragment(BaseFragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fr_content, fragment)
                .commit();

    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Uses the same instanceof test as initView to pick the fragment that was created, removes it,
     * then finishes. super.onBackPressed() is not called.
     */
    @Override
    public void onBackPressed() {
        if (media instanceof Photo) {
            getSupportFragmentManager().beginTransaction().remove(photoCastFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().remove(audioVideoCastFragment).commit();
        }
        finish();
    }
    /**
     * Ignores the intent's contents: any matching broadcast closes this screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Replaces the title that initView set from the media type.
     */
    public void updateUI(String name) {
        binding.tvTitle.setText(name);
    }
}
