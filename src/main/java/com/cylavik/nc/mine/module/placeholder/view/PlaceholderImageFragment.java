/*
 * Shows a single drawable as a placeholder. attachStyleToView binds the inflated layout, loads the
 * PlaceholderImage resource id through ContextCompat and sets it on the placeholderImage view,
 * holding the drawable only through a SoftReference. onDetachImpl clears the image and the
 * drawable's callback so the detached view lets go of it.
 */
package com.cylavik.nc.mine.module.placeholder.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentPlaceholderImageBinding;
import com.cylavik.nc.mine.module.placeholder.model.PlaceholderImage;

import java.lang.ref.SoftReference;

import tech.cylavik.component.log.GLog;

public class PlaceholderImageFragment extends PlaceholderFragment<PlaceholderImage> {

    private static final String TAG = "PlaceholderImageFragment";
    private NcMineFragmentPlaceholderImageBinding binding;
    private SoftReference<Drawable> mSourceReference;

    @Override
    public int getPlaceholderView() {
        return R.layout.nc_mine_fragment_placeholder_image;
    }

    @Override
    public void attachStyleToView(View decorView, PlaceholderImage style) {
        // A null view or style, or a negative id, leaves the layout's own image untouched.
        if (decorView == null || style == null || style.localResource < 0) {
            GLog.i(TAG, "View == null");
            return;
        }
        binding = DataBindingUtil.bind(decorView);

        if (binding != null && binding.placeholderImage != null) {
            // An invalid resource id makes getDrawable throw; the exception is printed and the
            // image stays unset.
            try {
                mSourceReference = new SoftReference<>(ContextCompat.getDrawable(getContext(), style.localResource));
                binding.placeholderImage.setImageDrawable(mSourceReference.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onDetachImpl() {
        super.onDetachImpl();
        // binding stays null when no style was attached
        if (binding != null && binding.placeholderImage != null) {
            binding.placeholderImage.setImageDrawable(null);
        }
        if (mSourceReference != null && mSourceReference.get() != null) {
            // Drops the drawable's callback so it no longer refers back to the view.
            mSourceReference.get().setCallback(null);
        }
        mSourceReference = null;
    }
}
