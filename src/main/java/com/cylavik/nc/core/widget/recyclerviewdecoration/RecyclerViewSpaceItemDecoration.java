/*
 * Pairs a Builder, which keeps the given Context and creates a new Param on construction, with the
 * Param type it holds.
 */
package com.cylavik.nc.core.widget.recyclerviewdecoration;

import android.content.Context;

public class RecyclerViewSpaceItemDecoration {
    public static class Builder {
        private Param param;
        private Context context;

        public Builder(Context context) {
            this.context = context;
            param = new Param();
        }
    }

    public static class Param {

    }
}
