/*
 * Overlay layer for the live screen that shows one of three states through data-binding variables:
 * a loading indicator, an error text, or an error text with a retry button. The error methods set
 * the loading flag, the retry flag and the error text together. The layer starts in the loading
 * state and also stores an integer tag assigned by the caller, which the class only stores and
 * returns.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.live.databinding.NcLiveBackLayerBinding;

public class LiveBackLayerView extends FrameLayout {

    private NcLiveBackLayerBinding binding;
    private int layerTag;
    public LiveBackLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NcLiveBackLayerBinding.inflate(LayoutInflater.from(context), this, true);
        showLoading();
    }

    /**
     * A null listener is ignored, so this method cannot clear an existing retry listener.
     */
    public void setRetryListener(View.OnClickListener listener){
        if (binding != null && listener != null){
            binding.retryButton.setOnClickListener(listener);
        }
    }

    public void showLoading(){
        if (binding != null){
            // Only raises the loading flag. The retry flag and error text keep their previous
            // values.
            binding.setIsLoading(true);
        }
    }

    /** Neither loading nor a message: the layer shows nothing of its own. */
    public void hideError(){
        if (binding != null){
            binding.setIsLoading(false);
            binding.setShowRetry(false);
            binding.setErrorText(null);
        }
    }

    public void showError(String error){
        if (binding != null){
            binding.setIsLoading(false);
            binding.setShowRetry(false);
            binding.setErrorText(error);
        }
    }

    public void showErrorRes(int strId){
        // strId must be a valid string resource, or getString throws Resources.NotFoundException.
        showError(getContext().getResources().getString(strId));
    }

    public void showRetryError(String error){
        if (binding != null){
            binding.setIsLoading(false);
            binding.setShowRetry(true);
            binding.setErrorText(error);
        }
    }

    public void showRetryErrorRes(int strId){
        showRetryError(getContext().getResources().getString(strId));
    }

    public void setLayerTag(int tag){
        layerTag = tag;
    }

    public int getLayerTag() {
        return layerTag;
    }
}
