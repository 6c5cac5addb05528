/*
 * Shows saved browsing history from the app database and lets the user reopen an entry or clear
 * them all. initView loads the list once through the history DAO, sets the empty view and wires
 * the adapter. Picking an entry broadcasts ACTION_FINISH_WEBCAST, then starts WebCastActivity with
 * that entry's URL and an empty second argument. Delete removes every row and empties the adapter.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.App;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityWebHistoryBinding;
import com.garrovex.supermirror.model.HistoryWeb;
import com.garrovex.supermirror.view.adapter.HistoryWebAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<ActivityWebHistoryBinding> {

    /**
     * Broadcast action sent from this screen just before WebCastActivity is started.
     */
    public static final String ACTION_FINISH_WEBCAST = "action_finish_webcast";
    private HistoryWebAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return binding.btConnect;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_history;
    }

    @Override
    protected void initView() {
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Queried directly in initView. The list is not re-read while this screen stays open, so
        // new history appears only after recreation.
        List<HistoryWeb> historyList = App.getInstance().getDatabase().historyDao().getList();
        if (historyList.isEmpty()) {
            binding.viewEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.viewEmpty.setVisibility(View.GONE);
        }
        adapter = new HistoryWebAdapter(historyList, this);
        // The action argument is ignored. data is cast to HistoryWeb, so the adapter must pass the
        // clicked item.
        adapter.setCallback((action, data) -> {
            HistoryWeb web = (HistoryWeb) data;
            // Sent before the start call, so the finish signal goes out ahead of the new web-cast
            // screen opening.
            sendBroadcast(new Intent(ACTION_FINISH_WEBCAST));
            WebCastActivity.start(this, web.getUrl(), "");
        });
        binding.rvHistory.setAdapter(adapter);

    }

    @Override
    protected void addEvent() {
        // Clears the table, then gives the adapter a fresh empty list and shows the empty view
        // without querying again.
        binding.btDeleteHistory.setOnClickListener(v -> {
            App.getInstance().getDatabase().historyDao().deleteAll();
            adapter.updateList(new ArrayList<>());
            binding.viewEmpty.setVisibility(View.VISIBLE);
        });
        binding.btBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
