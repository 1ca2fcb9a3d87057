/*
 * Serves a fixed array of fragments to a pager, returning them by position and reporting the array
 * length as the page count. The constructors differ in whether a shared Bundle is set as each
 * fragment's arguments and whether the caller chooses the lifecycle behavior.
 */
package com.quadator.jiakanghui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Only the Bundle-taking constructor pushes this into the fragments; setBundle only stores it,
     * so getBundle can differ from the arguments the fragments hold.
     */
    private Bundle bundle;
    private Fragment[] fragments;

    public TabFragmentAdapter(@NonNull FragmentManager fm,
                              Fragment[] fragments) {
        // With this behavior only the current page's fragment is resumed; the others are held at
        // started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public TabFragmentAdapter(@NonNull FragmentManager fm,
                              Fragment[] fragments,
                              Bundle bundle) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.bundle = bundle;
        if (bundle != null) {
            for (int i = 0; i < fragments.length; i++) {
                // Every fragment receives the same Bundle instance rather than a copy each.
                fragments[i].setArguments(bundle);
            }
        }
    }

    public TabFragmentAdapter(@NonNull FragmentManager fm,
                              int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        // The list is copied into a new array, so later changes to the list leave the page count
        // unchanged; bundle stays null with this constructor.
        this.fragments = new Fragment[fragments.size()];
        for (int i = 0; i < fragments.size(); i++) {
            this.fragments[i] = fragments.get(i);
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must lie from 0 to getCount() minus 1, or the array access throws
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

}
