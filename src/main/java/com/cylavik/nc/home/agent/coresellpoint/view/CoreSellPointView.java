/*
 * Shows the first image of a core-sell-point model at a width-to-height ratio derived from its
 * height string. setItemData delegates to bindData, which copies the first entry's URL and the
 * height into an ItemPointModel for the layout binding. It then sets the image view's aspect ratio
 * from parseAspectRatio.
 */
package com.cylavik.nc.home.agent.coresellpoint.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.coresellpoint.model.CoreItemModel;
import com.cylavik.nc.home.agent.coresellpoint.model.CoreSellModel;
import com.cylavik.nc.home.databinding.NcHomeItemCoreSellPointBinding;

public class CoreSellPointView extends BaseFrameLayout<CoreSellModel> {

    private NcHomeItemCoreSellPointBinding binding;

    /**
     * Ratio used when the height is empty or cannot be parsed.
     */
    private static final Float defaultRatio = 7.98f;

    public CoreSellPointView(Context context) {
        super(context);
        initView(context);
    }

    public CoreSellPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoreSellPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_item_core_sell_point, this, true);
    }

    public void bindData(CoreSellModel model) {
        CoreItemModel.ItemPointModel item = new CoreItemModel.ItemPointModel();
        // Only the first image is shown. The model and its list must be non-null and non-empty, or
        // this line throws.
        item.imgUrl = model.getBarBeans().get(0).getImgUrl();
        item.adBarHeight = model.getAspectRatio();
        binding.setItem(item);
        // The raw height string goes into the binding, while the image view gets the parsed ratio.
        float scale = parseAspectRatio(model.getAspectRatio());
        binding.imageView.setAspectRatio(scale);
    }

    @Override
    public void setItemData(CoreSellModel itemData) {
        bindData(itemData);
    }

    private float parseAspectRatio(String aspectRatio) {
        float scale;
        try {
            // A non-empty height is treated as the image height against a 750-wide width, so the
            // ratio is 750 / height: "150" gives 5.0. Non-numeric text throws and falls back
            // below. "0" does not throw; float division gives infinity.
            if (!TextUtils.isEmpty(aspectRatio)) {
                // 宽高比例
                scale = 750f / Float.parseFloat(aspectRatio);
            } else {
                scale = defaultRatio;
            }
        } catch (Exception e) {
            // Any parse failure yields the default rather than propagating.
            scale = defaultRatio;
        }
        return scale;
    }
}
