package com.cylavik.im.ui.base;

/**
 * What a presenter may ask of its screen while it loads.
 */
public interface IBaseView {
    void showLoading(boolean isShowLoading, boolean isNormalLoading);

    void finishLoading();

    void showError(String errorCode, boolean isAutoFix);

    void retryLoading();
}
