/*
 * Shows a 360-degree VR image set in the header as a thumbnail. initView inflates and configures
 * the VR view; setDecorateType loads the images and sets the maximum count to their number.
 * Touches post RecyclerScrollEnableEvent false on down and true on up, cancel or fling-down, so
 * the surrounding list does not scroll while the user drags the image. A click sends a "360" track
 * and opens the VR detail with the items and interior URL; resumeVr refreshes, setVrSize passes a
 * size, and clearFragment releases the view.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVrBinding;
import com.cylavik.nc.detail.event.RecyclerScrollEnableEvent;
import com.cylavik.nc.detail.modules.header.base.CarHeaderViewBase;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderClickTrack;
import com.cylavik.nc.detail.statistic.track.header.VrMotionTrack;
import com.cylavik.nc.detail.widegt.vr.VRView;
import com.cylavik.nc.track.PageKey;

import org.greenrobot.eventbus.EventBus;

/**
 * 头部-VR
 */

public class CarHeaderVR extends CarHeaderViewBase {
    private NcDetailCarHeaderVrBinding binding;

    public CarHeaderVR(Context context) {
        super(context);
    }

    public CarHeaderVR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        binding = NcDetailCarHeaderVrBinding.inflate(getLayoutInflater(), this, true);
        setupVrOptions();
        setupListeners();
    }

    private void setupVrOptions() {
        binding.vrView.setGestureEnabled(true);
        binding.vrView.setTransferEnabled(true);
        binding.vrView.setZoomable(true);
        binding.vrView.setZoomable(false);
        // Thumbnail mode is turned on for the header display.
        binding.vrView.setThumbnailMode(true);
    }

    private void setupListeners() {
        binding.vrView.setOnClickListener(this::onVrClick);
        binding.vrView.setMotionListener(new VRView.OnVRMotionListener() {
            @Override
            public void onMotionEvent(int i) {
                if (i == MotionEvent.ACTION_DOWN) {
                    // Scrolling of the list is switched off while a finger is on the VR view, so
                    // the drag rotates the image.
                    EventBus.getDefault().post(new RecyclerScrollEnableEvent(false));
                } else if (i == MotionEvent.ACTION_UP
                        || i == MotionEvent.ACTION_CANCEL) {
                    EventBus.getDefault().post(new RecyclerScrollEnableEvent(true));
                }
            }

            @Override
            public void onMotionFlingDown() {
                // A downward fling re-enables list scrolling, the same as lifting the finger.
                EventBus.getDefault().post(new RecyclerScrollEnableEvent(true));
            }
        });
        // Each slide sends a VR motion track.
        binding.vrView.setSlidedListener(this::trackVrMotion);
    }

    private void onVrClick(View v) {
        if (getFragment() != null && getViewModel() != null && getViewModel().mVoData != null) {
            // The click is tracked before the data check, so a tap is recorded even when no VR
            // items exist.
            new CarHeaderClickTrack(getFragment(), "360").withMtiModel(PageKey.DETAIL.getPageKeyCode(), getViewModel().mVoData.mtiModel).send();
        }

        CarHeaderViewModel cvm = getViewModel();
        // Without VR entity items the click stops after tracking.
        if (cvm == null || cvm.mVREntity == null || Utils.isListEmpty(cvm.mVREntity.items)) {
            return;
        }

        // Missing page data passes an empty interior URL.
        String interiorUrl = cvm.mVoData == null ? "" : cvm.mVoData.interiorUrl;
        cvm.jumpToVRDetail(cvm.mVREntity.items, interiorUrl);
    }

    private void trackVrMotion() {
        if (getFragment() != null) {
            VrMotionTrack.createDetail(getFragment()).send();
        }
    }

    public void resumeVr() {
        if (binding != null) {
            binding.vrView.refresh();
        }
    }

    @Override
    protected void clearFragment() {
        super.clearFragment();
        if (binding != null) {
            // 释放vr资源
            binding.vrView.release();
        }
    }

    @Override
    public void setDecorateType(HeaderPhotoModel.DecorateTypeBean decorateTypeBean) {
        super.setDecorateType(decorateTypeBean);
        if (decorateTypeBean != null && !Utils.isListEmpty(decorateTypeBean.items)) {
            if (binding == null) {
                return;
            }
            binding.vrView.setTag(decorateTypeBean);
            // The maximum VR count equals the number of items loaded on the next line.
            binding.vrView.setMaxVRCount(decorateTypeBean.items.size());
            // Items are converted through CarHeaderViewModel.toImageItemList before loading.
            binding.vrView.loadImages(CarHeaderViewModel.toImageItemList(decorateTypeBean.items), null);
        }
    }

    public void setVrSize(int width, int height) {
        if (binding != null) {
            // Does nothing before initView has created the binding.
            binding.vrView.setOffset(width, height);
        }
    }
}
