/*
 * In-app browser that opens the URL passed in the start Intent in a WebView with JavaScript and
 * zoom enabled. The search field above it loads its text directly when it is a valid URL and
 * otherwise sends it as a Google search. The showKeyboard and hideKeyboard methods switch the
 * field's focusability, so it takes focus and the keyboard only after the user taps it. The
 * on-screen back button is the only way out, since system Back is ignored.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityWebViewBinding;
import com.garrovex.supermirror.view.CustomSearchEditText;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    /**
     * The URL travels under Const.DATA_URL and is read back in initView.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(Const.DATA_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra(Const.DATA_URL);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        loadWeb(url);
    }

    /**
     * Puts the loaded URL in the field and closes the keyboard, so both the initial load and a
     * search leave the field showing the current address.
     */
    private void loadWeb(String url) {
        binding.edtSearch.setText(url);
        binding.webView.loadUrl(url);
        hideKeyboard(binding.edtSearch);
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(view -> {
            finish();
        });
        hideKeyboard(binding.edtSearch);
        addEventEditText(binding.edtSearch);
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String url = binding.edtSearch.getText().toString().trim();
                    String searchPrefix = "https://www.google.com/search?q=";
                    // Text that is not a valid URL is sent as a search query
                    if (!URLUtil.isValidUrl(url.trim())) {
                        url = searchPrefix + Uri.encode(url);
                    }
                    loadWeb(url);
                    return true;
                }
                return false;
            }
        });
        // A view keeps a single click listener, so this one replaces the one set in
        // addEventEditText; selecting all lets typing replace the current address.
        binding.edtSearch.setOnClickListener(view -> {
            binding.edtSearch.setSelection(0, binding.edtSearch.getText().length());
            showKeyboard(binding.edtSearch);
        });
    }

    /**
     * Left empty so system Back does nothing; only btBack finishes the activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void updateSearchWhenInput(CustomSearchEditText searchEdt, CharSequence s) {
        // Forwards with count 0 to the three-argument overload, which is empty, so typing in the
        // field triggers nothing here.
        updateSearchWhenInput(searchEdt, s, 0);
    }

    @Override
    public void updateSearchWhenInput(CustomSearchEditText searchEdt, CharSequence s, int count) {

    }

    @Override
    protected void addEventEditText(CustomSearchEditText searchEdt) {
        searchEdt.setOnClickListener(view -> {
            showKeyboard(searchEdt);
        });
        // Both drawables clear the text; only the left one also closes the keyboard.
        searchEdt.setDrawableClickListener(target -> {
            if (target == CustomSearchEditText.DrawableClickListener.DrawablePosition.RIGHT) {
                searchEdt.setText("");
            } else if (target == CustomSearchEditText.DrawableClickListener.DrawablePosition.LEFT) {
                searchEdt.setText("");
                hideKeyboard(searchEdt);
            }
        });
    }

    @Override
    public void hideKeyboard(CustomSearchEditText searchEdt) {
        // Making the field unfocusable stops it taking focus and the keyboard by itself;
        // showKeyboard turns this back on before requestFocus, which would fail on a view that
        // cannot take focus.
        searchEdt.setFocusableInTouchMode(false);
        searchEdt.setFocusable(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdt.getWindowToken(), 0);
    }

    @Override
    public void showKeyboard(CustomSearchEditText searchEdt) {
        searchEdt.setFocusableInTouchMode(true);
        searchEdt.setFocusable(true);
        searchEdt.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEdt, InputMethodManager.SHOW_IMPLICIT);
    }
}
