/*
 * Pager adapter that serves fragments and titles from two lists. A page's position indexes
 * straight into the fragment list, and into the title list when titles are present.
 */
package com.alraren.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util.CollectionUtils;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    List fragments;
    private List titles;

    protected BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each element is cast to Fragment, so the list must hold only fragments.
        return (Fragment) fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every page gets an empty title; otherwise position must be a valid index
        // into titles.
        return !CollectionUtils.isEmpty(titles) ? (CharSequence) titles.get(position) : "";
    }

}
