/*
 * Holds one list item's fragment class, tag and arguments, plus the fragment instance created for
 * it.
 */
package common.mvvm.adapter;

import android.os.Bundle;

import common.mvvm.view.ExpandFragment;

public final class FragmentData {

    String tag;

    Class<? extends ExpandFragment> fragmentClass;

    Bundle arguments;

    ExpandFragment fragment;
}
