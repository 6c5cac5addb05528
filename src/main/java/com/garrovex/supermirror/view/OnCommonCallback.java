/*
 * Adapter over TextWatcher. All three methods do nothing, so a subclass overrides only the hook it
 * needs and still satisfies the interface.
 */
package com.garrovex.supermirror.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty bodies, so callers override only what they need.
 */
public abstract class OnCommonCallback implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
