/*
 * An FAQ screen that builds eight entries, each a question string with one or more answer strings,
 * and shows them in a vertical RecyclerView through FAQAdapter. The list is built before the
 * adapter is created, because the adapter takes the list when it is constructed.
 */
package com.garrovex.supermirror.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentFaqBinding;
import com.garrovex.supermirror.model.FAQCastModel;
import com.garrovex.supermirror.view.adapter.FAQAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FaqFragment extends BaseFragment<FragmentFaqBinding> {
    /**
     * initList replaces this list rather than adding to it, so building the view again does not
     * duplicate questions.
     */
    private List<FAQCastModel> list = new ArrayList<>();

    @Override
    protected void initView() {
        initList();
        binding.rvFaq.setLayoutManager(new LinearLayoutManager(context));
        FAQAdapter adapter = new FAQAdapter(list, context);
        binding.rvFaq.setAdapter(adapter);
    }

    private void initList() {
        // A new list is made on every call. The answer lists from Arrays.asList are fixed-size and
        // Collections.singletonList is immutable, so adding an answer to an entry at runtime would
        // throw UnsupportedOperationException.
        list = new ArrayList<>();
        list.add(new FAQCastModel(getString(R.string.faq1), Arrays.asList(getString(R.string.sub_faq1), getString(R.string.sub_faq11), getString(R.string.sub_faq12))));
        list.add(new FAQCastModel(getString(R.string.faq2), Arrays.asList(getString(R.string.faq_21), getString(R.string.faq_22))));
        list.add(new FAQCastModel(getString(R.string.faq3), Arrays.asList(getString(R.string.faq31))));
        list.add(new FAQCastModel(getString(R.string.faq4), Arrays.asList(getString(R.string.faq41))));
        list.add(new FAQCastModel(getString(R.string.faq5), Collections.singletonList(getString(R.string.faq51))));
        list.add(new FAQCastModel(getString(R.string.faq6), Collections.singletonList(getString(R.string.faq62))));
        list.add(new FAQCastModel(getString(R.string.faq7), Arrays.asList(getString(R.string.faq72), getString(R.string.faq73))));
        list.add(new FAQCastModel(getString(R.string.faq8), Arrays.asList(getString(R.string.faq81), getString(R.string.faq82))));
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq;
    }
}
