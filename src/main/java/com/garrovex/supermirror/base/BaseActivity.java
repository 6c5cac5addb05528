/*
 * Base for data-bound screens. It fixes the creation order (full-screen window, then layout
 * binding, then initView, then addEvent) and holds the shared behaviour of the cast button, the
 * search field and analytics logging. Each resume refreshes the cast button's click handler and
 * icon from the current connection state and starts the local web server if it is not running.
 * Touches on every screen except SplashAct first go to the consent manager, which can swallow
 * them. The cast button also drives the find-device interstitial kept in StorageCommon: it shows
 * the ad, empties the slot when the ad closes, and reloads it.
 */
package com.garrovex.supermirror.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.StorageCommon;
import com.garrovex.supermirror.consent_dialog.ConsentDialogManager;
import com.garrovex.supermirror.server.WebServer;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.utils.SharePreferenceUtils;
import com.garrovex.supermirror.view.CustomSearchEditText;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.activity.FindDeviceActivity;
import com.garrovex.supermirror.view.activity.SplashAct;
import com.garrovex.supermirror.view.dialog.DisconnectDialogCast;

/**
 * T is the generated binding class for the layout returned by getLayoutId.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends LocalizationActivity implements OnActionCallback {
    /**
     * Assigned in onCreate before initView runs, so subclasses can use it from initView onward. It
     * is null before that.
     */
    protected T binding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    /**
     * Final so that subclasses cannot change the setup order. They plug in through getLayoutId,
     * initView and addEvent.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content is set on the window, so it must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hides the navigation bar. The sticky immersive flag lets a swipe reveal it for a moment
        // before it hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Inflates the layout, sets it as the content view and returns its binding in one step.
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Applies pending binding expressions at once, so views already hold their bound values
        // when initView reads them.
        binding.executePendingBindings();
        initView();
        addEvent();
    }

    /**
     * Empty default for OnActionCallback. Subclasses override it to react to action types.
     */
    @Override
    public void callback(String type, Object data) {

    }

    public void logEvent(String event, String key) {
        logEvent(event);
    }

    /**
     * Writes the event to logcat and sends it to Firebase Analytics, with the event name also put
     * under the parameter "EVENT". Any exception is caught and printed, so logging never stops the
     * caller.
     */
    public void logEvent(String event) {
        try {
            Log.d("android_log", "logEvent: " + event);
            Bundle params = new Bundle();
            params.putString("EVENT", event);
            FirebaseAnalytics.getInstance(this).logEvent(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on the field raises the keyboard. Because hideKeyboard turns focus off, this tap is
     * what brings focus back.
     */
    protected void addEventEditText(CustomSearchEditText editText) {
        editText.setOnClickListener(v -> {
            showKeyboard(editText);
        });

        // Either icon clears the text. Only the left one also closes the keyboard and removes
        // focus.
        editText.setDrawableClickListener(target -> {
            if (target == CustomSearchEditText.DrawableClickListener.DrawablePosition.RIGHT) {
                editText.setText("");
            } else if (target == CustomSearchEditText.DrawableClickListener.DrawablePosition.LEFT) {
                editText.setText("");
                hideKeyboard(editText);
            }
        });
    }

    public void updateSearchWhenInput(CustomSearchEditText editText, CharSequence s) {
        // Passing 0 means no left drawable.
        updateSearchWhenInput(editText, s, 0);
    }

    /**
     * With non-empty text the clear icon is shown on the right, and with empty text it is removed.
     * Example: typing "a" adds ic_clear_search, and deleting it takes the icon away. The left
     * drawable is always the one passed in.
     */
    public void updateSearchWhenInput(CustomSearchEditText editText, CharSequence s, int drawable) {
        if (!TextUtils.isEmpty(s)) {
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, R.drawable.ic_clear_search, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    public void hideKeyboard(CustomSearchEditText editText) {
        // Focus is turned off first, so a later touch does not silently refocus the field.
        editText.setFocusableInTouchMode(false);
        editText.setFocusable(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showKeyboard(CustomSearchEditText editText) {
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        // Focus has to be on the field before showSoftInput, or the input method has no view to
        // attach to.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The same string is used as both the property name and its value.
     */
    protected void setUserProperty(String s) {
        try {
            FirebaseAnalytics.getInstance(this).setUserProperty(s, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the cast icon reflects any connection change made on another
        // screen.
        checkConnected();
        // Starts the shared web server only when it is not alive, so resuming screens never start
        // a second one.
        if (!WebServer.getServer().isAlive()) {
            WebServer.getServer().startServer(this);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The 300 ms delay lets the window settle after resuming before the navigation bar is
        // hidden again. A swipe only brings it back for a moment.
        new Handler().postDelayed(() -> {
            Window window = getWindow();
            WindowInsetsControllerCompat wic = WindowCompat.getInsetsController(window, window.getDecorView());
            wic.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            wic.hide(WindowInsetsCompat.Type.navigationBars());
        }, 300);
    }

    /**
     * On every screen except SplashAct, a finger-down event first asks the consent manager. If
     * that call returns true, the whole tap is swallowed. Because the views never get the down
     * event, no click fires.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this instanceof SplashAct) {
            return super.dispatchTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean result = ConsentDialogManager.getInstance().showConsentDialogOnButtonClick(this);
            if (result) {
                return true;
            } else {
                return super.dispatchTouchEvent(event);
            }
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Uses the same button as checkConnected, seen as an AppCompatImageView, which
     * LottieAnimationView extends. When connected, a click opens the disconnect dialog. Otherwise
     * the click opens the device finder and shows the stored find-device interstitial, emptying
     * its slot when the ad closes.
     */
    public void checkDeviceConnected() {
        AppCompatImageView btnCast = getImageButtonCast();
        if (btnCast == null) return;
        btnCast.setOnClickListener(view -> {
            logEvent("click_main_find_device");
            // Counts as connected only when a device is present and reports itself connected. A
            // stored but disconnected device falls through to the finder.
            boolean isConnectCast = AppUtil.getInstance(this).getConnectDevice() != null &&
                    AppUtil.getInstance(this).getConnectDevice().isConnected();
            if (isConnectCast) {
                DisconnectDialogCast.newInstance().showDialog(this);
            } else {
                // The first-click event is extra. The finder still opens on every click.
                if (SharePreferenceUtils.isFirstTimeClickDevice(this)) {
                    logEvent("first_click_find_device");
                }
                FindDeviceActivity.start(this);
                AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterFindDevice(), new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        StorageCommon.getInstance().setInterFindDevice(null);
                    }
                });
            }
        });
        // With no device, or a device that is not connected, the icon shows disconnected. Only a
        // live connection shows ic_connected.
        if (AppUtil.getInstance(this).getConnectDevice() == null) {
            btnCast.setImageResource(R.drawable.ic_disconnected);
        } else {

            if (AppUtil.getInstance(this).getConnectDevice().isConnected()) {
                btnCast.setImageResource(R.drawable.ic_connected);
            } else {
                btnCast.setImageResource(R.drawable.ic_disconnected);
            }
        }
    }

    /**
     * Subclasses without a cast button may return null, and then both check methods return without
     * doing anything.
     */
    protected abstract LottieAnimationView getImageButtonCast();

    /**
     * Same click rule as checkDeviceConnected. Here, though, each click that opens the finder adds
     * one to the stored cast count, and the interstitial is shown only when CommonUtils allows it
     * for that count.
     */
    public void checkConnected() {
        LottieAnimationView btnCast = getImageButtonCast();
        if (btnCast == null) return;
        btnCast.setOnClickListener(view -> {
            boolean isConnectCast = AppUtil.getInstance(this).getConnectDevice() != null &&
                    AppUtil.getInstance(this).getConnectDevice().isConnected();
            if (isConnectCast) {
                DisconnectDialogCast.newInstance().showDialog(this);
            } else {
                FindDeviceActivity.start(this);
                // Read-modify-write of the stored count. For example, a stored 2 becomes 3 before
                // the check below reads it.
                PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_CAST_SHOW_INTER, PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_CAST_SHOW_INTER) + 1);
                if (CommonUtils.getInstance().checkCountCastShowInter()) {
                    AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterFindDevice(), new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            // Once the ad closes, the slot is emptied and a new interstitial is
                            // requested. The loaded ad is stored back in the same slot, so a later
                            // click that passes the count check has an ad to show.
                            super.onAdClosed();
                            StorageCommon.getInstance().setInterFindDevice(null);
                            if (StorageCommon.getInstance().getInterFindDevice() == null) {
                                AdmobManager.getInstance().loadInterAds(BaseActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                                    @Override
                                    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                                        super.onResultInterstitialAd(interstitialAd);
                                        StorageCommon.getInstance().setInterFindDevice(interstitialAd);
                                    }
                                });
                            }
                        }
                    });
                }

            }
        });

        // Without a connected device the button shows a looping 34 dp animation. A connected
        // device gets a static 36 dp icon. Example: at a display density of 3.0, 34 dp becomes 102
        // px and 36 dp becomes 108 px.
        if (AppUtil.getInstance(this).getConnectDevice() == null) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics());
            btnCast.setAnimation(R.raw.ic_cast_main);
            btnCast.getLayoutParams().height = px;
            btnCast.getLayoutParams().width = px;
            btnCast.loop(true);
            btnCast.playAnimation();
        } else {
            if (AppUtil.getInstance(this).getConnectDevice().isConnected()) {
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
                btnCast.setImageResource(R.drawable.ic_connected);
                btnCast.getLayoutParams().height = px;
                btnCast.getLayoutParams().width = px;
                // Logged on every call that finds a live connection, which includes each resume,
                // not just the moment of connecting.
                logEvent("click_connect_successful");
            } else {
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics());
                btnCast.setAnimation(R.raw.ic_cast_main);
                btnCast.loop(true);
                btnCast.playAnimation();
                btnCast.getLayoutParams().height = px;
                btnCast.getLayoutParams().width = px;
            }
        }
    }
}
