/*
 * Builds the common title bar view from a data-binding layout and routes its taps to a
 * CommonTitleViewModel. The constructor inflates and binds the layout. onInitExecute then gives
 * the binding the view model's holder, moves the bar below the status bar and applies the default
 * title colour. From then on, holder changes reach the views through binding.
 */
package com.cylavik.nc.core.widget.compoment.titlebar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCommonBinding;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;

import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;

public class CommonTitleView extends BaseView<CommonTitleViewModel> implements View.OnClickListener {

    private NcCoreLayoutTitleBarCommonBinding binding;

    public CommonTitleView(Context context) {
        super(context);
        // The layout is inflated without a parent, so the root returned by getView has no layout
        // parent until the caller attaches it.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_core_layout_title_bar_common, null));
        binding.setClickListener(this);
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        adjustStatusBarMargin();
        binding.setTitleHolder(viewModel.holder);
        binding.setClickListener(this);
        // 设置title默认颜色
        viewModel.setTitleColor(ResourceUtil.getColor(R.color.nc_core_color_title));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.title_back || id == R.id.title_left_txt) {
            viewModel.clickBack();
        }else if(id == R.id.title_right_container){
            viewModel.clickRight();
        }
    }

    /**
     * The cast needs rlTitleBar's parent to be a LinearLayout. With a 72 px status bar, the bar's
     * top margin becomes 72, so it starts just under the status bar. When the check fails, the
     * margin stays as the layout sets it.
     */
    private void adjustStatusBarMargin() {
        if (SystemBarUtils.isSupported()) {
            int statusBarHeight = SystemBarUtils.getStatusBarHeight(context);
            // 设置margin
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.rlTitleBar.getLayoutParams();
            llp.topMargin = statusBarHeight;
            binding.rlTitleBar.setLayoutParams(llp);
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }
}
