/*
 * Feeds a pager three intro pages, each an IntroFragment built from an asset image path, with its
 * title read from a string resource. paths and titles are parallel arrays: the same index gives a
 * page's image and its title, so the two must stay the same length.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.view.fragment.IntroFragment;

public class ViewPagerTutorialAdapter extends FragmentStatePagerAdapter {
    private final String[] paths = new String[]{"file:///android_asset/intro1.webp", "file:///android_asset/intro2.webp", "file:///android_asset/intro3.webp"};
    private final int[] titles = new int[]{R.string.intro1, R.string.intro2, R.string.intro3};
    private final Context context;

    public ViewPagerTutorialAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return IntroFragment.newInstance(paths[position]);
    }

    @Override
    public int getCount() {
        // The count comes from paths alone, so titles needs at least as many entries.
        return paths.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titles[position]);
    }
}
