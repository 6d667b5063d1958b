/*
 * Html5Fragment variant that knows whether it sits inside the main screen's tabs and adjusts its
 * layout for the keyboard accordingly.
 */
package com.cylavik.nc.html;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IMainActivityService;

import common.core.base.Common;

public class TabHtml5Fragment extends Html5Fragment {

    IMainActivityService service;
    boolean isMainTop = false;

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        service = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
        // isMainTop is true only when the main activity service is found and reports its floating
        // view as shown.
        isMainTop = service != null && service.isFloatingShown();
    }

    @Override
    protected void onKeyboard(int height) {
        int h = Common.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.nc_core_tab_container_height);
        boolean has = height > 0;
        // For example, a 900 px keyboard with a 150 px tab bar gives a 750 px bottom margin; a
        // closed keyboard (0) sets the margin to 0.
        if (has && isMainTop){// 键盘弹出且在主页Tab内时减去底部Tab栏高度
            height = height - h;
        }
        // Assumes the root layout's params are FrameLayout.LayoutParams; any other params type
        // would throw ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mBinding.rootLayout.getLayoutParams();
        lp.bottomMargin = height;
        mBinding.rootLayout.setLayoutParams(lp);
    }

}
