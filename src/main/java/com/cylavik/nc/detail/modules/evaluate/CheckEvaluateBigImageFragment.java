/*
 * Shows a swipeable full-screen gallery of evaluation report images with a page counter and a
 * per-image title. The arguments bundle supplies the picture type, the starting position and the
 * item list. onViewCreatedImpl sizes the pager from that list, attaches CarImageAdapter and jumps
 * to the start position. Each page change runs updataPageNumTitle, which refreshes the counter and
 * the title bar and, for the header picture type, commits a display tracking event. Each page
 * loads its item's high-resolution URL through Fresco into a zoomable PhotoDraweeView.
 */
package com.cylavik.nc.detail.modules.evaluate;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.photodraweeview.PhotoDraweeView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCheckEvaluateBigImageBinding;
import com.cylavik.nc.detail.modules.evaluate.viewmodel.CheckEvaluateBigImageViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.track.datu.CheckBigImgShowTrack;
import com.cylavik.nc.track.PageType;

import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 看车报告查看大图
 */
public class CheckEvaluateBigImageFragment extends RawFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = "CheckEvaluateBigImageFragment";
    /**
     * Upper bound on the number of pages kept alive on each side of the current one.
     */
    private static final int PAGE_LIMIT = 3;
    private int mClickPosition = 0; // 初始点击的位置
    private int mAllCount = 0;  // 共有的数据量
    private TitleBarComponent mTitleComponent;
    public CommonTitleViewModel mTitleViewModel;
    private List<CarOwnerEvaluateModel.ListBean> mEvaluateModel;
    private NcDetailFragmentCheckEvaluateBigImageBinding mBinding;
    private CarImageAdapter pageAdapter;
    /**
     * Default only: it is replaced by whatever getString returns, which is null when the key is
     * absent, and then no tracking is sent.
     */
    private String mPicType = "header_all_pic";
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 接收前一个页面传过来的参数
            try {
                mPicType = bundle.getString("pictureType");
                mClickPosition = bundle.getInt("position");
                mEvaluateModel = (List<CarOwnerEvaluateModel.ListBean>)bundle.getSerializable("model");
            } catch (Exception e) {

            }
        }
        mBinding = NcDetailFragmentCheckEvaluateBigImageBinding.inflate(inflater, container, false);
        initComponent();
        return mBinding.getRoot();
    }

    @Override
    protected CheckEvaluateBigImageViewModel onCreateTopViewModel() {
        return new CheckEvaluateBigImageViewModel();
    }

    @Override
    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mBinding.setClickListener(this);

        // mAllCount is set only here and serves as the adapter's page count, so later changes to
        // the list do not change the number of pages.
        if (!Utils.isListEmpty(mEvaluateModel)) {
            mAllCount = mEvaluateModel.size();
        } else {
            mAllCount = 0;
        }
        // The limit is min(count, 3): 10 images keep 3 pages on each side and 2 images keep 2. A
        // count of 0 is passed as is, and ViewPager replaces it with its default of 1.
        if (mAllCount > PAGE_LIMIT) {
            mBinding.imagePager.setOffscreenPageLimit(PAGE_LIMIT);
        } else {
            mBinding.imagePager.setOffscreenPageLimit(mAllCount);
        }
        pageAdapter = new CarImageAdapter();
        mBinding.imagePager.setAdapter(pageAdapter);

        // Setting the current item to 0 on a fresh pager does not fire onPageSelected, so the
        // first page's counter and title are filled in directly.
        if (mClickPosition == 0) {
            updataPageNumTitle(mClickPosition);
        }

        // The listener is registered before setCurrentItem so that any nonzero start position
        // reaches updataPageNumTitle through onPageSelected.
        mBinding.imagePager.setOnPageChangeListener(this);
        mBinding.imagePager.setCurrentItem(mClickPosition);
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * Places the title bar inside the indicator layout and registers it as a child. Its back
     * action finishes the host activity, and the title text is set but kept hidden.
     */
    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(this.getContext(), this);
        mBinding.indicatorLayout.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                getActivity().finish();
            }

            @Override
            public void onRightClick() {
            }
        });

        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.nc_detail_check_big_img_bg)));
        mTitleViewModel.setLeftIcon(getResources().getDrawable(R.drawable.nc_detail_back_white));
        mTitleViewModel.setTitle(getResources().getString(R.string.nc_detail_car_check_img));
        mTitleViewModel.setTitleColor(Color.WHITE);
        mTitleViewModel.setShowTitle(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updataPageNumTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void updataPageNumTitle(int position) {
        // The counter shows a 1-based position over the total: position 2 of 5 images displays 3
        // and 5.
        mBinding.descText.setText(String.valueOf(position + 1));
        mBinding.counterText.setText(String.valueOf(mAllCount));

        if (this.mTitleViewModel != null) {
            // When the item exists but has no title, the default title is shown and the method
            // returns early, so no tracking event is sent for that page.
            if (!Utils.isListEmpty(mEvaluateModel) && mEvaluateModel.size() > position) {
                if (mEvaluateModel.get(position) != null && !TextUtils.isEmpty(mEvaluateModel.get(position).title)) {
                    mTitleViewModel.setTitle(mEvaluateModel.get(position).title);
                } else {
                    mTitleViewModel.setTitle(getResources().getString(R.string.nc_detail_car_check_img));
                    return;
                }
            }
        }
        // Reached when the item had a title, or when the title bar or the list entry is
        // unavailable.
        if ("header_all_pic".equals(mPicType)) { //  头部看车报告全部大图页统计
            (new CheckBigImgShowTrack(this, String.valueOf(position))).commit();
        }
    }

    @Override
    public String getPageType() {
        return PageType.EVALUATE_IMG.getPageType();
    }

    @Override
    public Map<String, String> getPageLoadParams() {
        // The car id comes from shared preferences under detail_car_id and defaults to empty.
        String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("carid", carId);
        return params;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view == null) {
            return false;
        }
        int id = view.getId();
        // After finishing, the click is still passed to the base class and its result is returned.
        if (id == R.id.iv_back) {
            finish();
        }
        return super.onClickImpl(view);
    }

    class CarImageAdapter extends PagerAdapter {

        /**
         * Overwritten by every instantiated page, so it holds the last page loaded, which with
         * offscreen preloading need not be the visible one.
         */
        private String currentUrl;

        @Override
        public int getCount() {
            return mAllCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns each page's own view as its key, so an identity comparison
            // matches them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemPage = LayoutInflater.from(getContext()).inflate(R.layout.nc_detail_item_evaluate_big_img, null);
            final PhotoDraweeView photoView = itemPage.findViewById(R.id.iv_car_img);
            final PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // A missing list, an out-of-range position or an unparsable URL is only printed, and
            // the controller is then built without a URI.
            try {
                currentUrl = mEvaluateModel.get(position).hdUrl;

                builder.setUri(Uri.parse(currentUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.setAutoPlayAnimations(true);
            // Lets Fresco reuse the view's existing controller when there is one.
            builder.setOldController(photoView.getController());
            builder.setControllerListener(new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    applyImageSize(id, (ImageInfo) imageInfo, animatable);
                }

                // Gives the zoomable view the decoded image size so scaling fits the image, and
                // lets the pager take over swipes once the image is panned to an edge.
                public void applyImageSize(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo != null && photoView != null) {
                        photoView.updateImageSize(imageInfo.getWidth(), imageInfo.getHeight());
                        photoView.setAllowParentInterceptOnEdge(true);
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    if (photoView == null) {
                        return;
                    }
                    // On failure, edge interception is turned off for this view.
                    photoView.setAllowParentInterceptOnEdge(false);
                }
            });
            photoView.setController(builder.build());
            container.addView(itemPage);
            return itemPage;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
