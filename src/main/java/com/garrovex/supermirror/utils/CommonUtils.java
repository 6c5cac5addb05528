/*
 * Stateless helpers reached through a lazily created singleton. The permission getters choose
 * Android 13's per-type media permissions or READ_EXTERNAL_STORAGE. The share, rate and support
 * actions launch system intents, and the store address is built from the package name.
 */
package com.garrovex.supermirror.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.view.activity.PolicyWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: formatting, the media permissions of the running Android version, and the
 * share, rate, support-mail and policy actions.
 */
public class CommonUtils {
    private static final String POLICY_URL = "file:///android_asset/policy.html";
    private static CommonUtils instance;

    private CommonUtils() {
    }

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Every second click on a disconnected cast button shows the interstitial; BaseActivity
     * counts the click before asking.
     */
    public boolean checkCountCastShowInter() {
        // Once BaseActivity has counted the first click the stored value is 1, so false; after the
        // second it is 2, so true. Nothing stored reads 0, which also gives true.
        return PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_CAST_SHOW_INTER) % 2 == 0;
    }

    public String formatDate(long date) {
        // A new formatter on each call, using the device's time zone and Locale.US digits.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date(date));
    }

    /**
     * Milliseconds as "HH:mm:ss".
     */
    public String formatTime(long millis) {
        return formatTime(millis, true);
    }

    /**
     * Milliseconds as "HH:mm:ss", or as "mm:ss" (minutes not wrapped at an hour) without hours.
     */
    public String formatTime(long millis, boolean showHours) {
        // Any rest below a second is dropped: 3725999 ms is 3725 s, which gives 01:02:05 with
        // hours and 62:05 without.
        long seconds = millis / 1000;
        if (showHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public String[] getPermissionImages() {
        // Android 13 and later ask per media type; older versions use READ_EXTERNAL_STORAGE for
        // all three getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public String[] getPermissionVideos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public String[] getPermissionAudios() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public String getPolicyURL() {
        return POLICY_URL;
    }

    public void showPolicy(Context context) {
        PolicyWebViewActivity.start(context);
    }

    /**
     * Opens the app's store page, in the store app when there is one, else in the browser.
     */
    public void rateApp(Context context) {
        try {
            // Only a store app handles market:. Without one, ActivityNotFoundException sends the
            // same page to the browser through the https store address.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreUrl(context))));
        }
    }

    public void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getStoreUrl(context));
        // The chooser lets the user pick the target app; the shared text is the store address.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public void support(Context context) {
        // Opens the mail with an empty body.
        support(context, "");
    }

    /**
     * Opens a new mail holding the text (FeedbackDialog has already added the device model and OS).
     */
    public void support(Context context, String content) {
        // mailto: with no address leaves the recipient to the user, and only apps that handle
        // mailto: answer ACTION_SENDTO.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without such an app nothing opens, and the user sees no message.
            e.printStackTrace();
        }
    }

    private String getStoreUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
