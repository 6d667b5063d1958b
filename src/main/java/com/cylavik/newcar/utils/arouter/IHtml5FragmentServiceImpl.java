/*
 * Decides whether an HTML5 page for an order status may be opened by comparing its redirect links
 * with the URL shown in the top Html5Activity.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IHtml5FragmentService;
import com.cylavik.nc.core.network.model.OrderStatus;
import com.cylavik.nc.html.Html5Activity;
import com.cylavik.nc.html.Html5Fragment;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;

/**
 * 用来判断Html5Fragment是否能被拉起
 */
@Route(path = "/service/Html5Fragment")
public class IHtml5FragmentServiceImpl implements IHtml5FragmentService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean canShowHtml5Fragment(OrderStatus orderStatus) {
        boolean result = true;
        BaseActivity baseActivity = BaseActivity.getTopActivity();
        // With no top activity there is nothing to compare, so the answer is true.
        if(baseActivity == null){
            return result;
        }
        if (baseActivity instanceof Html5Activity) {
            // The fragment is cast to Html5Fragment; when it is null, nowUrl stays null and is
            // still passed to containUrl.
            BaseUiFragment baseUiFragment = baseActivity.getFragment();
            String nowUrl = null;
            if (baseUiFragment != null) {
                nowUrl = ((Html5Fragment) baseUiFragment).getNowUrl();
            }
            boolean leftContain = Html5Fragment.containUrl(orderStatus.leftRedirectLink, nowUrl);
            boolean rightContain = Html5Fragment.containUrl(orderStatus.rightRedirectLink, nowUrl);
            // Example: the top page's URL matches leftRedirectLink, so result becomes false and
            // false is returned.
            if (leftContain || rightContain) {
                result = false;
            }
        }
        return result;
    }
}
