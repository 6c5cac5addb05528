/*
 * Feedback popup activity. Tapping the content frame closes it. Send logs click_feedback_send,
 * adds the device model and Android release to the typed text, passes the result to CommonUtils
 * support and finishes.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogFeedbackBinding;
import com.garrovex.supermirror.utils.CommonUtils;

public class FeedbackDialog extends BaseActivity<DialogFeedbackBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.frContent.setOnClickListener(v -> {
            finish();
        });

        binding.btSend.setOnClickListener(v -> {
            logEvent("click_feedback_send");
            // Example: typing Hi on a device with model X and release 13 gives Hi, then three
            // newlines, then Device info:, Model:X and OS:v13 on separate lines.
            String content = binding.edtContent.getText().toString() +
                    "\n\n\nDevice info:" +
                    "\nModel:" + Build.MODEL +
                    "\nOS:v" + Build.VERSION.RELEASE;
            CommonUtils.getInstance().support(this, content);
            finish();
        });
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }
}
