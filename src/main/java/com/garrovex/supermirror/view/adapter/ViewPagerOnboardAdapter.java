/*
 * Supplies a two-page pager: position 1 gets a new FAQ fragment, and position 0, like any other
 * position, gets a new tutorial fragment.
 */
package com.garrovex.supermirror.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrovex.supermirror.view.fragment.FaqFragment;
import com.garrovex.supermirror.view.fragment.TutorialFragment;

public class ViewPagerOnboardAdapter extends FragmentStatePagerAdapter {

    public ViewPagerOnboardAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new FaqFragment();
        } else {
            return new TutorialFragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the cases in getItem.
        return 2;
    }


}
