package com.cylavik.nc.list.track.click;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.list.track.ListPageSubmitTrack;

/**
 * The list page's submit event when its "sell your car" row is tapped; type tells from where
 * ("2" the list, "3" an open filter pop).
 */
public class CollectUserCarRequest extends ListPageSubmitTrack {

    public CollectUserCarRequest(Fragment fragment, String type) {
        super();
        putParams("type", type);
    }
}
