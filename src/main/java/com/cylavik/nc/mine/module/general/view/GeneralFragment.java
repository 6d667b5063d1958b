/*
 * Shows a personal-center module made of an activity image banner, two marquee banner views and a
 * four-column grid of items. init parses the module arguments into GeneralViewModel, tags the
 * views with the MTI page key, module id and component position, fills the grid through
 * GeneralItemAdapter and reports exposure. With one marquee, that marquee is shown in the first
 * banner and the second banner is hidden. With more, a MarqueeAnimControler asks for the next
 * marquee whenever a banner view needs content, and it starts animating once initialised. Clicks
 * commit a click track and open the link; visibility changes start or stop the animation.
 */
package com.cylavik.nc.mine.module.general.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.MarqueeAnimControler;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentGeneralBinding;
import com.cylavik.nc.mine.module.general.viewmodel.GeneralViewModel;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;
import com.cylavik.nc.mine.track.GeneralExposureInfoUtils;
import com.cylavik.nc.mine.track.general.GeneralBannerClickTrack;
import com.cylavik.nc.mine.track.general.GeneralMarqueeClickTrack;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

public class GeneralFragment extends ModuleFragment<GeneralViewModel, NcMineFragmentGeneralBinding> {
    private static String TAG="GeneralFragment";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_general, container);
    }

    private GeneralItemAdapter adapter;

    private MarqueeAnimControler controler;

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), GeneralExtensionModel.class);
        // These tags come from the parsed model, and they are set again later whenever a marquee
        // is actually bound to a banner, because the marquee shown can differ from the one at
        // index 0 or 1.
        initMtiViewTag(mBinding.image, viewModel.getBannerPosition());
        GeneralExtensionModel.MarqueeInfoBean marqueeInfoBean1 = viewModel.getMarqueeByPosition(0);
        // A missing marquee gives an empty component position instead of null.
        initMtiViewTag(mBinding.bannerFirst.getRoot(), marqueeInfoBean1 == null ? "" : Utils.nullToEmpty(marqueeInfoBean1.componentPosition));
        GeneralExtensionModel.MarqueeInfoBean marqueeInfoBean2 = viewModel.getMarqueeByPosition(1);
        initMtiViewTag(mBinding.bannerSecond.getRoot(), marqueeInfoBean2 == null ? "" : Utils.nullToEmpty(marqueeInfoBean2.componentPosition));
        mBinding.setExtensionModel(viewModel.getModel());

        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // Four columns; GeneralItemAdapter uses the same width of 4 to work out the row and column
        // of a click.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        adapter = new GeneralItemAdapter(getActivity(), viewModel.getLists(),
                R.layout.nc_mine_item_general,
                viewModel.getTitle(),
                viewModel.getStatus(),
                viewModel.getMtiPageKey(),
                viewModel.getMtiModuleId());
        mBinding.recyclerView.setAdapter(adapter);

        viewModel.resetMarquee();
        // The fragment itself handles the clicks on both banners and the image.
        mBinding.bannerFirst.getRoot().setOnClickListener(this);
        mBinding.bannerSecond.getRoot().setOnClickListener(this);
        mBinding.image.setOnClickListener(this);

        // 曝光
        if (!Utils.isListEmpty(viewModel.getMarqueeInfo())) {
            // Both banner views are exposed whenever at least one marquee exists, including the
            // case of exactly one marquee, where the second banner is hidden below.
            GeneralExposureInfoUtils.exposeModule(mBinding.bannerFirst.getRoot(), viewModel.getTitle());
            GeneralExposureInfoUtils.exposeModule(mBinding.bannerSecond.getRoot(), viewModel.getTitle());
        }
        List<GeneralExtensionModel.ActivityBannarBean> activityBannerBeans = viewModel.getActivityBannerBean();
        // Only the first activity banner is used, here and in onClickImpl; a null first entry
        // skips its exposure.
        if (!Utils.isListEmpty(activityBannerBeans) && activityBannerBeans.get(0) != null) {
            GeneralExposureInfoUtils.exposeModuleIdType(mBinding.image, viewModel.getTitle(), activityBannerBeans.get(0).id, viewModel.getStatus());
        }

        //只有一个跑马灯啦
        if (viewModel.getMarqueeInfo().size() == 1) {
            //取出当前跑马灯
            GeneralExtensionModel.MarqueeInfoBean currentMarquee = viewModel.getNextMarquee();
            mBinding.bannerFirst.setMarqueeInfo(currentMarquee);
            setMarqueeBg(mBinding.bannerFirst.getRoot(), currentMarquee.bgColor);
            // With exactly one marquee the second banner stays hidden and no controller is
            // created.
            mBinding.bannerSecond.getRoot().setVisibility(View.GONE);
            initMtiViewTag(mBinding.bannerFirst.getRoot(), currentMarquee.componentPosition);
            mBinding.bannerFirst.executePendingBindings();
        } else if (viewModel.getMarqueeInfo().size() > 1) {
            //两个的时候
            controler = new MarqueeAnimControler(mBinding.container);
            controler.setDataCallBack(view -> {
                // When the view model reports no more marquees, the animation is released, but a
                // next marquee is still requested, and the callback returns early only if that
                // result is null.
                if (!viewModel.hasMarquee()) {
                    controler.releaseMarqueeAnim();
                }
                GeneralExtensionModel.MarqueeInfoBean currentMarquee = viewModel.getNextMarquee();
                if (currentMarquee == null) {
                    return;
                }
                // A view that matches neither banner root is left unchanged.
                if (mBinding.bannerFirst.getRoot() == view) {
                    mBinding.bannerFirst.setMarqueeInfo(currentMarquee);
                    setMarqueeBg(mBinding.bannerFirst.getRoot(), currentMarquee.bgColor);
                    initMtiViewTag(view, currentMarquee.componentPosition);
                    mBinding.bannerFirst.executePendingBindings();
                } else if (mBinding.bannerSecond.getRoot() == view) {
                    mBinding.bannerSecond.setMarqueeInfo(currentMarquee);
                    setMarqueeBg(mBinding.bannerSecond.getRoot(), currentMarquee.bgColor);
                    initMtiViewTag(view, currentMarquee.componentPosition);
                    mBinding.bannerSecond.executePendingBindings();
                }
            });

            // The animation starts only after the controller reports that its initialisation is
            // finished.
            controler.setInitFinishCallBack(new MarqueeAnimControler.InitFinishCallBack() {
                @Override
                public void initFinish() {
                    controler.startMarqueeAnim();
                }
            });
        }
        // Applies setExtensionModel and any other pending bindings immediately instead of on the
        // next frame.
        mBinding.executePendingBindings();
    }

    /**
     * Writes the view model's page key and module id, plus the given position, into the view's MTI
     * tags; getMti later reads a position from the view with Mti.getPosition.
     */
    private void initMtiViewTag(View view, String componentPosition) {
        String pageKey = viewModel.getMtiPageKey();
        String moduleId = viewModel.getMtiModuleId();
        Mti.getInstance().setViewTags(view, pageKey, moduleId, componentPosition);
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view == null) {
            return false;
        }
        // Stays empty when the view matches no branch or its data is missing, and openApiCommand
        // is still called with it.
        String h5Url = "";
        // Each branch also needs its data: a marquee bound to that banner, or a non-null first
        // activity banner.
        if (view.getId() == R.id.layout_marqueeOne && mBinding.bannerFirst.getMarqueeInfo() != null) {
            h5Url = mBinding.bannerFirst.getMarqueeInfo().link;
            GeneralMarqueeClickTrack track = new GeneralMarqueeClickTrack(this, viewModel.getTitle(), mBinding.bannerFirst.getMarqueeInfo().type, getMti(view));
            track.commit();
        } else if (view.getId() == R.id.layout_marqueeTwo && mBinding.bannerSecond.getMarqueeInfo() != null) {
            h5Url = mBinding.bannerSecond.getMarqueeInfo().link;
            GeneralMarqueeClickTrack track = new GeneralMarqueeClickTrack(this, viewModel.getTitle(), mBinding.bannerSecond.getMarqueeInfo().type, getMti(view));
            track.commit();
        } else if (view.getId() == R.id.iv_banner && !Utils.isListEmpty(viewModel.getActivityBannerBean()) && viewModel.getActivityBannerBean().get(0) != null) {
            h5Url = viewModel.getActivityBannerBean().get(0).link;
            GeneralBannerClickTrack track = new GeneralBannerClickTrack(this, viewModel.getTitle(), viewModel.getActivityBannerBean().get(0).id, viewModel.getStatus(), getMti(view));
            track.commit();
        }
        DirectManager.getInstance().openApiCommand("", h5Url);
        return super.onClickImpl(view);
    }

    /**
     * Builds the MTI string for a click from the view model's page key and module id and the
     * position read from the clicked view.
     */
    private String getMti(View view) {
        //拼接MTI
        String pageKey = viewModel.getMtiPageKey();
        String moduleId = viewModel.getMtiModuleId();
        String componentPosition = Mti.getInstance().getPosition(view);
        return Mti.getInstance().buildMti(pageKey, moduleId, componentPosition);
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected void onVisibilityImpl(boolean visible) {
        // The controller exists only when there are two or more marquees, so with zero or one
        // marquee visibility changes do nothing.
        if (controler == null) {
            return;
        }
        if (visible) {
            controler.startMarqueeAnim();
        } else {
            controler.stopMarqueeAnim();
        }
    }

    @Override
    public void onDestroyPage() {
        // With zero or one marquee there is no controller and nothing to release.
        if (controler != null) {
            controler.releaseMarqueeAnim();
        }
    }

    @Override
    protected GeneralViewModel onCreateTopViewModel() {
        return new GeneralViewModel();
    }

    /**
     * 在代码中动态设置背景
     * @param container 需要设置背景的container
     * @param bgColor 背景颜色 例：#00222222
     */
    public void setMarqueeBg(View container, String bgColor) {
        if (container == null) {
            return;
        }
        // A null or empty color always ends with the default marquee drawable as the background.
        if (TextUtils.isEmpty(bgColor)) {
            container.setBackground(getResources().getDrawable(R.drawable.nc_mine_marquee_bg));
        }
        try {
            // If the background is not a GradientDrawable the cast throws, and the catch sets the
            // default drawable.
            GradientDrawable backgroundDrawable = (GradientDrawable) container.getBackground();
            if (backgroundDrawable == null) {
                backgroundDrawable = new GradientDrawable();
            } else {
                // mutate() gives this view its own drawable state, so setting the color does not
                // change other views that share the same drawable resource.
                backgroundDrawable = (GradientDrawable) backgroundDrawable.mutate();
            }
            // The 4 dp corner radius is converted to pixels for the screen density.
            int cornerRadius = DisplayUtil.dpToPx(4.0F);
            // parseColor takes forms such as #RRGGBB or #AARRGGBB, for example #00222222; a string
            // it cannot parse throws into the catch.
            backgroundDrawable.setColor(Color.parseColor(bgColor));
            backgroundDrawable.setCornerRadius(cornerRadius);
            container.setBackground(backgroundDrawable);
        } catch (Exception e) {
            container.setBackground(getResources().getDrawable(R.drawable.nc_mine_marquee_bg));
        }
    }
}
