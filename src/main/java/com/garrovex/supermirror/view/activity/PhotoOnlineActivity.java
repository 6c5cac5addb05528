/*
 * Searches images online and shows the results in a three-column grid. An initial query,
 * "background", runs as soon as the view is set up, and later queries come from the keyboard's
 * search action in the search field. Each query shows a cancellable spinner and runs
 * ImageSearchTask. Its callback replaces the grid's contents and dismisses the spinner.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.manager.AdmobManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityImageSearchBinding;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.task.ImageSearchTask;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.OnCommonCallback;
import com.garrovex.supermirror.view.adapter.MediaAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoOnlineActivity extends BaseActivity<ActivityImageSearchBinding> {

    private static final int REQUEST_PICK_IMAGE_FROM_PHOTO_ONLINE_ACT = 1002;
    private List<Media> mediaList = new ArrayList<>();
    private MediaAdapter adapter;
    /**
     * Built in initView before the first search. search checks it for null before showing it,
     * while the callback dismisses it directly.
     */
    private KProgressHUD progress;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhotoOnlineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    @Override
    protected void initView() {
        AdmobManager.getInstance().loadNative(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                binding.frAd,
                R.layout.custom_native_faq
        );

        binding.rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given mediaList itself. Each search clears and refills that same list, so
        // the adapter's reference stays valid.
        adapter = new MediaAdapter(mediaList, this);
        binding.rvMedia.setAdapter(adapter);

        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading image...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Runs only after progress has been built, so the first search already shows the spinner.
        search("background");
    }

    private void search(String textSearch) {
        if (progress != null) {
            progress.show();
        }
        ImageSearchTask task = new ImageSearchTask(this, new OnActionCallback() {
            @Override
            public void callback(String key, Object data) {
                // Unchecked cast to a list of Media. The old results are dropped even when the new
                // list is empty.
                List<Media> list = (List<Media>) data;
                mediaList.clear();
                mediaList.addAll(list);
                adapter.updateList(mediaList);

                progress.dismiss();
            }
        });
        task.execute(textSearch);
    }

    @Override
    protected void addEvent() {
        // Each text change is passed to updateSearchWhenInput on the base class along with the
        // field.
        binding.searchView.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                updateSearchWhenInput(binding.searchView.edtSearch, editable);
            }
        });

        addEventEditText(binding.searchView.edtSearch);

        // Only the IME search action starts a query. The text is trimmed, so "  cats " searches
        // "cats", and a blank field is not blocked. Returning true marks the action handled, and
        // other actions return false so default handling continues.
        binding.searchView.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = binding.searchView.edtSearch.getText().toString().trim();
                search(text);
                hideKeyboard(binding.searchView.edtSearch);
                return true;
            }
            return false;
        });

        binding.btBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_search;
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once and logs afterwards, with no interstitial on this screen.
        finish();
        logEvent("click_return_from_photo_online");
    }
}
