/*
 * A home screen of site shortcut buttons and browsing history. Each site button, and each tapped
 * history row, sends OPEN_URL with a URL through the inherited callback. History rows come from
 * the app database's historyDao. The adapter is created in initView and reloaded from the database
 * on every onResume, and the delete button clears the table and empties the list.
 */
package com.garrovex.supermirror.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrovex.supermirror.App;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentHomeWebBinding;
import com.garrovex.supermirror.model.HistoryWeb;
import com.garrovex.supermirror.view.activity.HistoryActivity;
import com.garrovex.supermirror.view.adapter.HistoryWebAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeWebBinding> {
    /**
     * The action key the receiver gets, with a URL as the second argument.
     */
    public static final String OPEN_URL = "open_url";

    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView() {
        initHistoryWeb();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is queried again on every resume so that visits recorded while this screen was
        // away appear. This depends on initView having already created the adapter.
        List<HistoryWeb> list = App.getInstance().getDatabase().historyDao().getList();
        adapter.updateList(list);
    }

    private HistoryWebAdapter adapter;

    private void initHistoryWeb() {
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(context));
        List<HistoryWeb> list = App.getInstance().getDatabase().historyDao().getList();
        adapter = new HistoryWebAdapter(list, context);
        adapter.setCount(2);
        adapter.setCallback((type, item) -> {
            // Every item the adapter reports is cast to HistoryWeb, and only its URL is passed on.
            HistoryWeb web = (HistoryWeb) item;
            callback.callback(OPEN_URL, web.getUrl());

        });
        binding.rvHistory.setAdapter(adapter);
    }

    @Override
    protected void addEvent() {
        binding.btYoutubeCast.setOnClickListener(view -> callback.callback(OPEN_URL, "https://www.youtube.com/"));
        binding.btVimeoCast.setOnClickListener(view -> callback.callback(OPEN_URL, "https://vimeo.com/"));
        binding.btGoogleCast.setOnClickListener(view -> callback.callback(OPEN_URL, "https://google.com/"));
        binding.btSoundcloudCast.setOnClickListener(view -> callback.callback(OPEN_URL, "https://soundcloud.com/"));
        binding.btDeleteHistory.setOnClickListener(view -> {
            App.getInstance().getDatabase().historyDao().deleteAll();
            // The shown list is emptied directly instead of being queried again, since the table
            // was just cleared.
            adapter.updateList(new ArrayList<>());
        });
        binding.btMoreHistory.setOnClickListener(view -> HistoryActivity.start(context));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_web;
    }
}
