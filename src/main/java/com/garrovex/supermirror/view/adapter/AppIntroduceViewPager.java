/*
 * Supplies the onboarding pager with its pages. The constructor builds a fixed list of four page
 * models from drawables and localized strings. getCount reports the list size, and getItem wraps
 * the model at a position in a new AppIntroduceFragment. Because the class extends
 * FragmentStatePagerAdapter, pages that scroll out of view may be destroyed and later rebuilt
 * through getItem.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.model.OnBoardModel;
import com.garrovex.supermirror.view.fragment.AppIntroduceFragment;

import java.util.ArrayList;
import java.util.List;

public class AppIntroduceViewPager extends FragmentStatePagerAdapter {
    private List<OnBoardModel> list = new ArrayList<>();
    private static final int ADS_IMPORT_INDEX = 2;

    /**
     * The context is used only here, to resolve strings, so the page text is fixed when the
     * adapter is created.
     */
    public AppIntroduceViewPager(Context context, FragmentManager fm, boolean isShowAdsFull) {
        super(fm);
        list.add(new OnBoardModel(0, R.drawable.ic_introduce1, context.getString(R.string.screen_mirroring), context.getString(R.string.introduce_app1)));
        list.add(new OnBoardModel(1, R.drawable.ic_introduce2, context.getString(R.string.cast_type), context.getString(R.string.introduce_app2)));
        list.add(new OnBoardModel(2, R.drawable.ic_introduce3, context.getString(R.string.live_chat), context.getString(R.string.introduce_app3)));
        list.add(new OnBoardModel(4, R.drawable.ic_introduce4, context.getString(R.string.live_chat), context.getString(R.string.introduce_app4)));

    }

    @Override
    public Fragment getItem(int position) {
        return AppIntroduceFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the same list the pager reads, so changes made through it affect what getItem and
     * getCount return.
     */
    public List<OnBoardModel> getList() {
        return list;
    }
}
