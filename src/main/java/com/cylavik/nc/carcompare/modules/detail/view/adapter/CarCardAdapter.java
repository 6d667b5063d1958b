/*
 * Shows the compared cars as side-by-side cards in a ViewPager and handles each card's delete,
 * order and detail buttons. Cards come from the adapter's own copy of the constructor list.
 * Deleting a card removes it from that list and rebuilds every page. An order tap opens a link,
 * opens login, or submits a clue through the repository. The clue result comes back through the
 * LiveData this adapter observes. It then ends in a toast, a link, or just closing the loading
 * dialog, depending on BizConfigUtils.isOpenPlatformCity() at that moment.
 */
package com.cylavik.nc.carcompare.modules.detail.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemCardBinding;
import com.cylavik.nc.carcompare.event.CardDeleteEvent;
import com.cylavik.nc.carcompare.modules.detail.model.CluePlatformRepository;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.statistic.CarCompareDetailClickTrack;
import com.cylavik.nc.carcompare.statistic.CarCompareOrderClickTrack;
import com.cylavik.nc.carcompare.statistic.DeleteCompareCarClickTrack;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.Utils;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarCardAdapter extends PagerAdapter implements Observer<Resource<CluePlatformModel>> {
    /**
     * Filled from the constructor argument, so later changes to the caller's list don't show here;
     * getBeans hands out this same list.
     */
    List<CarCompareDetailModel.CardBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Created and observed here and given to the repository; values set on it reach onChanged as
     * LiveData delivers them to an active owner.
     */
    private MutableLiveData<Resource<CluePlatformModel>> cluePlatformLiveData;
    private CluePlatformRepository repository;

    public CarCardAdapter(Context context, LifecycleOwner lifecycleOwner,
                          List<CarCompareDetailModel.CardBean> cardBeans) {
        this.beans.addAll(cardBeans);
        this.context = context;
        inflater = LayoutInflater.from(context);
        cluePlatformLiveData = new MutableLiveData<>();
        // Observing with the owner removes this observer when the owner is destroyed, so clue
        // results stop arriving after that.
        cluePlatformLiveData.observe(lifecycleOwner, this);
        repository = new CluePlatformRepository(cluePlatformLiveData);
    }

    /**
     * Returns the live list, not a copy; editing it changes the pages, but only once
     * notifyDataSetChanged is called.
     */
    public List<CarCompareDetailModel.CardBean> getBeans() {
        return beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page keys are the root views returned by instantiateItem, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        NcCarcompareItemCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.nc_carcompare_item_card, container, false);
        View view = binding.getRoot();
        // Keeps the binding on the root view as its tag, for code that holds only the view.
        view.setTag(binding);
        CarCompareDetailModel.CardBean cardBean = beans.get(position);
        binding.setCard(cardBean);
        // True only with three or more cards; with two cards it is false. It is recomputed for
        // each page because getItemPosition forces rebuilds after a delete.
        binding.setVisible(getCount() > 2);
        // The lambda captures this page's bean, so a click acts on the card the page was built
        // for.
        binding.setClickListener(v -> onCardClick(cardBean, v));
        // Applies the bindings now, so the view is filled before it is added to the container.
        binding.executePendingBindings();
        container.addView(view);
        return view;
    }

    private void onCardClick(CarCompareDetailModel.CardBean cardBean, View v) {
        int viewId = v.getId();
        if (cardBean == null) {
            return;
        }

        // Views without one of the three ids are ignored.
        if (viewId == R.id.iv_delete) {
            deleteCard(cardBean);
        } else if (v.getId() == R.id.tv_order) {
            onOrderClick(cardBean);
        } else if (v.getId() == R.id.tv_detail) {
            onDetailClick(cardBean);
        }
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so beans and the visible flag are rebound after a delete.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 49% of the pager width, so two cards fit side by side.
        return 0.49f;
    }

    public void deleteCard(CarCompareDetailModel.CardBean cardBean) {
        // Removes the first equal bean; the event and tracking are sent even if nothing matched.
        beans.remove(cardBean);
        notifyDataSetChanged();
        EventBus.getDefault().post(new CardDeleteEvent());
        new DeleteCompareCarClickTrack(cardBean.carId).commit();
    }

    /**
     * 卡片点击跳转
     */
    public void onOrderClick(CarCompareDetailModel.CardBean cardBean) {
        // In a platform city, a logged-in user gets a clue sent without the loading dialog, plus
        // the platform dialog. A logged-out user goes to login with a LoginEvent carrying the car
        // id and clue platform. Elsewhere, an empty imLink sends a clue with the loading dialog,
        // and a non-empty one is opened instead.
        String imLink = cardBean.imLink;
        if (BizConfigUtils.isOpenPlatformCity()) {
            if (UserHelper.getInstance().isLoggedIn()) {
                submitOrder(cardBean, false);
                ArouterUtil.openPlatFormDialog(cardBean.carId, cardBean.chekuan_id,
                        UserHelper.getInstance().getPhone(), cardBean.cluePlatform, "");
            } else {
                ArouterUtil.openLoginWithEvent(true,
                        new LoginEvent(0,
                                "car_compart_detail_login_from_page",
                                cardBean.carId,
                                cardBean.cluePlatform));
            }
        } else {
            if (TextUtils.isEmpty(imLink)) {
                submitOrder(cardBean, true);
            } else {
                DirectManager.getInstance().openUri(imLink);
            }
        }
    }

    /**
     * 车辆详情
     */
    public void onDetailClick(CarCompareDetailModel.CardBean cardBean) {
        DirectManager.getInstance().openApiCommand("", cardBean.detailLink);
        new CarCompareDetailClickTrack(cardBean.carId).commit();
    }

    public void submitOrder(CarCompareDetailModel.CardBean cardBean, boolean isOpenHukaCity) {
        String phone = Utils.getLoginOrRecentPhone();
        requestClue(cardBean.carId, phone, cardBean.cluePlatform, "");
        // Only the non-platform path passes true; in platform mode onClueResult does nothing but
        // dismiss, so no dialog is shown.
        if (isOpenHukaCity) {
            LoadingDialogUtil.getInstance().show(context);
        }
        new CarCompareOrderClickTrack(cardBean.carId).commit();
    }

    /**
     * 线索提交
     */
    public void requestClue(String carId, String phone, String clueFrom, String extra) {
        repository.submitClue(carId, phone, clueFrom, extra);
    }

    @Override
    public void onChanged(Resource<CluePlatformModel> cluePlatformModelResource) {
        onClueResult(cluePlatformModelResource);
    }

    public void onClueResult(Resource<CluePlatformModel> cluePlatformModelResource) {
        String errorMsg = cluePlatformModelResource == null ? null : cluePlatformModelResource.message;
        // Success needs status 0 and data; status 0 with null data counts as a failure.
        boolean success = cluePlatformModelResource != null &&
                cluePlatformModelResource.status == 0 && cluePlatformModelResource.data != null;

        // The city mode is read again here at result time, not taken from when the clue was sent.
        if (!BizConfigUtils.isOpenPlatformCity()) {
            // 提交失败
            if (!success) {
                // The fallback text replaces the server message when there is no resource, the
                // status is 3, or the message is empty.
                if (cluePlatformModelResource == null || 3 == cluePlatformModelResource.status
                        || TextUtils.isEmpty(errorMsg)) {
                    errorMsg = TextUtil.getString4(R.string.nc_carcompare_clueplatform_error);
                }
                ToastUtil.showShortToast(errorMsg);
            }

            // 提交成功
            if (success && cluePlatformModelResource.data.link != null) {
                DirectManager.getInstance().openUri(cluePlatformModelResource.data.link);
            }
        }
        // Dismissed for every result, including platform mode where nothing else happens.
        LoadingDialogUtil.getInstance().dismiss();
    }
}
