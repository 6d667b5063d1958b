package com.shizhefei.view.multitype.provider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for MultiTypeView's FragmentData (com.shizhefei:MultiTypeView, not served; the project
 * calls it by its shrunk names): one list item shown as a fragment of the given class, under a tag,
 * with its arguments; once shown, the fragment made for it.
 */
public class FragmentData {

    private final Class<? extends Fragment> fragmentClass;

    private final String tag;

    private Bundle arguments;

    private Fragment fragment;

    public FragmentData(Class<? extends Fragment> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    /** Sets the fragment's arguments. */
    public void a(Bundle arguments) {
        this.arguments = arguments;
    }

    /** Puts one argument. */
    public void a(String key, String value) {
        arguments().putString(key, value);
    }

    /** Puts one argument. */
    public void a(String key, boolean value) {
        arguments().putBoolean(key, value);
    }

    private Bundle arguments() {
        if (arguments == null) {
            arguments = new Bundle();
        }
        return arguments;
    }

    /** The fragment class. */
    public Class<? extends Fragment> b() {
        return fragmentClass;
    }

    /** The fragment's arguments. */
    public Bundle c() {
        return arguments;
    }

    /** The fragment made for this item, null until the item is first shown. */
    public Fragment d() {
        return fragment;
    }

    void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The tag the fragment is added under. */
    public String getTag() {
        return tag;
    }
}
