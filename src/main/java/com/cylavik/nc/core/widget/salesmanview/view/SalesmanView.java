/*
 * Shows a collapsible salesman entry. It observes the view model's LiveData and binds the first
 * seller in each successful result. Without a controller, each load expands the container width
 * from 0 to the measured title width over 300 ms and reports taps through
 * OnSalesmanClickedListener with page-based tracking. With a controller, the controller decides
 * whether the entry is disabled, whether it starts at full width and what a close tap does, and it
 * receives state codes 1 to 5 and item clicks. A close tap that takes the hide path also stores a
 * per-page timestamp in shared preferences.
 */
package com.cylavik.nc.core.widget.salesmanview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.databinding.NcCoreSalesmanLayoutBinding;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.salesmanview.DirectConnectUtils;
import com.cylavik.nc.core.widget.salesmanview.OnSalesmanClickedListener;
import com.cylavik.nc.core.widget.salesmanview.controller.SalesmanController;
import com.cylavik.nc.core.widget.salesmanview.track.IndexDirectConnectClickTrack;
import com.cylavik.nc.core.widget.salesmanview.track.ListDirectConnectClickTrack;
import com.cylavik.nc.core.widget.salesmanview.track.ListDirectConnectShowTrack;
import com.cylavik.nc.core.widget.salesmanview.viewmodel.BaseSalesmanViewModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 直连入口类
 */

public class SalesmanView extends BaseView<BaseSalesmanViewModel> implements View.OnClickListener {
    /**
     * Inflated once in initView; its root is what getView returns and what every show or hide
     * toggles.
     */
    private NcCoreSalesmanLayoutBinding binding;
    private LinearLayout container;
    /**
     * Rebuilt on every successful load so it always targets the current title's width.
     */
    private ValueAnimator showAnimator;
    /**
     * Created only by bindModelAnimated, so on the controller-less path it stays null and
     * startHideAnimation returns false.
     */
    private ValueAnimator hideAnimator;
    //标题宽度
    private int titleWidth;
    //是否展开/收缩中
    private boolean animating = false;
    //是否展开后
    private boolean shown;
    //是否绑定好数据
    private boolean bound;
    //跳转url
    private String actionUrl;
    //导购ID
    private String salerId;
    /**
     * Read once in initView; getMaxTitleWidth subtracts dpToPx(123) from it to cap the title
     * width.
     */
    private int screenWidth;
    private String pageType;
    private OnSalesmanClickedListener salesmanClickedListener;
    private View.OnClickListener closedListener;
    private SalesmanController controller;
    public LifecycleOwner lifecycleOwner;

    public SalesmanView(Context context, LifecycleOwner lifecycleOwner, SalesmanController controller) {
        super(context);
        // The controller must be assigned before initView, because initView calls
        // controller.bindView(this). pageType stays null here, so the index and list checks are
        // false and no platform params are appended.
        this.controller = controller;
        this.lifecycleOwner = lifecycleOwner;
        initView();
    }

    public SalesmanView(Context context, LifecycleOwner lifecycleOwner, String pageType) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.pageType = pageType;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        binding = NcCoreSalesmanLayoutBinding.inflate(LayoutInflater.from(context));
        if (binding == null) {
            return;
        }

        // Captured before any measuring, since every width computation depends on it.
        screenWidth = DisplayUtil.getScreenWidth();

        // Starts at width 0 and GONE, so the first showContainer counts as a visibility change and
        // sends state 1.
        resetContainer();
        if (controller != null) {
            controller.bindView(this);
        }
    }


    /**
     * 容器宽度置为0并隐藏入口
     */
    private void resetContainer() {
        container = binding.llContainer;
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = 0;
        container.setLayoutParams(lp);
        binding.getRoot().setVisibility(View.GONE);
    }

    //计算宽度，并更新容器宽度
    private void updateContainerWidth(DirectConnectModel model) {
        // Called only from bindModelAnimated, on the first bind and when isAnimated() is true. It
        // sets the full width at once with no animation, so the entry appears already expanded.
        if (model == null) {
            return;
        }
        final String title = getTitleText(model.titleBean);
        int targetWidth = computeWidthFor(title);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = targetWidth;
        container.setLayoutParams(lp);
    }



    /**
     * 创建展开动画
     */
    private void startExpandAnimation(final String title) {

        // Saved in the field so the collapse animator runs back from exactly this width.
        titleWidth = computeWidthFor(title);
        final ViewGroup.LayoutParams lp = container.getLayoutParams();
        showAnimator = ValueAnimator.ofInt(0, titleWidth);
        showAnimator.setInterpolator(new LinearInterpolator());
        showAnimator.setDuration(300);
        // Each frame writes the animated int into the same LayoutParams object and reapplies it,
        // so the container relayouts at that width.
        showAnimator.addUpdateListener(animation -> updateWidthOnExpand(lp, animation));
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                animating = true;
            }

            // ValueAnimator also calls onAnimationEnd after cancel, so cancelShowAnimation still
            // marks the entry shown and sends state 2.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shown = true;
                if (SalesmanView.this.controller != null) {
                    SalesmanView.this.controller.notifyState(2);
                }

            }
        });
    }

    private void updateWidthOnExpand(ViewGroup.LayoutParams lp, ValueAnimator animation) {
        Integer width = (Integer) animation.getAnimatedValue();
        lp.width = width;
        container.setLayoutParams(lp);
    }

    /**
     * 创建收缩动画
     */
    private void startCollapseAnimation(final String title) {
        // startCollapseAnimation is only called right after startExpandAnimation, which has
        // already set titleWidth, so the recompute only runs if the field is still 0.
        if (titleWidth == 0) {
            titleWidth = computeWidthFor(title);
        }
        final ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Linear 300 ms run from titleWidth down to 0, the mirror of the expand animator.
        hideAnimator = ValueAnimator.ofInt(titleWidth, 0);
        hideAnimator.setInterpolator(new LinearInterpolator());
        hideAnimator.setDuration(300);
        hideAnimator.addUpdateListener(animation -> updateWidthOnCollapse(lp, animation));
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            // This also fires after a cancel, so cancelHideAnimation still sends state 4 and
            // clears shown and animating.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (SalesmanView.this.controller != null) {
                    SalesmanView.this.controller.notifyState(4);
                }
                shown = false;
                animating = false;
            }
        });
    }

    private void updateWidthOnCollapse(ViewGroup.LayoutParams lp, ValueAnimator animation) {
        Integer width = (Integer) animation.getAnimatedValue();
        lp.width = width;
        container.setLayoutParams(lp);
    }

    //获取标题区域宽度
    private int computeWidthFor(String title) {
        // Clamped text width plus a fixed dpToPx(66.5). For example, a 150 px title under the cap
        // gives 150 + dpToPx(66.5).
        int width = measureTitleWidth(title);
        return width + DisplayUtil.dpToPx(66.5F);
    }

    //测量字体宽度，如果超出最大值，则返回最大宽度
    private int measureTitleWidth(String title) {
        if (binding.tvName == null) {
            return 0;
        }

        // measureText returns a float, and the int cast truncates it. With screenWidth 1080 and
        // dpToPx(123) = 369, the cap is 711, so an 800.4 px title yields 711.
        Paint paint = binding.tvName.getPaint();
        int width = (int) paint.measureText(title);
        int maxWidth = getMaxTitleWidth();
        return width > maxWidth ? maxWidth : width;
    }

    //标题区域的最大值
    private int getMaxTitleWidth() {
        return screenWidth - DisplayUtil.dpToPx(123.0F);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        // Observation starts from the base class's init callback because observeData reads
        // viewModel.
        super.onInitExecute();
        observeData();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Cancelling still triggers the animators' end listeners, so the controller may get state
        // 2 or 4 during teardown.
        clearAnimations();
    }

    /**
     * 监听直连入口数据
     */
    private void observeData() {
        LiveData<Resource<DirectConnectModel>> data = viewModel.getDirectConnectLiveData();
        // With no LiveData or no owner, nothing would ever arrive, so the entry hides at once with
        // error state 5.
        if (data == null || lifecycleOwner == null) {
            dismiss(true);
            return;
        }
        // Bound to lifecycleOwner, so every later emission re-runs the whole binding.
        data.observe(lifecycleOwner, this::onDataLoaded);
    }

    /**
     * 接收直连入口数据并展示
     *
     * @param resourceResource
     */
    private void onDataLoaded(Resource<DirectConnectModel> resourceResource) {
        // Any status other than 0, or a null resource, hides the entry with state 5.
        if (resourceResource == null || resourceResource.status != 0) {
            dismiss(true);
            return;
        }
        onModelLoaded(resourceResource.data);
    }

    private void onModelLoaded(DirectConnectModel model) {
        // No controller gives default binding; an enabled controller gives controller-driven
        // binding; a disabled one hides with state 5.
        if (controller == null) {
            bindModel(model);

        } else if (!controller.isDisabled()) {
            bindModelAnimated(model, controller.isAnimated());

        } else {
            dismiss(true);
        }
    }


    /**
     * 默认绑定数据
     *
     * @param model
     */
    private void bindModel(DirectConnectModel model) {
        // A null model, an empty seller list or a null first seller all hide with state 5; only
        // the first seller is ever shown.
        if (model == null || Utils.isListEmpty(model.salerInfoList)) {
            //没有任务数据直接隐藏
            dismiss(true);
            return;
        }
        DirectConnectModel.SellerInfo info = model.salerInfoList.get(0);
        if (info == null) {
            dismiss(true);
            return;
        }

        final String title = getTitleText(model.titleBean);
        // The animator is built, the root is made visible, then it starts from 0. So every load
        // replays the expand, even when the entry is already open.
        startExpandAnimation(title);
        showContainer();
        showAnimator.start();

        // Must be set before applyImParams, which appends to this value.
        actionUrl = info.salerImAction;
        salerId = String.valueOf(info.salerId);
        applyImParams(model.iMParamsBean);
        binding.setSellerInfo(info);
        binding.setTitleBean(model.titleBean);
        binding.setClickListener(this);
        // Applies the new binding variables right away instead of on the next frame.
        binding.executePendingBindings();
        // Runs after salerId is set, so the show event carries this seller's id.
        trackShow();
    }

    /**
     * 绑定数据支持自定义动画
     *
     * @param model
     * @param animated
     */
    private void bindModelAnimated(DirectConnectModel model, boolean animated) {
        // Unlike bindModel, this starts neither animator; it only rebuilds them for the controller
        // to trigger through the public methods.
        if (model == null || Utils.isListEmpty(model.salerInfoList)) {
            //没有任务数据直接隐藏
            dismiss(true);
            return;
        }
        DirectConnectModel.SellerInfo info = model.salerInfoList.get(0);
        if (info == null) {
            dismiss(true);
            return;
        }

        final String title = getTitleText(model.titleBean);
        startExpandAnimation(title);
        startCollapseAnimation(title);

        // bound is set once and not cleared here. Later loads therefore only rebind data and leave
        // width and visibility alone. On the first bind, a false isAnimated leaves the width at 0
        // from resetContainer.
        if (!bound) {
            if (animated) {
                updateContainerWidth(model);
            }
            showContainer();
        }
        actionUrl = info.salerImAction;
        salerId = String.valueOf(info.salerId);
        applyImParams(model.iMParamsBean);
        binding.setSellerInfo(info);
        binding.setTitleBean(model.titleBean);
        binding.setClickListener(this);
        binding.executePendingBindings();
        bound = true;
    }

    /**
     * Never returns null, so measureText always gets a string; a null bean or empty title gives
     * "".
     */
    private String getTitleText(DirectConnectModel.TitleBeanBean titleBean) {
        if (titleBean == null) {
            return "";
        }

        String result = "";
        if (!TextUtils.isEmpty(titleBean.title)) {
            result = titleBean.title;
        }

        return result;
    }

    /**
     * 拼接im 参数
     *
     * @param imParamsBean
     */
    private void applyImParams(DirectConnectModel.IMParamsBean imParamsBean) {
        // Without IM params, actionUrl stays the raw salerImAction.
        if (imParamsBean == null) {
            return;
        }
        DirectConnectModel.PlatformBean platformBean = null;
        // Index pages use the index bean and list pages the list bean. Any other pageType passes a
        // null bean, which leaves the URL unchanged.
        if (isIndexPage()) {
            platformBean = imParamsBean.index;
        } else if (isListPage()) {
            platformBean = imParamsBean.list;
        }
        actionUrl = DirectConnectUtils.appendPlatformParams(actionUrl, platformBean);
    }

    private void showContainer() {
        // Sends state 1 only on an actual change to VISIBLE, so repeated binds do not report it
        // again.
        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
            if (controller != null) {
                controller.notifyState(1);
            }
        }
    }

    public void dismiss(boolean isError) {
        hideContainer();
        if (controller != null) {
            // true is used for no data, disabled or failed loads (state 5); false is used for a
            // close tap (state 3). The state is sent even if the entry was already hidden.
            if (isError) {
                controller.notifyState(5);
            } else {
                controller.notifyState(3);
            }
        }
    }

    /**
     * 隐藏直连入口
     *
     * @return 是否由显示状态变为隐藏
     */
    public boolean hideContainer() {
        // shown is cleared even when already hidden; the return is true only if visibility
        // actually changed to GONE.
        shown = false;
        if (binding != null && binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 自定义动画展示后的收缩动画
     */
    public boolean startHideAnimation() {
        // Runs only if the collapse animator exists and is idle. clearAnimations first cancels any
        // running expand, whose end listener still fires. Returns false when there is no animator
        // or it is already running.
        if (hideAnimator != null && !hideAnimator.isStarted() && !hideAnimator.isRunning()) {
            clearAnimations();
            hideAnimator.start();
            return true;
        }
        return false;
    }

    /**
     * 自定义动画展示的插值动画,可以取消
     */
    public void cancelShowAnimation() {
        // isStarted also covers a start delay, so a pending but not yet running expand is
        // cancelled too.
        if (showAnimator != null && showAnimator.isStarted()) {
            showAnimator.cancel();
        }
    }

    /**
     * 自定义收缩动画,可以取消
     */
    public void cancelHideAnimation() {
        if (hideAnimator != null && hideAnimator.isStarted()) {
            hideAnimator.cancel();
        }
    }

    /**
     * 直连入口是否完成展开动画
     *
     * @return 是否展开
     */
    public boolean isShown() {
        // True only between the end of an expand and the next collapse end or hideContainer call.
        return shown;
    }

   /**
     * 重置容器宽度
     */
    private void resetWidth() {
        // Puts the container back to width 0 with no animation, the same state resetContainer sets
        // up.
        if (container != null) {
            ViewGroup.LayoutParams p = container.getLayoutParams();
            p.width = 0;
            container.setLayoutParams(p);
            animating = false;
        }
    }


    /**
     * 清除动画
     */
    private void clearAnimations() {
        if (container != null) {
            // clearAnimation stops only view Animation objects; the ValueAnimators are cancelled
            // separately just below.
            container.clearAnimation();
        }
        cancelShowAnimation();
        cancelHideAnimation();
    }

    @Override
    public void onClick(View v) {
        // The join point for this onClick call is handed to OnClickListenerAspect before any
        // handling, so the aspect sees every tap, including ones that end up ignored.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        if (v.getId() == R.id.iv_close) {
            // With no controller or state 1, the entry hides (state 3), the timestamp is saved and
            // the width resets. State 2 plays the collapse instead. Any other state skips straight
            // to the listeners.
            if (controller == null || controller.getState() == 1) {
                //隐藏直连入口
                dismiss(false);
                //存储关闭时间戳
                saveClosedTimestamp();
                //重置容器宽度
                resetWidth();
            } else if (controller.getState() == 2) {
                //执行收缩动画
                startHideAnimation();
            }
            // closedListener and the controller's type-1 callback run on every close tap,
            // whichever branch was taken above.
            if (closedListener != null) {
                closedListener.onClick(v);
            }
            if (controller != null) {
                controller.onItemClick(v, 1, null);
            }

        } else if (v.getId() == R.id.ll_anim_view || v.getId() == R.id.rl_avatar) {
            // With a controller, the tap goes to it as type 2 with actionUrl as extras. Without
            // one, it needs a non-empty URL and a listener, and only then is the click tracked.
            if (controller != null) {
                controller.onItemClick(v, 2, actionUrl);
            } else if (!TextUtils.isEmpty(actionUrl) && salesmanClickedListener != null) {
                salesmanClickedListener.onSalesmanClicked(actionUrl);
                trackClick();
            }

        }

    }

    /**
     * Filled by the static initializer below when the class loads, so it is set before any onClick
     * can read it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private static void initOnClickPointcut() {
        Factory factory = new Factory("SalesmanView.java", SalesmanView.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.core.widget.salesmanview.view.SalesmanView", "android.view.View", "v", "", "void"), 405);
    }

    static {
        initOnClickPointcut();
    }

    /**
     * 永久存储时间戳
     */
    private void saveClosedTimestamp() {
        // Stores the current epoch milliseconds under the page's key through putLong2.
        SharePreferenceManager.getInstance().putLong2(getSpKey(), System.currentTimeMillis());
    }

    private String getSpKey() {
        // One key per page type; any other pageType, including null from the controller
        // constructor, gets an empty key.
        if (isIndexPage()) {
            return "key_index_direct_closed_timestamp";
        }

        if (isListPage()) {
            return "key_list_direct_closed_timestamp";
        }

        return "";
    }

    private boolean isIndexPage() {
        // The literal is on the left, so a null pageType is simply false.
        return "index".equals(pageType);
    }

    private boolean isListPage() {
        return "list".equals(pageType);
    }

    public void setOnSalesmanClickedListener(OnSalesmanClickedListener salesmanClickedListener) {
        // Consulted only when there is no controller; controller-driven views route taps to
        // onItemClick instead.
        this.salesmanClickedListener = salesmanClickedListener;
    }

    public void setOnClosedListener(View.OnClickListener closedListener) {
        // Called after the built-in close handling, with or without a controller.
        this.closedListener = closedListener;
    }

    private void trackClick() {
        // List and index pages each get their own click event; any other pageType sends nothing.
        if (isListPage()) {
            new ListDirectConnectClickTrack(salerId).commit();
        } else if (isIndexPage()) {
            new IndexDirectConnectClickTrack(salerId).commit();
        }
    }

    private void trackShow() {
        // Only list pages send a show event; index pages track clicks but not shows.
        if (isListPage()) {
            new ListDirectConnectShowTrack(salerId).commit();
        }
    }

}
