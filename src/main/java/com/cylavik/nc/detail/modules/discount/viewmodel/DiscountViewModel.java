/*
 * Loads discount data for a detail page and turns it into a flat list of display rows. A load call
 * asks the repository to fetch. When a fragment was given, the repository's live data is observed
 * and each result passes through handleResource, which sets the status on viewHolder, builds the
 * rows, keeps the advice info and publishes the model on discountLiveData. Coupon taps go through
 * selectCoupon, which either opens a payment link or claims the coupon through the ticket
 * repository, whose result getTicketResult exposes. The advice button reuses the advice info from
 * the latest successful load.
 */
package com.cylavik.nc.detail.modules.discount.viewmodel;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.discount.bean.DiscountParams;
import com.cylavik.nc.detail.modules.discount.model.DiscountRepository;
import com.cylavik.nc.detail.modules.discount.pojo.DiscountViewHolder;
import com.cylavik.nc.detail.modules.getticket.model.GetTicketRepository;
import com.cylavik.nc.detail.network.model.DiscountItemModel;
import com.cylavik.nc.detail.network.model.DiscountModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class DiscountViewModel implements IViewModel {

    private DiscountRepository repository;
    private GetTicketRepository ticketRepository;
    private MutableLiveData<DiscountModel> discountLiveData;
    /**
     * Taken from the latest successful result and null until one arrives, in which case
     * openAdviceLink does nothing.
     */
    private DiscountModel.AdviceInfo adviceInfo;
    private int clickPosition;
    private Fragment fragment;
    private final DiscountParams params;
    public DiscountViewHolder viewHolder;
    public DiscountModel.CouponsBean selectedCoupon;

    private static final String TAG = "DiscountViewModel";

    public DiscountViewModel(Fragment fragment, DiscountParams params) {
        this.fragment = fragment;
        this.params = params;
        repository = new DiscountRepository();
        ticketRepository = new GetTicketRepository();
        discountLiveData = new MutableLiveData<>();
        viewHolder = new DiscountViewHolder();
        // Without a fragment nothing observes the repository, so fetched results never reach
        // handleResource and discountLiveData is never set.
        if (fragment != null) {
            observeData(fragment);
        }
    }

    public MutableLiveData<DiscountModel> getDiscountLiveData() {
        return discountLiveData;
    }

    public MutableLiveData<Resource<CommonModel>> getTicketResult() {
        return ticketRepository.getResultData();
    }

    public void loadDiscountInfo(String sourceFrom, String city, String carId, String msgId) {
        // Source and city are required, while the car and message ids may be empty and are passed
        // through as given.
        if (TextUtils.isEmpty(sourceFrom) || TextUtils.isEmpty(city)) {
            GLog.e(TAG, "getDiscountInfo failure, missing required parameters, ignore.");
            return;
        }
        // 1: loading
        viewHolder.statusModel.mStatus.set(1);
        repository.fetchDiscount(sourceFrom, city, carId, msgId);

    }

    public void selectCoupon(DiscountModel.CouponsBean item, int position) {
        // Selection and position are stored before the null check, so passing null clears the
        // selection while still updating the click position.
        selectedCoupon = item;
        clickPosition = position;
        if (selectedCoupon == null) {
            return;
        }
        // Only needBuy == 1 goes to payment; any other value, including 0, claims the coupon
        // through getTicket.
        if (selectedCoupon.needBuy == 1) {
            goToPayment(selectedCoupon);
        } else {
            getTicket(selectedCoupon);
        }
    }

    public void goToPayment(DiscountModel.CouponsBean item) {
        if (item == null) {
            return;
        }
        // A coupon that needs payment but carries no link does nothing.
        if (!TextUtils.isEmpty(item.paymentLink)) {
            DirectManager.getInstance().openUri(item.paymentLink);
        }
    }

    public void getTicket(DiscountModel.CouponsBean item) {
        if (item == null) {
            return;
        }
        // When the user is logged out only the login page is opened and no request is queued, so
        // the coupon is not claimed until it is selected again.
        if (UserHelper.getInstance().isLoggedIn()) {
            ticketRepository.requestTicket(String.valueOf(item.id));
        } else {
            ArouterUtil.openLoginPage(true);
        }
    }

    public DiscountModel.CouponsBean getSelectedCoupon() {
        return selectedCoupon;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void clearSelectedCoupon() {
        selectedCoupon = null;
    }

    private void observeData(LifecycleOwner fragment) {
        repository.getLiveData().observe(fragment, this::handleResource);
    }

    private void handleResource(Resource<DiscountModel> resource) {
        // A null resource, a failed one, or a success with no data all count as an error and leave
        // discountLiveData unchanged.
        if (resource == null || !resource.isSuccessful() || resource.data == null) {
            // 2: error
            viewHolder.statusModel.mStatus.set(2);
            return;
        }

        // 0: content shown
        viewHolder.statusModel.mStatus.set(0);

        // The rows are written into the received model itself, so observers of discountLiveData
        // read them from discountItemModels on the same object.
        resource.data.discountItemModels = buildItemList(resource.data);
        adviceInfo = resource.data.adviceInfo;
        discountLiveData.setValue(resource.data);
    }

    /**
     * Builds rows in a fixed order: special price, then promotions, then coupons under a titled
     * header. One no-argument entry heads the first two blocks together. For example, a special
     * price, two promotions and one coupon give six rows: entry, special price, promotion,
     * promotion, coupon title, coupon. Without the special price, the entry comes right before the
     * promotions. Null elements are skipped, but a list holding only nulls still adds its header.
     */
    private List<DiscountItemModel> buildItemList(DiscountModel data) {
        List<DiscountItemModel> models = new ArrayList<>();
        if (data == null || (Utils.isListEmpty(data.promotions) &&
                Utils.isListEmpty(data.coupons) && !hasSpecialPrice(data.specialPriceInfo))) {
            return models;
        }

        if (hasSpecialPrice(data.specialPriceInfo)) {
            models.add(DiscountItemModel.create());
            models.add(DiscountItemModel.create(data.specialPriceInfo));
        }
        if (!Utils.isListEmpty(data.promotions)) {
            if (!hasSpecialPrice(data.specialPriceInfo)) {
                models.add(DiscountItemModel.create());
            }
            for (DiscountModel.PromotionsBean item : data.promotions) {
                if (item != null) {
                    models.add(DiscountItemModel.create(item));
                }
            }
        }
        if (!Utils.isListEmpty(data.coupons)) {
            models.add(DiscountItemModel.create(TextUtil.getString(R.string.nc_detail_discount_coupon_title)));
            for (DiscountModel.CouponsBean item : data.coupons) {
                if (item != null) {
                    models.add(DiscountItemModel.create(item));
                }
            }
        }

        return models;
    }

    /**
     * The special price counts as present only when the info exists and has a non-empty left icon
     * or price description.
     */
    public boolean hasSpecialPrice(DiscountModel.SpecialPriceInfo specialPriceInfo) {
        return specialPriceInfo != null
                && (!TextUtils.isEmpty(specialPriceInfo.leftIcon) || !TextUtils.isEmpty(specialPriceInfo.priceDesc));
    }

    public void openAdviceLink() {
        if (adviceInfo == null) {
            return;
        }
        // Uses the button link from the last successful load.
        DirectManager.getInstance().openApiCommand("", adviceInfo.buttonLink);
    }
}
