/*
 * Intro popup activity that closes itself five seconds after it is created, or earlier if the
 * container is tapped.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogIntroMirroringBinding;

public class IntroMirroringDialog extends BaseActivity<DialogIntroMirroringBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_intro_mirroring;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, IntroMirroringDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // The finish is posted on the main looper with a 5000 ms delay. It stays queued even after
        // a tap closes the screen earlier, and calling finish again on a finishing activity has no
        // further effect.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 5000);
    }

    @Override
    protected void addEvent() {
        binding.btContain.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }
}
