/*
 * Dialog fragment that uses Glide to show an animated loading GIF. Its canShow flag starts true
 * and becomes false when the dialog is dismissed. Callers can read the flag with isCanShow and
 * reset it with setCanShow.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }
    /**
     * True from creation until the first dismiss, and only setCanShow can make it true again.
     */
    private boolean canShow = true;
    public static LoadingDialog newInstance() {
        Bundle args = new Bundle();
        LoadingDialog fragment = new LoadingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    @Override
    protected void initView() {
        Glide.with(getContext()).asGif().load(R.drawable.loading_cast).into(binding.loadingGif);
    }

    @Override
    protected void addEvent() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        canShow = false;
    }
}
