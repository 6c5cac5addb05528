/*
 * Controls playback of one Media at a time on the connected device through Connect SDK. play marks
 * the item in the queue, updates the host's title, resets progress and asks the device's media
 * player to play the item. A main-thread runnable then polls play state, duration and position
 * every second. playCount acts as a generation number: each poll captures it, and answers that
 * arrive after a new play, a stop or an end are ignored. When a poll sees Finished, playAfterEnd
 * picks the next item from the repeat and shuffle settings. Every button looks up the device anew
 * on each tap and does nothing when none is connected.
 */
package com.garrovex.supermirror.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentVideoAudioCastingBinding;
import com.garrovex.supermirror.model.Audio;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.server.WebServer;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.view.activity.CastingActivity;
import com.garrovex.supermirror.view.adapter.QueueAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Random;

/**
 * Plays one item of the list on the TV (a local file through WebServer, a web resource by its own
 * address) and follows the TV's state once a second. After the end, repeat and shuffle choose what
 * plays next.
 */
public class VideoAudioCastingFragment extends BaseFragment<FragmentVideoAudioCastingBinding> {
    private static final long POLL_INTERVAL_MS = 1000;
    /**
     * The step used by the back-10 and forward-10 buttons, in the same unit as position and
     * duration.
     */
    private static final long SKIP_MS = 10000;
    /**
     * Repeat modes, which the repeat button cycles in the order off, all, one.
     */
    private static final int REPEAT_OFF = 0;
    private static final int REPEAT_ALL = 1;
    private static final int REPEAT_ONE = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private List<Media> list;
    /**
     * The item last passed to play; step and playAfterEnd find their place by its index in list.
     */
    private Media current;
    private QueueAdapter adapter;
    private int repeatMode = REPEAT_OFF;
    private boolean isShuffle;
    /**
     * Set by the buttons at once and corrected by the next poll.
     */
    private boolean isPlaying;
    private boolean isMute;
    /**
     * True while the user drags the seek bar. Polled positions are then neither stored nor drawn,
     * so the thumb is not pulled back.
     */
    private boolean isSeeking;
    /**
     * The last known position and length, both written by showProgress. A duration of 0 means
     * nothing is known to be playing: it disables seek and makes the play button restart the item.
     */
    private long position;
    private long duration;
    /**
     * Counts the items started, so that answers about an earlier one are dropped.
     */
    private int playCount;
    /**
     * Reposts itself after each round, so the single post in initView keeps polling until
     * onDestroyView removes it.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            updateState();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    public static VideoAudioCastingFragment newInstance(List<Media> list, int index) {
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) list);
        args.putInt("index", index);
        VideoAudioCastingFragment fragment = new VideoAudioCastingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_audio_casting;
    }

    @Override
    protected void initView() {
        list = (List<Media>) getArguments().getSerializable("data");
        binding.rvQueue.setLayoutManager(new LinearLayoutManager(context));
        adapter = new QueueAdapter(list, context);
        // A tapped queue row starts that item at once.
        adapter.setCallback((key, data) -> play((Media) data));
        // a row removed in the adapter changes the count
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.numQueue.setText(String.valueOf(list.size()));
            }
        });
        binding.rvQueue.setAdapter(adapter);
        // The mute state is read once so the mute icon starts out correct; later taps flip it
        // locally.
        VolumeControl volumeControl = volumeControl();
        if (volumeControl != null) {
            volumeControl.getMute(new VolumeControl.MuteListener() {
                @Override
                public void onSuccess(Boolean mute) {
                    showMute(mute);
                }

                @Override
                public void onError(ServiceCommandError error) {
                    Log.e("VideoAudioCasting", "mute state: " + error);
                }
            });
        }
        // Playback begins on entry, and the first poll comes one second later.
        play(list.get(getArguments().getInt("index")));
        handler.postDelayed(poll, POLL_INTERVAL_MS);
    }

    @Override
    protected void addEvent() {
        binding.btPlayCast.setOnClickListener(v -> {
            MediaControl control = mediaControl();
            if (control == null) return;
            if (isPlaying) {
                control.pause(log("pause"));
            } else if (duration == 0) {
                // stopped or never started: start the item again
                play(current);
                return;
            } else {
                control.play(log("play"));
            }
            // The action is assumed to succeed: the icon flips at once, and the next poll corrects
            // it within a second if the device disagrees.
            showPlaying(!isPlaying);
        });
        // Example: at 4000 ms, back-10 asks for -6000, which seek clamps to 0; forward-10 near the
        // end clamps to the duration.
        binding.btPre10.setOnClickListener(v -> seek(position - SKIP_MS));
        binding.btNex10.setOnClickListener(v -> seek(position + SKIP_MS));
        binding.btPreCast.setOnClickListener(v -> step(-1));
        binding.btNextCast.setOnClickListener(v -> step(1));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the time label follows the drag; the seek itself waits for release.
                if (fromUser) binding.tvPositionTime.setText(CommonUtils.getInstance().formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // isSeeking is cleared first so that the seek's own showProgress call moves the
                // bar.
                seek(seekBar.getProgress());
            }
        });
        binding.btVolUp.setOnClickListener(v -> {
            if (volumeControl() != null) volumeControl().volumeUp(log("volume up"));
        });
        binding.btVolDown.setOnClickListener(v -> {
            if (volumeControl() != null) volumeControl().volumeDown(log("volume down"));
        });
        binding.btMute.setOnClickListener(v -> {
            if (volumeControl() == null) return;
            // The new state is drawn at once from the local flag, without waiting for the device's
            // answer.
            volumeControl().setMute(!isMute, log("mute"));
            showMute(!isMute);
        });
        binding.btQueue.setOnClickListener(v -> {
            // Refreshes the selection marks before the queue is shown, and through the observer
            // also refreshes the item count.
            adapter.notifyDataSetChanged();
            binding.frQueue.setVisibility(View.VISIBLE);
            binding.frPopup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.popup_queue));
        });
        binding.frQueue.setOnClickListener(v -> binding.frQueue.setVisibility(View.GONE));
        binding.btRepeat.setOnClickListener(v -> {
            // Cycles 0 → 1 → 2 → 0, that is off, all, one.
            repeatMode = (repeatMode + 1) % 3;
            binding.ivRepeat.setImageResource(repeatMode == REPEAT_ALL ? R.drawable.ic_repeat_all
                    : repeatMode == REPEAT_ONE ? R.drawable.ic_repeat_one : R.drawable.ic_repeat_off);
        });
        binding.btShuffle.setOnClickListener(v -> {
            isShuffle = !isShuffle;
            binding.btShuffle.setSelected(isShuffle);
            binding.btShuffle.setAlpha(isShuffle ? 1f : 0.5f);
        });
        binding.btStop.setOnClickListener(v -> {
            MediaControl control = mediaControl();
            if (control == null) return;
            // Bumping playCount drops any poll answers still in flight. Progress 0/0 then makes
            // the play button restart the current item.
            control.stop(log("stop"));
            playCount++;
            showProgress(0, 0);
            showPlaying(false);
        });
    }

    /**
     * Starts media from the beginning. Selection is matched by identity, and incrementing
     * playCount drops answers that belong to the previous item. The title is a web resource's
     * content or the local file's name.
     */
    private void play(Media media) {
        current = media;
        for (Media item : list) {
            item.setSelected(item == media);
        }
        adapter.notifyDataSetChanged();
        playCount++;
        showProgress(0, 0);
        String path = media.getResourceWeb() != null ? media.getResourceWeb().getUrl() : media.getPath();
        String title = media.getResourceWeb() != null ? media.getResourceWeb().getContent() : new File(path).getName();
        if (getActivity() instanceof CastingActivity) {
            ((CastingActivity) getActivity()).updateUI(title);
        }
        ConnectableDevice device = device();
        // With no connected device the queue marks and title still change, but the play icon is
        // left as it was.
        if (device == null) return;
        // The path goes through the app's WebServer; the default type depends on whether the item
        // is an Audio.
        device.getMediaPlayer().playMedia(WebServer.getServer().getUrl(path),
                WebServer.getMimeType(path, media instanceof Audio ? "audio/mpeg" : "video/mp4"), title, log("play media"));
        showPlaying(true);
    }

    /**
     * Previous or next item, wrapping around the list.
     */
    private void step(int direction) {
        // Example with 3 items and current at 0: step(-1) gives -1, which wraps to (-1 % 3 + 3) %
        // 3 = 2, the last item.
        int index = list.indexOf(current) + direction;
        play(list.get((index % list.size() + list.size()) % list.size()));
    }

    private void seek(long to) {
        MediaControl control = mediaControl();
        // Does nothing until a duration is known; the target is clamped to 0..duration before it
        // is sent.
        if (control == null || duration == 0) return;
        position = Math.max(0, Math.min(duration, to));
        control.seek(position, log("seek"));
        showProgress(position, duration);
    }

    /**
     * Asks the TV for its play state, position and duration; a finished item leads to the next.
     */
    private void updateState() {
        MediaControl control = mediaControl();
        if (control == null) return;
        // Captured once per poll. Each of the three answers compares it with playCount and is
        // dropped if a play, stop or end happened in the meantime, or if the view is gone.
        int asked = playCount;
        control.getPlayState(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(MediaControl.PlayStateStatus state) {
                if (asked != playCount || getView() == null) return;
                // Finished leads straight to playAfterEnd. Any other state only sets the icon,
                // with Buffering counted as playing.
                if (state == MediaControl.PlayStateStatus.Finished) {
                    playAfterEnd();
                } else {
                    showPlaying(state == MediaControl.PlayStateStatus.Playing || state == MediaControl.PlayStateStatus.Buffering);
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                Log.e("VideoAudioCasting", "play state: " + error);
            }
        });
        // The three requests are independent and may answer in any order; each one redraws
        // progress using the latest stored values.
        control.getDuration(new MediaControl.DurationListener() {
            @Override
            public void onSuccess(Long length) {
                if (asked != playCount || getView() == null) return;
                duration = length;
                showProgress(position, duration);
            }

            @Override
            public void onError(ServiceCommandError error) {
                Log.e("VideoAudioCasting", "duration: " + error);
            }
        });
        control.getPosition(new MediaControl.PositionListener() {
            @Override
            public void onSuccess(Long at) {
                // Positions are also ignored while the user drags, so the thumb follows the
                // finger.
                if (asked != playCount || getView() == null || isSeeking) return;
                position = at;
                showProgress(position, duration);
            }

            @Override
            public void onError(ServiceCommandError error) {
                Log.e("VideoAudioCasting", "position: " + error);
            }
        });
    }

    private void playAfterEnd() {
        int index = list.indexOf(current);
        // Rules in order: repeat-one wins over shuffle, shuffle over the next item in the list,
        // and repeat-all applies only after the last item.
        if (repeatMode == REPEAT_ONE) {
            play(current);
        } else if (isShuffle && list.size() > 1) {
            // nextInt(size - 1) skips the current index by shifting values at or above it up by
            // one. Example with 4 items and current at 1: 0 stays 0, 1 becomes 2 and 2 becomes 3,
            // so the same item never plays twice in a row.
            int next = random.nextInt(list.size() - 1);
            play(list.get(next >= index ? next + 1 : next));
        } else if (index + 1 < list.size()) {
            play(list.get(index + 1));
        } else if (repeatMode == REPEAT_ALL) {
            play(list.get(0));
        } else {
            // End of the list without repeat: playCount is bumped so the rest of this poll's
            // answers are dropped, and the icon shows stopped.
            playCount++;
            showPlaying(false);
        }
    }

    private void showProgress(long at, long length) {
        position = at;
        duration = length;
        // The seek bar works in the device's units, cast to int.
        binding.seekBar.setMax((int) length);
        // While the user drags, only the maximum and the labels change, not the thumb.
        if (!isSeeking) binding.seekBar.setProgress((int) at);
        binding.tvPositionTime.setText(CommonUtils.getInstance().formatTime(at));
        binding.tvDurationTime.setText(CommonUtils.getInstance().formatTime(length));
    }

    private void showPlaying(boolean playing) {
        isPlaying = playing;
        binding.btPlayCast.setImageResource(playing ? R.drawable.ic_pause_cast : R.drawable.ic_play_cast);
    }

    private void showMute(boolean mute) {
        isMute = mute;
        binding.btMute.setImageResource(mute ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
    }

    private ConnectableDevice device() {
        ConnectableDevice device = AppUtil.getInstance(context).getConnectDevice();
        // Only a connected device counts; otherwise null is returned, so every control call
        // becomes a no-op.
        return device != null && device.isConnected() ? device : null;
    }

    private MediaControl mediaControl() {
        return device() == null ? null : device().getMediaControl();
    }

    private VolumeControl volumeControl() {
        return device() == null ? null : device().getVolumeControl();
    }

    /**
     * A fire-and-forget listener: success is ignored, and a failure is logged with the command's
     * name.
     */
    private static ResponseListener<Object> log(String command) {
        return new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onError(ServiceCommandError error) {
                Log.e("VideoAudioCasting", command + " failed: " + error);
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops polling; answers already on their way are dropped by the getView() check.
        handler.removeCallbacks(poll);
    }
}
