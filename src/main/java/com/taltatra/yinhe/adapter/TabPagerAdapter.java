/*
 * Backs a ViewPager with a list of prebuilt tab fragments. getCount, getItem and getPageTitle all
 * index the same tabs list, so an entry's index in that list decides both its page and its title.
 * Because of the resume-only-current behavior, only the visible page's fragment is resumed and the
 * others are held at most started.
 */
package com.taltatra.yinhe.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is kept by reference and read on every call, so changes to it reach the pager only
     * after notifyDataSetChanged.
     */
    public final ArrayList<TabInfo> tabs;

    public TabPagerAdapter(@NonNull FragmentManager fm, ArrayList<TabInfo> tabs) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance instead of creating one, and FragmentPagerAdapter asks for
        // it only when no fragment exists yet for that position; with tabs [A, B], getItem(1)
        // gives B's fragment.
        return tabs.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An entry built through the two-argument constructor yields an empty title here.
        return tabs.get(position).title;
    }

    public static final class TabInfo {
        public final int tabId;
        public final int position;
        public final Fragment fragment;
        public final String title;

        // Defaults: empty title, position 0
        public TabInfo(int tabId, Fragment fragment) {
            this(tabId, fragment, "");
        }

        public TabInfo(int tabId, Fragment fragment, String title) {
            this(tabId, fragment, title, 0);
        }

        public TabInfo(int tabId, Fragment fragment, String title, int position) {
            this.tabId = tabId;
            this.position = position;
            this.fragment = fragment;
            this.title = title;
        }
    }
}
