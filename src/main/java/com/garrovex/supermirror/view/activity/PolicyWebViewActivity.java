/*
 * Shows the privacy policy page in a WebView and turns taps on Play store links into the consent
 * dialog. Every other URL loads inside the WebView, and the screen supplies no cast button.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.consent_dialog.ConsentDialogManager;
import com.garrovex.supermirror.databinding.ActivityPolicyWebviewBinding;
import com.garrovex.supermirror.eventlogger.EventLogger;
import com.garrovex.supermirror.utils.CommonUtils;

public class PolicyWebViewActivity extends BaseActivity<ActivityPolicyWebviewBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, PolicyWebViewActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

        // Looked up by id rather than through the binding.
        WebView myWebView = findViewById(R.id.webView);

        myWebView.setWebViewClient(new WebViewClient() {
            // For any URL containing "play.google.com" it logs "gdpr_policy", opens the consent
            // dialog and returns true, so the WebView does not navigate. Returning false for other
            // URLs lets the WebView load them itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("play.google.com")) {
                    EventLogger.firebaseLog(PolicyWebViewActivity.this, "gdpr_policy");
                    ConsentDialogManager.getInstance().showConsentDialogWebView(PolicyWebViewActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The policy address comes from CommonUtils.
        myWebView.loadUrl(CommonUtils.getInstance().getPolicyURL());
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        // Returns null because this screen has no cast button view.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_webview;
    }
}
