/*
 * Customizes the header and load-more footer of the BGA refresh layout: the header shows a status
 * text, a turning arrow and a spinner image, and the footer is restyled after the library builds
 * it. getRefreshHeaderView inflates the header once and caches its child views in fields. The
 * changeTo and onEndRefreshing callbacks then switch text, visibility and animations through those
 * fields, so they rely on the header having been requested first. Text setters take effect on the
 * next state change.
 */
package tech.cylavik.com.message_center;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

public class BGACylavikRefreshViewHolder extends BGARefreshViewHolder {
    /**
     * Edge length in dp of the arrow and spinner images, converted to pixels with dip2px.
     */
    private static final int SIZE_IMAGE = 20;
    /**
     * 下拉刷新中的提示文字
     */
    private String mPullDownRefreshText;
    /**
     * 松开刷新中的提示文字
     */
    private String mReleaseRefreshText;
    /**
     * 刷新中的提示文字
     */
    private String mRefreshingText;
    /**
     * 下拉刷新控件
     */
    private TextView mHeaderStatusTv;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 下拉刷新控件的旋转箭头控件
     */
    private ImageView mHeaderArrowIv;

    /**
     * 下拉刷新控件的右边菊花控件
     */
    private ImageView mHeaderChrysanthemumIv;

    /**
     * 向上旋转的动画
     */
    private RotateAnimation mUpAnim;
    /**
     * 向下旋转的动画
     */
    private RotateAnimation mDownAnim;

    /**
     * 下拉刷新控件的右边菊花动画
     */
    private AnimationDrawable mHeaderChrysanthemumAd;

    /**
     * 创建 BGACylavikRefreshViewHolder
     *
     * @param context
     * @param isLoadingMoreEnabled 上拉加载更多是否可用
     */
    public BGACylavikRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
        mPullDownRefreshText = "下拉刷新";
        mReleaseRefreshText = "释放更新";
        mRefreshingText = "正在刷新...";
        // Kept for inflating the header and loading animations later.
        mContext = context;

        initAnimation();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        // Turns the arrow 180 degrees counterclockwise about its own center once the pull passes
        // the release point. fillAfter keeps it pointing up after the animation ends.
        mUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mUpAnim.setDuration(150);
        mUpAnim.setFillAfter(true);

        // mDownAnim: 向下转:是以它自己本身的中心进行向下旋转180度。
        mDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // No duration is set here because each caller sets it: 150 ms during a pull, and 0 ms to
        // snap back after refreshing.
        mDownAnim.setFillAfter(true);
    }

    /*设置下拉刷新的文本*/
    public void setPullDownRefreshText(String text) {
        // Only read at later state changes, so text already on screen stays until the next
        // transition.
        this.mPullDownRefreshText = text;
    }

    /*设置释放刷新的文本*/
    public void setReleaseRefreshText(String text) {
        this.mReleaseRefreshText = text;
    }

    /*设置刷新中的文本*/
    public void setRefreshingText(String text) {
        this.mRefreshingText = text;
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.view_refresh_header_normal, null);

            // Clears the layout background, then applies the color resource and after it the
            // drawable resource. When both differ from -1, the drawable wins.
            mRefreshHeaderView.setBackgroundColor(0);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes);
            }

            mHeaderStatusTv = (TextView) mRefreshHeaderView.findViewById(R.id.tv_normal_refresh_header_status);
            mHeaderArrowIv = (ImageView) mRefreshHeaderView.findViewById(R.id.iv_normal_refresh_header_arrow);
            mHeaderStatusTv.setTextSize(16.0F);
            mHeaderArrowIv.setImageResource(R.drawable.ptr_rotate_arrow);

            mHeaderChrysanthemumIv = (ImageView) mRefreshHeaderView.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);
            mHeaderChrysanthemumAd = (AnimationDrawable) mHeaderChrysanthemumIv.getDrawable();
            mHeaderStatusTv.setText(mPullDownRefreshText);

            // Fixes the status text width at 90 dp, which is 180 px at density 2.0.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(dip2px(mContext, 90), LinearLayout.LayoutParams.WRAP_CONTENT);
            mHeaderStatusTv.setLayoutParams(p);
            mHeaderChrysanthemumIv.setImageResource(R.drawable.progressbar_pic);

            // One params object sizes both images to 20 dp square and centers them, so their
            // parent must accept FrameLayout params.
            FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(dip2px(mContext, SIZE_IMAGE), dip2px(mContext, SIZE_IMAGE));
            paramsImg.gravity = Gravity.CENTER;
            mHeaderArrowIv.setLayoutParams(paramsImg);
            mHeaderChrysanthemumIv.setLayoutParams(paramsImg);
        }
        return mRefreshHeaderView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
    }

    @Override
    public void changeToIdle() {

    }

    @Override
    public void changeToPullDown() {
        mHeaderStatusTv.setText(mPullDownRefreshText);
        mHeaderChrysanthemumIv.setVisibility(View.INVISIBLE);

        mHeaderChrysanthemumAd.stop();

        mHeaderArrowIv.setVisibility(View.VISIBLE);
        // Set on each call because onEndRefreshing leaves this shared animation at 0 ms.
        mDownAnim.setDuration(150);
        mHeaderArrowIv.startAnimation(mDownAnim);
    }

    @Override
    public void changeToReleaseRefresh() {
        mHeaderStatusTv.setText(mReleaseRefreshText);

        mHeaderChrysanthemumIv.setVisibility(View.INVISIBLE);
        mHeaderChrysanthemumAd.stop();

        mHeaderArrowIv.setVisibility(View.VISIBLE);
        mHeaderArrowIv.startAnimation(mUpAnim);
    }

    @Override
    public void changeToRefreshing() {
        mHeaderStatusTv.setText(mRefreshingText);

        // Clearing drops the arrow's fillAfter rotation before the arrow is hidden.
        mHeaderArrowIv.clearAnimation();
        mHeaderArrowIv.setVisibility(View.INVISIBLE);

        mHeaderChrysanthemumIv.setVisibility(View.VISIBLE);
        // Two animations run together: a view rotation from setFooterViewAnimation and the frame
        // animation of the cached drawable.
        mHeaderChrysanthemumIv.startAnimation(setFooterViewAnimation(mContext));
        mHeaderChrysanthemumAd.start();
    }

    @Override
    public void onEndRefreshing() {
        mHeaderStatusTv.setText(mPullDownRefreshText);

        mHeaderChrysanthemumIv.setVisibility(View.INVISIBLE);
        mHeaderChrysanthemumIv.clearAnimation();
        mHeaderChrysanthemumAd.stop();

        mHeaderArrowIv.setVisibility(View.VISIBLE);
        // A zero duration returns the arrow to its downward start at once, with no visible turn.
        mDownAnim.setDuration(0);
        mHeaderArrowIv.startAnimation(mDownAnim);
    }

    @Override
    public View getLoadMoreFooterView() {
        // The superclass builds the footer and sets the footer fields used below. The styling
        // after it is reapplied, and the rotation restarted, on every call.
        super.getLoadMoreFooterView();

        mFooterChrysanthemumIv.setImageResource(R.drawable.progressbar_pic);

        mFooterChrysanthemumIv.startAnimation(setFooterViewAnimation(mContext));

        mFooterStatusTv.setTextSize(16.0F);
        mFooterStatusTv.setTextColor(Color.BLACK);

        LinearLayout.LayoutParams paramsImg = new LinearLayout.LayoutParams(dip2px(mContext, SIZE_IMAGE), dip2px(mContext, SIZE_IMAGE));
        paramsImg.gravity = Gravity.CENTER;
        paramsImg.rightMargin = dip2px(mContext, 10);
        mFooterChrysanthemumIv.setLayoutParams(paramsImg);
        return mLoadMoreFooterView;
    }

    public Animation setFooterViewAnimation(Context context) {
        // Loads a new Animation on each call and gives it a linear interpolator, so the spinner
        // turns at constant speed.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.refresh_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        animation.setInterpolator(interpolator);
        return animation;
    }

    /**
     * 菊花显示和隐藏
     */
    public void setProgressBar(int visibility) {
        // Needs getLoadMoreFooterView to have run first, since the footer image field is set
        // there.
        mFooterChrysanthemumIv.setVisibility(visibility);
    }

    public static int dip2px(Context context, float px) {
        // Scales the dp value by screen density and adds 0.5 before truncation to round to
        // nearest. For example, 20 at density 1.5 gives 30.5, which becomes 30.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px * scale + 0.5f);
    }
}
