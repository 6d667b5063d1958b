/*
 * Base for banner views: setItemData resolves a size style and type from a TopBannerModel, falling
 * back to 240 when the data is missing or a value is 0. It asks the subclass to size itself first,
 * then hands over the data only when it carries a list. Only the one-argument constructor creates
 * a BannerViewModel, from the first fragment in the activity's support fragment manager.
 */
package com.cylavik.nc.home.agent.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.banner.viewmodel.BannerViewModel;

import java.util.List;

public abstract class BaseBannerView<T extends TopBannerModel> extends BaseFrameLayout<T> {
    public boolean autoPlay = true;
    public BannerViewModel viewModel;

    public BaseBannerView(Context context) {
        super(context);
        // Requires the context to be an AppCompatActivity with at least one fragment attached;
        // otherwise the cast or get(0) throws.
        AppCompatActivity activity = (AppCompatActivity) context;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        viewModel = new BannerViewModel(fragments.get(0));
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItemData(T data) {
        bindModel(data);
    }

    private void bindModel(T data) {
        int style = 240;
        int type = 240;
        if (data != null) {
            // Zero means unset: a style of 0 becomes 240, while a style of 180 stays 180.
            style = data.getBannerStyle() == 0 ? 240 : data.getBannerStyle();
            type = data.getBannerType() == 0 ? 240 : data.getBannerType();
        }
        // Sizing runs even for null data, using the 240 defaults; binding data afterwards needs a
        // non-null list.
        setBannerSize(style, type);
        if (data != null && data.getDataList() != null) {
            setBannerData(data);
        }
    }

    public abstract void setBannerSize(int style, int type);

    public abstract void setBannerData(T data);
}
