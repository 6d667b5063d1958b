/*
 * Connects popup view models to dialogs shown on a BaseActivity. observePopups builds three view
 * models (home popup, order status, index comment), registers a property-changed callback on each
 * one's content field and only then calls dismiss on it. Each non-null value is shown as a
 * PopupDialogFragment, as a tracked simple dialog or as an IndexCommentDialog. observeDetailPopup
 * does the same for a second HomePopupViewModel whose popups go through showListPopup. Before a
 * home or list popup is shown, its id and type are cached in PopupRepository and the model is
 * passed as JSON under "model". The manager keeps no fields of its own.
 */
package com.cylavik.nc.pop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.util.dialog.SimpleDialogManager;
import com.cylavik.nc.arouter.util.dialog.track.DialogButtonClickTrack;
import com.cylavik.nc.arouter.util.dialog.track.DialogShowTrack;
import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.core.network.model.OrderStatus;
import com.cylavik.nc.core.widget.dialog.SimpleDialogModelAdapter;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.nc.pop.comment.CommentDialogViewModel;
import com.cylavik.nc.pop.comment.IndexCommentDialog;
import com.cylavik.nc.pop.orderstatus.OrderStatusViewModel;
import com.cylavik.nc.pop.popup.HomePopupViewModel;
import com.cylavik.nc.pop.popup.model.PopupRepository;
import com.cylavik.nc.pop.popup.view.PopupDialogFragment;
import com.cylavik.nc.pop.track.ListPopupActivityShowTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IPopupViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GsonUtil;

import tech.cylavik.component.log.GLog;

public final class HomePopupManager {
    private static final String TAG = "HomePopupManager";

    /**
     * 监听弹窗
     */
    public void observePopups(final LifecycleOwner lifecycleOwner, final BaseActivity activity) {
        // Built with 0 here and with 1 in observeDetailPopup; apart from that argument and the
        // display path, the two instances are set up the same way.
        IPopupViewModel<HomePopupModel> popupViewModel = new HomePopupViewModel(lifecycleOwner, 0);
        popupViewModel.getContent().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender is the content ObservableField the callback was added to, which is
                // why the unchecked cast holds.
                HomePopupModel popupModel = ((ObservableField<HomePopupModel>) sender).get();
                if (popupModel != null) {
                    GLog.fatal(TAG, "Home popup observer");
                    // There is no else branch: a "coupon" popup gets the hidden HTML fragment and
                    // also goes on to the dialog, like every other type.
                    if ("coupon".equals(popupModel.type)) {
                        showHomeFragment(popupModel);
                    }
                    showHomePopupDialog(popupModel, activity);
                }
            }
        });
        popupViewModel.dismiss();

        IPopupViewModel<OrderStatus> orderStatusModel = new OrderStatusViewModel(lifecycleOwner);
        orderStatusModel.getContent().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                OrderStatus orderStatus = ((ObservableField<OrderStatus>) sender).get();
                if (orderStatus != null) {
                    GLog.fatal(TAG, "Order popup observer");
                    showOrderStatusDialog(orderStatus, activity);
                }
            }
        });
        orderStatusModel.dismiss();

        CommentDialogViewModel indexCommentDialogViewModel = new CommentDialogViewModel(lifecycleOwner);
        indexCommentDialogViewModel.getContent().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                IndexCommentDialogModel indexCommentDialogModel = ((ObservableField<IndexCommentDialogModel>) sender).get();
                if (indexCommentDialogModel != null) {
                    showCommentDialog(indexCommentDialogModel, activity);
                }
            }
        });
        // Its callback does not log.
        indexCommentDialogViewModel.dismiss();
    }

    /**
     * Loads popupModel.imageLink into an Html5Fragment with "is_prehot" set to true, placed in a
     * new 2x2 pixel container at the top left of the content view. It uses
     * BaseActivity.getMainActivity(), not the activity given to observePopups, and does nothing if
     * that activity is missing or finishing.
     */
    private void showHomeFragment(HomePopupModel popupModel) {
        BaseActivity activity = BaseActivity.getMainActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", popupModel.imageLink);
        bundle.putBoolean("is_prehot", true);
        Html5Fragment fragment = RawFragment.newFragment(activity, Html5Fragment.class, bundle);

        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup activityCont = new FrameLayout(activity);
        // A 2x2 pixel size keeps the page attached and loading while it is almost invisible on
        // screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(2, 2);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        activityCont.setLayoutParams(params);
        // FragmentTransaction.add needs a container view id, so the new frame takes
        // android.R.id.custom; a second call adds another frame with the same id.
        activityCont.setId(android.R.id.custom);
        container.addView(activityCont);

        addFragment(activity, fragment, activityCont.getId());
    }

    /**
     * A null fragment is skipped; otherwise it is added under the tag "homePackagePopup" and
     * committed even if state has already been saved.
     */
    private void addFragment(BaseActivity activity, BaseUiFragment fragment, int containerId) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment, "homePackagePopup");
        // The visibility hint is set on the fragment before the transaction commits.
        fragment.setUserVisibleHint(true);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 监听详情弹窗
     */
    public void observeDetailPopup(final LifecycleOwner lifecycleOwner, final BaseActivity activity) {
        IPopupViewModel<HomePopupModel> popupViewModel = new HomePopupViewModel(lifecycleOwner, 1);
        popupViewModel.getContent().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                HomePopupModel popupModel = ((ObservableField<HomePopupModel>) sender).get();
                if (popupModel != null) {
                    GLog.fatal(TAG, "Detail popup observer");
                    showListPopup(popupModel, activity);
                }
            }
        });
        popupViewModel.dismiss();
    }

    private void showHomePopupDialog(HomePopupModel popupModel, BaseActivity activity) {
        // The popup is cached before the dialog is built. Unlike showListPopup, this path sends no
        // show track.
        PopupRepository.saveCache(popupModel.id, popupModel.type);
        Bundle bundle = new Bundle();
        String json = GsonUtil.getInstance().toJson(popupModel);
        bundle.putString("model", json);
        showPopupDialog(bundle, activity);
    }

    /**
     * A null activity returns before anything is cached or tracked, so a skipped popup leaves no
     * record in PopupRepository.
     */
    public void showListPopup(HomePopupModel popupModel, BaseActivity activity) {

        if (activity == null) {
            return;
        }

        PopupRepository.saveCache(popupModel.id, popupModel.type);
        new ListPopupActivityShowTrack(activity.getFragment(), popupModel.id, popupModel.type).track();
        Bundle bundle = new Bundle();
        String json = GsonUtil.getInstance().toJson(popupModel);
        bundle.putString("model", json);
        showPopupDialog(bundle, activity);
    }

    /**
     * The fragment gets no container id, so it is added without a view of its own under the tag
     * "popup_dialog". No check is made for an existing fragment with that tag, so each call adds
     * another one. With a null activity the fragment is created but never added.
     */
    private void showPopupDialog(Bundle bundle, BaseActivity activity) {
        PopupDialogFragment fragment = new PopupDialogFragment();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            fragment.setArguments(bundle);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment, "popup_dialog");
            transaction.commitAllowingStateLoss();
        }
    }

    private void showOrderStatusDialog(OrderStatus orderStatus, BaseActivity activity) {
        SimpleDialogManager manager = new SimpleDialogManager();
        // Show and click tracking are attached only when the activity has a current fragment; the
        // dialog is shown either way.
        BaseUiFragment fragment = activity.getFragment();
        if (fragment != null) {
            DialogShowTrack track = new DialogShowTrack(fragment);
            track.setEventId("95787714");
            manager.setShowTrack(track);


            DialogButtonClickTrack track1 = new DialogButtonClickTrack(fragment);
            track1.setEventId("95924955");
            manager.setButtonClickTrack(track1);
        }

        // SimpleDialogModelAdapter converts the OrderStatus into the model that
        // SimpleDialogManager displays.
        manager.showDialog(activity, SimpleDialogModelAdapter.toDialogModel(orderStatus));
    }

    private void showCommentDialog(IndexCommentDialogModel indexCommentDialogModel, BaseActivity baseActivity) {
        // A new dialog is created for each model the callback receives.
        IndexCommentDialog dialog = new IndexCommentDialog(baseActivity, indexCommentDialogModel);
        dialog.show2();
    }
}
