/*
 * Hosts the search screen routed at "/nc_search/search": it creates a SearchFragment, hands it the
 * intent's "params" bundle if there is one, and reports its own log tag.
 */
package com.cylavik.nc.search.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/*
  搜索页面的activity
 */
@Route(path = "/nc_search/search")
public class SearchActivity extends RawActivity {

    private static final String TAG = "SearchActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // Stays null when there is no intent or no "params" extra, so the fragment is then built
        // without that bundle.
        Bundle params = null;
        Intent intent = getIntent();
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, SearchFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
