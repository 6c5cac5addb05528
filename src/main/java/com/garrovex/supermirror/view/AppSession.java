package com.garrovex.supermirror.view;

/**
 * Process-wide state of the current app session.
 */
public class AppSession {
    /**
     * Set once the splash interstitial step is over, whether or not an ad was shown.
     */
    public static boolean isCompletedInterSplash = false;
}
