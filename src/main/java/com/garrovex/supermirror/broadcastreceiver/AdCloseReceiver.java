/*
 * Lets code waiting on an ad's close react through a plain Runnable instead of its own receiver.
 */
package com.garrovex.supermirror.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs the given action each time the ad-closed broadcast it is registered for arrives.
 */
public class AdCloseReceiver extends BroadcastReceiver {
    private final Runnable onAdClosed;

    public AdCloseReceiver(Runnable onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent and context are ignored; any broadcast this receiver gets runs the action.
        onAdClosed.run();
    }
}
