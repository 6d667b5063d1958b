package com.shizhefei.view.multitype.provider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for MultiTypeView's FragmentData (com.shizhefei:MultiTypeView, not served; the project
 * calls it by its shrunk names): one list item shown as a fragment of the given class, under a tag,
 * with its arguments.
 */
public class FragmentData {

    private final Class<? extends Fragment> fragmentClass;

    private final String tag;

    private Bundle arguments;

    public FragmentData(Class<? extends Fragment> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    /** Sets the fragment's arguments. */
    public void a(Bundle arguments) {
        this.arguments = arguments;
    }

    /** The fragment class. */
    public Class<? extends Fragment> b() {
        return fragmentClass;
    }

    /** The fragment's arguments. */
    public Bundle c() {
        return arguments;
    }

    /** The tag the fragment is added under. */
    public String d() {
        return tag;
    }
}
