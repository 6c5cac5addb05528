// Stand-in for com.common.control's rate-dialog callback.
package com.common.control.interfaces;

public interface RateCallback {
    void onSubmit(String message);

    void onRate();

    void onMaybeLater();
}
