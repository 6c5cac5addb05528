/*
 * Hosts an in-app browser for finding web media to cast. The search bar loads a typed URL directly
 * or turns any other text into a Google search, and loadWeb swaps a new LoadWebFragment into
 * fr_content. When no URL is given at start, the home fragment is shown, and its open_url callback
 * loads pages in the same way. Two receivers link the page to this screen: one refreshes the
 * address text and the back/forward/reload tints, or finishes the activity; the other delivers the
 * media found on the page into resourceList. That list feeds a popup adapter, and tapping an item
 * queues it and starts casting or device search.
 */
package com.garrovex.supermirror.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.App;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.adremoteconfig.inter.InterWebBackExecutor;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.ActivityWebcastBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.OnCommonCallback;
import com.garrovex.supermirror.view.adapter.ResourceWebAdapter;
import com.garrovex.supermirror.view.fragment.HomeFragment;
import com.garrovex.supermirror.view.fragment.LoadWebFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebCastActivity extends BaseActivity<ActivityWebcastBinding> {
    /**
     * Values for the typeView extra; initView compares against them only to choose which analytics
     * event to log, and any value other than YouTube or Google is logged as the Vimeo event.
     */
    public static final String TYPE_YOUTUBE = "TYPE_YOUTUBE";
    public static final String TYPE_VIMEO = "TYPE_VIMEO";
    public static final String TYPE_GOOGLE = "TYPE_GOOGLE";
    /**
     * Created once and reused, so the home button re-adds this same instance rather than a new
     * one.
     */
    private final HomeFragment homeFragment = HomeFragment.newInstance();
    /**
     * The current browser fragment; it is null before any page loads and after the home button is
     * pressed.
     */
    private LoadWebFragment loadWebFragment;
    /**
     * Whether the resource popup frWebResource is showing; the frHasResourceWeb button toggles it,
     * and closing the popup or receiving an empty list resets it.
     */
    private boolean isShowSourceWeb;
    private ResourceWebAdapter resourceWebAdapter;
    private String typeView = "";

    /**
     * A null url makes initView open the home fragment instead of a page.
     */
    public static void start(Context context, String url, String typeView) {
        Intent intent = new Intent(context, WebCastActivity.class);
        intent.putExtra(Const.DATA_URL, url);
        intent.putExtra("typeView", typeView);
        context.startActivity(intent);
    }

    public static void start(Context context, String typeView) {
        start(context, null, typeView);
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    /**
     * True only after receiverData has delivered a non-empty list for the current page; loadWeb
     * resets it.
     */
    private boolean hasResource;

    @Override
    protected void initView() {
        // The receivers are registered first, so they are in place before any fragment is added
        // below.
        initReceive();
        initSourceWeb();
        homeFragment.setCallback(this);
        String url = getIntent().getStringExtra(Const.DATA_URL);
        typeView = getIntent().getStringExtra("typeView");
        // The typeView extra is dereferenced directly, so every caller has to supply it; both
        // start overloads pass it through.
        if (typeView.equals(TYPE_YOUTUBE)) {
            logEvent("click_youtube_connect_sucessful");
        } else if (typeView.equals(TYPE_GOOGLE)) {
            logEvent("click_google_connect_successful");
        } else {
            logEvent("click_vimeo_successfull");
        }
        if (url != null) {
            binding.edtSearch.setText(url);
            loadWeb(url);
        } else {
            addFragment(homeFragment);
        }
    }

    private void initSourceWeb() {
        binding.rvResourceWeb.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same resourceList object that receiverData refills, which is why a
        // plain notifyDataSetChanged there is enough.
        resourceWebAdapter = new ResourceWebAdapter(resourceList, this);
        binding.rvResourceWeb.setAdapter(resourceWebAdapter);
        // A tapped resource is first stored through queueDao, then opens CastingActivity if
        // AppUtil reports a connected device, or FindDeviceActivity otherwise; either one receives
        // a one-element list starting at index 0.
        resourceWebAdapter.setCallback((action, data) -> {
            Media media = (Media) data;
            App.getInstance().getDatabase().queueDao().add(media);
            if (AppUtil.getInstance(this).getConnectDevice() != null && AppUtil.getInstance(this).getConnectDevice().isConnected()) {
                CastingActivity.start(this, Collections.singletonList(media), 0);
            } else {
                FindDeviceActivity.start(this, Collections.singletonList(media), 0);
            }
        });
    }

    private void initReceive() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_state");
        filter.addAction(HistoryActivity.ACTION_FINISH_WEBCAST);
        // Unlike the version check in VideoActivity, older APIs still register here without the
        // flag, which matches the unconditional unregister calls in onDestroy.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        IntentFilter filterData = new IntentFilter();
        filterData.addAction(Const.ACTION_MEDIA_DATA);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(receiverData, filterData, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiverData, filterData);
        }
    }

    @Override
    protected void addEvent() {
        // Returns to the home fragment and resets the toolbar to grey reload/back/next tints, an
        // empty search box and the no-resource badge.
        binding.btHomeWeb.setOnClickListener(view -> {
            binding.btReloadWeb.setColorFilter(Color.parseColor("#C5C5C5"));
            addFragment(homeFragment);
            try {
                getSupportFragmentManager().beginTransaction().remove(loadWebFragment);
                // Clearing the reference sends later reload, back and next taps into their caught
                // exception path.
                loadWebFragment = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.btBackWeb.setColorFilter(Color.parseColor("#C5C5C5"));
            binding.btNextWeb.setColorFilter(Color.parseColor("#C5C5C5"));
            binding.edtSearch.setText("");
            binding.frNoResourceWeb.setVisibility(View.VISIBLE);
            binding.frHasResourceWeb.setVisibility(View.GONE);

        });
        binding.btReloadWeb.setOnClickListener(view -> {
            // Each browser button calls loadWebFragment inside try/catch, so a tap while the
            // fragment is null only prints a stack trace.
            try {
                loadWebFragment.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.btBackWeb.setOnClickListener(view -> {
            try {
                loadWebFragment.goBack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.btNextWeb.setOnClickListener(view -> {
            try {
                loadWebFragment.goNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.btBack.setOnClickListener(view -> {
            onBackPressed();
        });
        hideKeyboard(binding.edtSearch);
        binding.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // A valid URL clears the leading icon (0), and other text shows the Google search
                // icon; the same helper sets the empty starting state below when no page is
                // loaded.
                if (URLUtil.isValidUrl(editable.toString().trim())) {
                    updateSearchWhenInput(binding.edtSearch, editable, 0);
                } else {
                    updateSearchWhenInput(binding.edtSearch, editable, R.drawable.ic_google_search_web);
                }
            }
        });
        addEventEditText(binding.edtSearch);
        if (loadWebFragment == null) {
            updateSearchWhenInput(binding.edtSearch, "", R.drawable.ic_google_search_web);
        }
        binding.edtSearch.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.edtSearch.getText().toString().trim();
                // Anything that is not a valid URL is sent to a Google search
                if (!URLUtil.isValidUrl(key.trim())) {
                    key = "https://www.google.com/search?q=" + Uri.encode(key);
                }
                loadWeb(key);
                // Returning true consumes the search action; other IME actions return false and
                // get default handling.
                return true;
            }
            return false;
        });

        binding.edtSearch.setOnClickListener(view -> {
            // Selecting all the text lets the next keystroke replace the whole address.
            binding.edtSearch.setSelection(0, binding.edtSearch.getText().length());
            showKeyboard(binding.edtSearch);
        });

        binding.frWebResource.setOnClickListener(view -> {
            isShowSourceWeb = false;
            binding.frWebResource.setVisibility(View.GONE);
        });
        binding.frHasResourceWeb.setOnClickListener(view -> {
            // With no resources only a toast appears; otherwise the adapter is refreshed and the
            // popup toggles, and frPopup animates only when the popup opens.
            if (!hasResource) {
                Toast.makeText(this, "No Resource", Toast.LENGTH_SHORT).show();
            } else {
                resourceWebAdapter.updateList(resourceList);
                if (isShowSourceWeb) {
                    binding.frWebResource.setVisibility(View.GONE);
                } else {
                    binding.frWebResource.setVisibility(View.VISIBLE);
                    Animation popup = AnimationUtils.loadAnimation(WebCastActivity.this, R.anim.popup_queue);
                    binding.frPopup.startAnimation(popup);
                }
                isShowSourceWeb = !isShowSourceWeb;
            }
        });
        binding.btCloseResource.setOnClickListener(view -> {
            binding.frWebResource.setVisibility(View.GONE);
            isShowSourceWeb = false;
        });
    }

    private void addFragment(BaseFragment fragment) {
        // replace drops whatever fragment is in fr_content, so the home fragment and the browser
        // are never shown together.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, fragment).commit();
    }

    @Override
    public void callback(String action, Object data) {
        // Only "open_url" is handled, and data must then be a String URL.
        if (action.equals("open_url")) {
            String url = (String) data;
            binding.edtSearch.setText(url);
            loadWeb(url);
        }
    }

    private void loadWeb(String url) {
        // Resource state from the previous page is cleared before the new fragment loads, so the
        // badge stays in its no-resource state until receiverData reports media for the new page.
        hasResource = false;
        resourceList.clear();
        binding.frHasResourceWeb.setVisibility(View.GONE);
        binding.frNoResourceWeb.setVisibility(View.VISIBLE);
        loadWebFragment = LoadWebFragment.newInstance(url);
        addFragment(loadWebFragment);
        hideKeyboard(binding.edtSearch);
    }

    /**
     * Shared with ResourceWebAdapter; receiverData refills it in place and loadWeb clears it.
     */
    private List<Media> resourceList = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The finish action from HistoryActivity closes the screen; any other action is
            // treated as a page-state update carrying the URL and the back/forward flags.
            if (intent.getAction().equals(HistoryActivity.ACTION_FINISH_WEBCAST)) {
                finish();
            } else {
                String urlText = intent.getStringExtra(Const.DATA_URL);
                // Every state update also puts the badge back into its no-resource state until a
                // new media list arrives.
                binding.frNoResourceWeb.setVisibility(View.VISIBLE);
                binding.frHasResourceWeb.setVisibility(View.GONE);
                if (urlText != null)
                    binding.edtSearch.setText(urlText);
                // Missing flags default to false, which gives back and next the grey tint.
                boolean canBack = intent.getBooleanExtra(Const.CAN_GO_BACK, false);
                boolean canNext = intent.getBooleanExtra(Const.CAN_GO_FORWARD, false);
                if (canBack) {
                    binding.btBackWeb.setColorFilter(Color.parseColor("#303030"));
                } else {
                    binding.btBackWeb.setColorFilter(Color.parseColor("#C5C5C5"));
                }
                if (canNext) {
                    binding.btNextWeb.setColorFilter(Color.parseColor("#303030"));
                } else {
                    binding.btNextWeb.setColorFilter(Color.parseColor("#C5C5C5"));
                }
                binding.btReloadWeb.setColorFilter(Color.parseColor("#303030"));
            }
        }
    };
    private final BroadcastReceiver receiverData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // The bundle must carry a List<Media> under KEY_DATA_WEB; an empty list hides the
            // badge and the popup, and a non-empty one shows both and plays the badge animation.
            List<Media> listData = (List<Media>) bundle.getSerializable(Const.KEY_DATA_WEB);
            resourceList.clear();
            resourceList.addAll(listData);
            if (resourceList.isEmpty()) {
                hasResource = false;
                isShowSourceWeb = false;
                binding.frNoResourceWeb.setVisibility(View.VISIBLE);
                binding.frHasResourceWeb.setVisibility(View.GONE);
                binding.frWebResource.setVisibility(View.GONE);
            } else {
                hasResource = true;
                isShowSourceWeb = true;
                binding.frHasResourceWeb.setVisibility(View.VISIBLE);
                binding.frNoResourceWeb.setVisibility(View.GONE);
                binding.frWebResource.setVisibility(View.VISIBLE);
                binding.lottieHasResource.playAnimation();
            }
            resourceWebAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initReceive registers both receivers on every API level, so both are unregistered here.
        unregisterReceiver(receiver);
        unregisterReceiver(receiverData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webcast;
    }

    @Override
    public void onBackPressed() {
        // The event is logged first, then the interstitial loaded in onResume is requested before
        // finish.
        logEvent("click_return_from_web_cast");
        showInterWebBackAds();
        finish();
    }

    protected void loadInterWebBackAds() {
        InterWebBackExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_WEB_BACK);
    }

    protected void showInterWebBackAds() {
        InterWebBackExecutor.INSTANCE.showInterAds(this, Const.KEY_SHOW_INTER_WEB_BACK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a new back interstitial on every resume, keyed by
        // Const.KEY_SHOW_INTER_WEB_BACK.
        loadInterWebBackAds();
    }
}
