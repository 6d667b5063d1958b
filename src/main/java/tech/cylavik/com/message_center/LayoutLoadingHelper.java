/*
 * Switches a screen between content, loading and error states by toggling three views found by id
 * under one root, so exactly one is visible after each show call. The loading and error states
 * start frame animations on optional image views. The error states also fill a tip text and wire
 * the refresh button to an optional Command.
 */
package tech.cylavik.com.message_center;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LayoutLoadingHelper {

    private View rootView;
    private View contentView;
    private View errorView;
    private View loadingView;
    private Command command;

    /**
     * All three ids must resolve under root, because the show methods call these views directly.
     */
    public LayoutLoadingHelper(View root, int contentViewResId, int errorViewGroupId, int loadingViewId) {
        this.rootView = root;
        contentView = rootView.findViewById(contentViewResId);
        errorView = rootView.findViewById(errorViewGroupId);
        loadingView = rootView.findViewById(loadingViewId);
    }

    /**
     * 若有显示刷新按钮，则注入命令
     *
     * @param command
     */
    public void setLoadCommand(Command command) {
        // Read at click time by the refresh listener, so a command set after showError still runs.
        this.command = command;
    }

    public void showLoading() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        //动画效果
        View imageView = loadingView.findViewById(R.id.iv_loading);
        // The image is optional: when the id is missing or is not an ImageView, no animation
        // starts.
        if (imageView != null && imageView instanceof ImageView) {
            ImageView image = (ImageView) imageView;
            image.setBackgroundResource(R.drawable.loading_animation);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) image.getBackground();
            mAnimationDrawable.start();
        }
    }

    public void showContent() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        TextView tvErrorTip = (TextView) errorView.findViewById(R.id.tv_no_data_one);
        if (tvErrorTip != null) tvErrorTip.setText(getErrorInfo());
        // 动画效果
        View imageView = errorView.findViewById(R.id.iv_load_failed);
        if (imageView != null && imageView instanceof ImageView) {
            ImageView image = (ImageView) imageView;
            image.setBackgroundResource(R.drawable.load_failed_animation);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) image.getBackground();
            mAnimationDrawable.start();
        }

        View refreshButton = errorView.findViewById(R.id.refresh_button);
        if (refreshButton != null) {
            // A new listener replaces the previous one each time the error state is shown.
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (command != null) {
                        command.exe();
                    }
                }
            });
        }
    }

    public String getErrorInfo() {
        // Starts from the generic load-error string and replaces it with the no-network message
        // when NetWorkUtil reports no connection.
        String errorInfo = rootView.getContext().getString(R.string.data_load_error);
        if (!NetWorkUtil.isNetworkConnected(rootView.getContext())) {
            errorInfo = "无网络连接";
        }

        return errorInfo;
    }

    public void showErrorMsg(String errorMsg) {
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        View imageView = errorView.findViewById(R.id.iv_load_failed);
        if (imageView != null && imageView instanceof ImageView) {
            ImageView image = (ImageView) imageView;
            image.setBackgroundResource(R.drawable.load_failed_animation);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) image.getBackground();
            mAnimationDrawable.start();
        }

        TextView tvErrorTip = (TextView) errorView.findViewById(R.id.tv_no_data_one);
        // A null or empty message falls back to getErrorInfo. The tip view must exist in the error
        // layout for this method.
        if (TextUtils.isEmpty(errorMsg)) {
            tvErrorTip.setText(getErrorInfo());
        } else {
            tvErrorTip.setText(errorMsg);
        }

        View refreshButton = errorView.findViewById(R.id.refresh_button);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (command != null) {
                        command.exe();
                    }
                }
            });
        }
    }

    public void hideRefreshButton() {
        if (errorView != null) {
            View refreshButton = errorView.findViewById(R.id.refresh_button);
            if (refreshButton != null) {
                // Nothing in this class makes the button visible again, so it stays hidden through
                // later error states.
                refreshButton.setVisibility(View.GONE);
            }
        }
    }

    public interface Command {
        public void exe();
    }

}
