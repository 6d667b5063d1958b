/*
 * Shows car comparison cards in a ViewPager and handles the actions on each card. Each card is
 * inflated through data binding, and its clicks go to removing the card, starting a deal or
 * opening its detail page. When a card has no IM link, a deal submits a clue through a repository.
 * The repository posts to a LiveData that this adapter observes itself. The result comes back
 * through onChanged, which shows a toast on error, dismisses the loading dialog and opens the
 * returned link on success.
 */
package com.cylavik.nc.carcompare.modules.detail.view.adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.binding.CarCompareCardBinding;
import com.cylavik.nc.carcompare.modules.detail.model.CluePlatformRepository;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.carcompare.track.CarCompareDetailCarClickTrack;
import com.cylavik.nc.carcompare.track.CarCompareDetailCarIdClickTrack;
import com.cylavik.nc.carcompare.track.CarCompareDetailClickTrack;
import com.cylavik.nc.carcompare.stub.CarCompareStub;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingManager;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆对比Carousel Adapter
 */

public class CardPagerAdapter extends PagerAdapter implements Observer<Resource<CluePlatformModel>> {

    /**
     * Backs every page, and getCards returns this same list. removeCard changes it in place, so
     * callers holding it see removals.
     */
    List<CarCompareDetailModel.CardBean> cards = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    private MutableLiveData<Resource<CluePlatformModel>> clueLiveData;
    private CluePlatformRepository model;


    /**
     * The incoming cards are copied into the adapter's own list. The adapter observes clueLiveData
     * as the owner's observer, so clue results arrive only while that lifecycle is active.
     */
    public CardPagerAdapter(Context context, LifecycleOwner owner, List<CarCompareDetailModel.CardBean> cards) {
        this.cards.addAll(cards);
        this.context = context;
        inflater = LayoutInflater.from(context);

        clueLiveData = new MutableLiveData<>();
        clueLiveData.observe(owner, this);

        // The repository gets the LiveData so that its results reach onChanged.
        model = new CluePlatformRepository(clueLiveData);
    }

    public List<CarCompareDetailModel.CardBean> getCards() {
        return cards;
    }

    @Override
    public float getPageWidth(int position) {
        // Two pages at 0.49 each take 0.98 of the pager width, so two cards fit side by side.
        return 0.49f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CarCompareCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.nc_carcompare_item_card, container, false);
        // set the root tag to the ViewPager item
        View view = binding.getRoot();
        // The binding is kept on the root view so that code holding only the view can reach it.
        view.setTag(binding);

        CarCompareDetailModel.CardBean bean = cards.get(position);
        binding.setCardBean(bean);
        // The flag is true only when there are more than two cards. For example, 2 cards give
        // false and 3 give true.
        binding.setVisible(getCount() > 2);
        // The lambda captures this position's bean, so the click acts on that card even after the
        // list shifts.
        binding.setClickHandler(v -> handleCardClick(bean, v));
        binding.executePendingBindings();

        container.addView(view);
        return view;
    }

    private void handleCardClick(CarCompareDetailModel.CardBean bean, View v) {
        int id = v.getId();
        if (bean == null) {
            return;
        }

        if (id == R.id.iv_delete) {
            // delete
            removeCard(bean);
        } else if (v.getId() == R.id.tv_order) {
            // 成交
            startChat(bean);
        } else if (v.getId() == R.id.tv_detail) {
            // 查看详情
            openDetail(bean);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page. After a removal,
        // the remaining cards are then re-bound at their new positions.
        return POSITION_NONE;
    }

    public void removeCard(CarCompareDetailModel.CardBean bean) {
        // The card is removed by equals, the pages are refreshed, and an event is posted for
        // subscribers outside the adapter.
        cards.remove(bean);
        notifyDataSetChanged();

        EventBus.getDefault().post(new CarCompareStub());

        // 统计
        new CarCompareDetailCarIdClickTrack(bean.carId).asyncCommit();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    public void startChat(CarCompareDetailModel.CardBean item) {
        String imLink = item.imLink;
        // The clue name is the session phone, otherwise the recent phone, otherwise empty.
        if (TextUtils.isEmpty(imLink)) {

            String clueName = "";
            if (!TextUtils.isEmpty(UserSession.getInstance().getPhone())) {
                clueName = UserSession.getInstance().getPhone();
            } else if (!TextUtils.isEmpty(CommonUtils.getRecentPhoneNum())) {
                clueName = CommonUtils.getRecentPhoneNum();
            }

            // 提交成交线索
            submitClue(item.carId, clueName, CitySelectionStore.getInstance().getSelectCityId(), item.chekuan_id, item.cluePlatform, "", "");

            // The loading dialog stays up until onClueResult dismisses it.
            LoadingManager.getInstance().show(context);

            new CarCompareDetailCarClickTrack(item.carId).asyncCommit();
        } else {
            // With an IM link, no clue is sent and no loading dialog is shown.
            DirectManager.getInstance().openUri(imLink);
        }
    }

    public void openDetail(CarCompareDetailModel.CardBean item) {
        // 查看车详情
        DirectManager.getInstance().openApiCommand("", item.detailLink);

        // 统计
        new CarCompareDetailClickTrack(item.carId).asyncCommit();
    }

    public void submitClue(String clueId, String clueName, int cityId, String clueChetuanId, String cluePlatform, String reqBrandId, String reqModelId) {
        // Only clueId, clueName and cluePlatform reach the repository. Its result is delivered
        // through onChanged.
        model.submitClue(clueId, clueName, cluePlatform, "");
    }

    @Override
    public void onChanged(Resource<CluePlatformModel> result) {
        onClueResult(result);
    }

    public void onClueResult(Resource<CluePlatformModel> result) {

        String errorMsg = result == null ? null : result.message;
        // Success needs status 0 and non-null data. With status 1 and message "x" the toast shows
        // "x". With status 3, a null result or an empty message, it shows the default error text
        // instead.
        boolean success = result != null && result.status == 0 && result.data != null;
        // 错误显示
        if (!success) {
            // 处理异常
            // result为空、status为3 或 message为空时，显示默认错误文案
            if (result == null || 3 == result.status || TextUtils.isEmpty(errorMsg)) {
                errorMsg = TextUtil.getString4(R.string.nc_carcompare_clueplatform_error);
            }
            ToastUtils.showShort(errorMsg);
        }

        // The dialog is dismissed after every result, whether it succeeded or failed.
        LoadingManager.getInstance().dismiss();

        if (success && result.data.link != null) {
            DirectManager.getInstance().openUri(result.data.link);
        }
    }
}
