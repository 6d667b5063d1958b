/*
 * Holds the parsed CarPriceModel and carries out the car price module's two click actions. One
 * shows the special-price description in a dialog, and the other records a click and then opens
 * the advice link. Both return early when no model was parsed.
 */
package com.cylavik.nc.detail.modulesrevision.carprice.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.track.PageType;

public class CarPriceViewModel extends BaseModuleViewModel<CarPriceModel> {
    private static final String TAG = "CarPriceViewModel";

    public void clickPrompt(Activity activity) {
        if (getModel() == null) {
            return;
        }

        // Showing a dialog on a finishing activity's window can throw, so the prompt is silently
        // dropped in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The positive button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.nc_detail_commit)
                .setMessage(getModel().professionSpecialPriceDesc)
                .setPositiveButton(R.string.nc_detail_know, null)
                .create()
                .show();
    }


    public void clickAdvice(Fragment fragment, View view) {
        if (getModel() == null) {
            return;
        }
        // The click is tracked with the advice view attached before the link is handed to the
        // router, so the track is committed even if navigation fails.
        new ClickTrack(fragment, PageType.DETAIL).setView(view).asyncCommit();
        DirectManager.getInstance().openApiCommand("", getModel().adviceLink);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
