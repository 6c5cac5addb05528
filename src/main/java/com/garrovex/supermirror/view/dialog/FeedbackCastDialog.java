/*
 * Dialog fragment that collects feedback about casting. Send builds a UserCastFeedback from the
 * device and info text fields, writes it to the Firebase Realtime Database under feedback and then
 * dismisses. Cancel only dismisses.
 */
package com.garrovex.supermirror.view.dialog;

import android.os.Bundle;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogCastFeedbackBinding;
import com.garrovex.supermirror.model.UserCastFeedback;

public class FeedbackCastDialog extends BaseDialog<DialogCastFeedbackBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cast_feedback;
    }

    public static FeedbackCastDialog newInstance() {
        Bundle args = new Bundle();
        FeedbackCastDialog fragment = new FeedbackCastDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.btFeedback.setOnClickListener(v -> {
            try {
                UserCastFeedback userCastFeedback = new UserCastFeedback("", binding.edtSelectDevice.getText().toString(), binding.edtInfo.getText().toString());
                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                // push() creates a unique, time-ordered key on the device, and that key names a
                // new child under feedback. Each send therefore adds a record instead of
                // overwriting one. The outcome of setValue is not observed.
                databaseReference.child("feedback").child("" + databaseReference.push().getKey()).setValue(userCastFeedback);
            } catch (Exception e) {
                // Errors while building or sending are only printed, and the dialog closes anyway.
                e.printStackTrace();
            }

            dismiss();
        });
    }
}
