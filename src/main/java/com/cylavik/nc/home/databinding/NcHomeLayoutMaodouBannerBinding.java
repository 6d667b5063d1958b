package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_layout_maodou_banner, the top banner of the home: a background picture,
 * the banner pager (in ll_banner) and, when enabled, a row of the left brand, the promotion and the
 * right brand pictures.
 */
public abstract class NcHomeLayoutMaodouBannerBinding extends ViewDataBinding {
    public final HomePageBanner bannerView;

    public final SimpleDraweeView imageView1;

    public final SimpleDraweeView iv3;

    public final SimpleDraweeView iv2;

    public final SimpleDraweeView iv4;

    public final LinearLayout container1;

    public final LinearLayout llItemTitleParent2;

    @Bindable
    protected TopMaodouBannerModel mBannerModel;

    @Bindable
    protected boolean mEnabled;

    @Bindable
    protected String mSecondText;

    @Bindable
    protected OnClickListener mClickListener;

    @Bindable
    protected String mFirstText;

    protected NcHomeLayoutMaodouBannerBinding(Object bindingComponent, View root, int localFieldCount,
            HomePageBanner bannerView,
            SimpleDraweeView imageView1,
            SimpleDraweeView iv3,
            SimpleDraweeView iv2,
            SimpleDraweeView iv4,
            LinearLayout container1,
            LinearLayout llItemTitleParent2) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.imageView1 = imageView1;
        this.iv3 = iv3;
        this.iv2 = iv2;
        this.iv4 = iv4;
        this.container1 = container1;
        this.llItemTitleParent2 = llItemTitleParent2;
    }

    public abstract void setBannerModel(TopMaodouBannerModel bannerModel);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSecondText(String secondText);

    public abstract void setClickListener(OnClickListener clickListener);

    public abstract void setFirstText(String firstText);

    public static NcHomeLayoutMaodouBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutMaodouBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_maodou_banner, parent, attachToParent);
    }
}
