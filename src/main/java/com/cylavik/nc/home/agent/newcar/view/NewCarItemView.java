/*
 * Renders one recommended car and records its clicks and exposures. setItemData stores the car
 * first. It then registers an exposure carrying the car id, position and extra JSON fields, binds
 * the data and chooses which finance tag and badge to show. A tap notifies the click aspect, then
 * hands the stored car and its position to a NewCarViewModel built on the host activity's first
 * fragment.
 */
package com.cylavik.nc.home.agent.newcar.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.newcar.viewmodel.NewCarViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentNewCarLayoutBinding;
import com.cylavik.nc.home.net.model.HomeCarListModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新车推荐-item
 */
public class NewCarItemView extends BaseFrameLayout<HomeCarListModel.DataBean> implements View.OnClickListener {
    private NcHomeItemHomeAgentNewCarLayoutBinding binding;
    private NewCarViewModel viewModel;
    private HomeCarListModel.DataBean itemData;

    /**
     * Describes onClick for the click aspect; it is created once when the class loads and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory =  new Factory("NewCarItemView.java", NewCarItemView.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.newcar.view.NewCarItemView", "android.view.View", "v", "", "void"),
                52);
    }

    public NewCarItemView(Context context) {
        super(context);
        init(context);
    }

    public NewCarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.nc_home_item_home_agent_new_car_layout, this, true);
        binding.setOnClickListener(this);
        // The context must be an AppCompatActivity whose fragment manager already holds at least
        // one fragment, otherwise the cast or get(0) throws.
        viewModel = new NewCarViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);

        if (viewModel != null) {
            // The view style's radius serves as the click position, the same value that
            // setItemData reports as the exposure position.
            viewModel.onCarItemClick(itemData, itemData.getViewStyle().getRadius());
        }
    }

    @Override
    public void setItemData(HomeCarListModel.DataBean data) {
        itemData = data;
        // The exposure is attached to this view itself and registered before the data is bound.
        trackExposure(this, itemData, itemData.getViewStyle().getRadius());
        setNewCar(itemData);
    }

    /**
     * 填充新车数据
     *
     * @param newCarDataBean carData
     */
    private void setNewCar(HomeCarListModel.DataBean newCarDataBean) {
        if (newCarDataBean == null) {
            return;
        }
        binding.setHomeCarData(newCarDataBean);
        // An empty backimage falls back to the placeholder drawable.
        if (TextUtils.isEmpty(newCarDataBean.backimage)) {
            binding.imageView.setImageResource(R.drawable.nc_core_zhanwei_icon);
        }
        setFinanceScheme(newCarDataBean.supportFullpriceLoan);
    }

    private void trackExposure(View view, HomeCarListModel.DataBean info, int location) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95046344";
        exposureInfo.params.put("carid", info.chekuanId);
        exposureInfo.params.put("position", String.valueOf(location));
        // Extra key-value pairs from info.data are merged into the same params map after carid and
        // position.
        Utils.putJsonElements(exposureInfo.params, info.data);
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    /**
     * Turns the loan flag into two visibility flags. 1 shows only the badge, 2 hides both, 3 shows
     * tag and badge, and any other value, such as 0, behaves like 1.
     */
    public void setFinanceScheme(int supportFullPriceLoan) {
        if (supportFullPriceLoan == 1) {
            binding.setTagVisible(false);
            binding.setBadgeVisible(true);
        } else if (supportFullPriceLoan == 2) {
            binding.setTagVisible(false);
            binding.setBadgeVisible(false);
        } else if (supportFullPriceLoan == 3) {
            binding.setTagVisible(true);
            binding.setBadgeVisible(true);
        } else {
            binding.setTagVisible(false);
            binding.setBadgeVisible(true);
        }
    }
}
