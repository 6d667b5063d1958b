/*
 * A title bar view whose background fades from transparent to opaque as the page scrolls, and
 * which hosts a row of right-side icon buttons built from ButtonBean data. setScrollProgress maps
 * a scroll offset to a 0 to 1 progress against maxScrollOffset, and setBackgroundAlphaByProgress
 * turns that into an alpha of 0 to 255, paints the container with the stored RGB and notifies the
 * alpha listener. setButtons rebuilds the icons; each icon carries its ButtonBean as the view tag,
 * which the shared click listener and the red-dot update both read back. setDarkTheme only changes
 * the stored RGB, so it shows on the next alpha update.
 */
package com.cylavik.nc.mine.widget;

import org.aspectj.lang.JoinPoint;
import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.contract.OnTitleBarAlphaChangedListener;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.EntranceUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineWidgetGradientTitlebarBinding;
import com.cylavik.nc.mine.databinding.NcMineWidgetIconBinding;
import com.cylavik.nc.mine.network.model.Misc.ButtonBean;
import com.cylavik.nc.mine.track.MineTitleClickTrack;
import com.cylavik.nc.mine.util.MineUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.permission.annotation.PermissionCheck;

import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

import java.util.List;

public class GradientTitleBar extends BaseView {

    private NcMineWidgetGradientTitlebarBinding binding;
    private int statusBarHeight;

    /**
     * Background RGB combined with each alpha update; white by default, changed by setDarkTheme.
     */
    private int backgroundRed = 255;
    private int backgroundGreen = 255;
    private int backgroundBlue = 255;

    /**
     * Kept so icons added later by setButtons start with the current state; set in the constructor
     * from the cached right-icon flag and later by setRedDotVisible.
     */
    private boolean redDotVisible;
    /**
     * Scroll offset at which the bar becomes fully opaque, computed once in the constructor as 413
     * minus the status bar height, so a status bar of 63 gives 350.
     */
    private int maxScrollOffset;
    /**
     * Page info stamped onto each icon by addButton, so setPageInfo must run before setButtons for
     * new icons to carry it.
     */
    private String pageName;
    private String pageId;
    private OnTitleBarAlphaChangedListener alphaChangedListener;

    /**
     * One listener shared by all icons; it dispatches on the ButtonBean stored in the clicked
     * view's tag and ignores views with any other tag.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }

            // 首先确保是右边icon
            boolean isNotIconTag = v.getTag() == null;
            boolean isIconTag = v.getTag() instanceof ButtonBean;
            if (isNotIconTag || !isIconTag) {
                return;
            }
            ButtonBean buttonBean = (ButtonBean) v.getTag();
            // Tracking needs a position (addButton assigns 1-based ones), a type and an attached
            // parent; navigation below runs whether or not tracking happened.
            if (buttonBean.trackPos > -1 && !TextUtils.isEmpty(buttonBean.type) && getParent() != null) {
                String currentMti = Mti.getInstance().buildMtiFromView(v);
                new MineTitleClickTrack(getParent(), buttonBean.trackPos, buttonBean.type, currentMti).asyncCommit();
            }

            String linkUrl = buttonBean.linkUrl;
            if ("messageCenter".equals(buttonBean.type)) {
                // The extra parameter is appended with '&', so the link is expected to already
                // carry a query string.
                String newLinkUrl = linkUrl + "&upgradation_key=weex_to_h5";
                DirectManager.getInstance().openUri(newLinkUrl);
            } else if ("scanning".equals(buttonBean.type)) {
                onScanningClick(linkUrl);
            } else if ("setting".equals(buttonBean.type)) {
                openSetting(v.getContext(), linkUrl);
            } else if ("wechat".equals(buttonBean.type)) {
                handleWechat();
            } else {
                // Any other type, including a null one, opens the bean's link directly.
                DirectManager.getInstance().openUri(buttonBean.linkUrl);
            }
        }
    };

    public GradientTitleBar(Context context) {
        super(context);
        // getView returns the root of this binding, or null if binding failed.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_mine_widget_gradient_titlebar, null));
        // getStatusBarHeight also caches the height for later use by applyStatusBarMargin.
        maxScrollOffset = 413 - getStatusBarHeight();
        redDotVisible = MineUtils.hasRightIcon();
        // Starts fully transparent; no listener is set yet, so only the color is applied.
        setBackgroundAlphaByProgress(0);
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        if (context != null) {
            // 应用标题栏与状态栏的间距
            applyStatusBarMargin();
        }
    }

    @Override
    public View getView() {
        return binding == null ? null : binding.getRoot();
    }

    /**
     * 应用间距
     */
    private void applyStatusBarMargin() {
        // When system bar support is off, the title keeps no top margin.
        if (!SystemBarUtils.isSupported()) {
            return;
        }

        // The cast requires the title layout to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        if (params == null) {
            return;
        }

        params.topMargin = getStatusBarHeight();
        binding.titleLayout.setLayoutParams(params);
    }

    /**
     * 应用透明度
     */
    private void applyBackgroundAlpha(int alpha) {
        // With the dark theme and alpha 128 this gives a roughly half-transparent (56, 59, 73).
        int color = Color.argb(alpha, backgroundRed, backgroundGreen, backgroundBlue);
        setTitleBarBackgroundColor(color);
    }

    /**
     * 获得状态栏高度
     *
     * @return 状态栏高度
     */
    private int getStatusBarHeight() {
        // Caches the height lazily; a result of 0 or less is queried again on the next call.
        if (statusBarHeight <= 0) {
            statusBarHeight = SystemBarUtils.getStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    /**
     * 更新是否显示小红点
     *
     * @param view    iconDataBinding的view
     * @param visible 有无小红点
     */
    private void updateMessageIcon(View view, boolean visible) {
        // The catch covers a null view or a tag that is not a ButtonBean; the error is printed and
        // that icon is left unchanged.
        try {
            ButtonBean buttonBean = (ButtonBean) view.getTag();
            if ("messageCenter".equals(buttonBean.type)) {
                NcMineWidgetIconBinding iconBinding = DataBindingUtil.bind(view);
                if (iconBinding != null) {
                    iconBinding.setIconVisible(visible);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新子view上面的小红点
     */
    private void updateChildrenRedDot(boolean visible) {
        if (binding == null || binding.rightContainer == null) {
            return;
        }

        int count = binding.rightContainer.getChildCount();
        if (count <= 0) {
            return;
        }

        // Only messageCenter icons are changed, inside updateMessageIcon.
        for (int i = 0; i < count; i++) {
            View view = binding.rightContainer.getChildAt(i);
            if (view == null) {
                continue;
            }
            if (view.getTag() != null && view.getTag() instanceof ButtonBean) {
                updateMessageIcon(view, visible);
            }
        }
    }

    /**
     * trackPos comes from setButtons, starting at 1.
     */
    private void addButton(ButtonBean buttonBean, int trackPos) {
        if (buttonBean == null || context == null) {
            return;
        }

        // A button needs either an image URL or a resource id of 0 or more; with neither it is
        // skipped.
        if (TextUtils.isEmpty(buttonBean.imageUrl) && buttonBean.resourceId < 0) {
            return;
        }

        View buttonLayout = LayoutInflater.from(context).inflate(R.layout.nc_mine_widget_icon, null);
        if (buttonLayout == null) {
            return;
        }

        NcMineWidgetIconBinding iconBinding = DataBindingUtil.bind(buttonLayout);
        if (iconBinding == null) {
            return;
        }
        // Uses the page info from setPageInfo along with the bean's component position.
        Mti.getInstance().setViewTags(iconBinding.rootLayout, pageName, pageId, buttonBean.componentPos);

        // 处理红点
        if ("messageCenter".equals(buttonBean.type)) {
            // A new messageCenter icon picks up the current redDotVisible state.
            iconBinding.setIconVisible(redDotVisible);
        }

        // 处理图片路径
        boolean hasIconView = iconBinding != null && iconBinding.icon != null;
        boolean hasImage = !TextUtils.isEmpty(buttonBean.imageUrl);
        if (hasIconView && hasImage) {
            iconBinding.icon.setImageURI(Uri.parse(buttonBean.imageUrl));
        }

        // 没有图片地址时使用本地资源
        if (hasIconView && !hasImage) {
            iconBinding.icon.setImageResource(buttonBean.resourceId);
        }
        // 给这个view赋值
        buttonBean.trackPos = trackPos;
        buttonLayout.setTag(buttonBean);

        iconBinding.setClickListener(buttonClickListener);

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        // Icons are appended in list order, each wrapping its width and filling the bar's height.
        binding.rightContainer.addView(buttonLayout, layoutParams);
    }

    /**
     * 设置滚动进度
     *
     * @param newScrollOffset 滚动进度
     */
    public void setScrollProgress(int newScrollOffset) {
        float progress;
        // With maxScrollOffset 350, an offset of 175 gives progress 0.5; if maxScrollOffset is 0
        // or less, any positive offset jumps straight to 1.
        if (newScrollOffset <= 0) {
            progress = 0;
        } else if (newScrollOffset > 0 && newScrollOffset < maxScrollOffset) {
            // Multiplying by 1f forces float division so progress is not truncated to 0.
            progress = newScrollOffset * 1f / maxScrollOffset;
        } else {
            // newScrollOffset >= maxScrollOffset
            progress = 1;
        }
        setBackgroundAlphaByProgress(progress);
    }

    private void openSetting(Context context, String linkUrl) {

        // Opens the settings page by its fixed route; the context and link passed in are not
        // consulted.
        ArouterUtil.openFlutterPage("setting/main");
    }

    private void handleWechat() {
        // Not logged in leads to the login page; logged in but not yet following leads to the
        // WeChat check; already following does nothing.
        if (!UserHelper.getInstance().isLoggedIn()) {
            ArouterUtil.openLoginPage(true);
        } else if (!EntranceUtils.isAttention()) {

            // When WeChat is installed, entrance "1001" is opened only if it exists and has a
            // non-empty link; otherwise a not-installed toast is shown.
            if (WeiXinShare.getInstance(context).isInstalled()) {
                if ((EntranceUtils.getEntranceBean("1001")) != null) {
                    String attentionWechatPath = EntranceUtils.getEntranceBean("1001").getLink();
                    if (!TextUtils.isEmpty(attentionWechatPath)) {
                        DirectManager.getInstance().openUri(attentionWechatPath);
                    }
                }
            } else {
                ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
            }
        }
    }

    private void onScanningClick(String linkUrl) {
        // Goes through handleScanning so its permission annotation applies.
        handleScanning(linkUrl);
    }

    /**
     * The body of handleScanning, as the woven build's HandleScanningClosure runs it.
     */
    static void handleScanningAdvice(GradientTitleBar titleBar, String linkUrl, JoinPoint joinPoint) {
        // Makes the same openApiCommand call with the link as handleScanning.
        DirectManager.getInstance().openApiCommand("", linkUrl);
    }

    /**
     * Declares the camera permission with forceGrant false; the body only forwards the link to
     * openApiCommand.
     */
    @PermissionCheck(permissions = Manifest.permission.CAMERA,
            sourceType = 1, forceGrant = false)
    private void handleScanning(String linkUrl) {
        DirectManager.getInstance().openApiCommand("", linkUrl);
    }

    /**
     * 更新, 最简单的传入0~1的进度就可以了
     *
     * @param progress 进行的百分比，valid in [0, 1]
     */
    public void setBackgroundAlphaByProgress(float progress) {
        int alpha;
        // Progress is clamped to [0, 1]; 0.5 gives 127.5, which the cast truncates to 127.
        if (progress <= 0) {
            alpha = 0;
        } else if (progress >= 1) {
            alpha = 255;
        } else {
            float value = 255 * progress;
            alpha = (int) value;
        }

        applyBackgroundAlpha(alpha);
        // The listener is called on every update, even when the alpha has not changed.
        if (alphaChangedListener != null) {
            alphaChangedListener.onTitleBarAlphaChanged(alpha);
        }
    }

    public void setPageInfo(String pageName, String pageId) {
        this.pageName = pageName;
        this.pageId = pageId;
    }

    /**
     * 设置按钮
     *
     * @param buttonList 右边按钮
     */
    public void setButtons(List<ButtonBean> buttonList) {
        if (binding == null || binding.rightContainer == null) {
            return;
        }

        // Views are cleared before the empty check, so a null or empty list removes all icons.
        binding.rightContainer.removeAllViews();
        if (Utils.isListEmpty(buttonList)) {
            return;
        }

        // ++i numbers buttons from 1; a bean skipped by addButton still uses up its position.
        int i = 0;
        for (ButtonBean buttonBean : buttonList) {
            addButton(buttonBean, ++i);
        }
    }

    /**
     * 设置深色模式
     */
    public void setDarkTheme(boolean isDarkTheme) {
        // Only the stored color changes; the background is repainted on the next
        // setBackgroundAlphaByProgress call.
        if (isDarkTheme) {
            backgroundRed = 56;
            backgroundGreen = 59;
            backgroundBlue = 73;
        } else {
            backgroundRed = 255;
            backgroundGreen = 255;
            backgroundBlue = 255;
        }
    }

    /**
     * 设置右边icon的小红点
     *
     * @param visible true可见
     */
    public void setRedDotVisible(boolean visible) {
        // Stored for icons added later and applied right away to existing messageCenter icons.
        redDotVisible = visible;
        updateChildrenRedDot(visible);
    }

    public void setTitleBarBackgroundColor(int titleBarBackgroundColor) {
        // Does nothing when the binding or container is missing.
        if (binding == null || binding.container == null) {
            return;
        }
        binding.container.setBackgroundColor(titleBarBackgroundColor);
    }

    public void setTitleBarAlphaChangedListener(OnTitleBarAlphaChangedListener listener) {
        this.alphaChangedListener = listener;
    }
}
