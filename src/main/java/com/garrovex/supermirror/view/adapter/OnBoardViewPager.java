/*
 * Feeds a pager three fixed onboarding pages, each built from a drawable plus a title and a
 * subtitle string read once in the constructor. getItem creates a fresh fragment for the requested
 * page, and getCount reports the three entries.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.model.OnBoardModel;
import com.garrovex.supermirror.view.fragment.OnBoardFragment;

import java.util.ArrayList;
import java.util.List;

public class OnBoardViewPager extends FragmentStatePagerAdapter {
    /**
     * Filled once in the constructor and never changed, so the page count stays at three.
     */
    private List<OnBoardModel> list = new ArrayList<>();
    public OnBoardViewPager( Context context, @NonNull FragmentManager fm) {
        super(fm);
        list.add(new OnBoardModel(0,R.drawable.ic_onboard1,context.getString(R.string.title1),context.getString(R.string.subtitle1)));
        list.add(new OnBoardModel(1,R.drawable.ic_onboard2,context.getString(R.string.title2),context.getString(R.string.subtitle2)));
        list.add(new OnBoardModel(2,R.drawable.ic_onboard3,context.getString(R.string.title3),context.getString(R.string.subtitle3)));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 are valid. Any other position throws from list.get.
        return OnBoardFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }


}
