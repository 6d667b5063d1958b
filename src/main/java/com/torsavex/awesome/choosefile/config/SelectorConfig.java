/*
 * Holds the selector's settings as a SelectionSpec filled once from a fluent Builder. Each Builder
 * setter stores one value and returns the builder, and build hands the builder to the constructor,
 * which copies its fields into the spec from SelectionSpec.getCleanInstance. Settings never passed
 * to the builder arrive as Java defaults: 0, false or null. After construction the spec is reached
 * through getSelectionSpec and addFilter, and callers such as SelectorFinal change its fields
 * directly.
 */
package com.torsavex.awesome.choosefile.config;

import android.content.pm.ActivityInfo;

import com.torsavex.awesome.choosefile.engine.ImageEngine;
import com.torsavex.awesome.choosefile.filter.Filter;
import com.torsavex.awesome.choosefile.internal.entity.CaptureStrategy;
import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Set;

public final class SelectorConfig {

    private final SelectionSpec mSelectionSpec;

    public SelectorConfig(Builder builder) {
        // Fields not copied below, such as filters, volumeName, maxDuration and backCamera, keep
        // whatever getCleanInstance left in them.
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // The mime-type set is stored by reference, so later changes to the caller's set show up
        // in the spec.
        mSelectionSpec.mimeTypeSet = builder.mMimeTypes;
        mSelectionSpec.mediaTypeExclusive = builder.mMediaTypeExclusive;
        mSelectionSpec.showSingleMediaType = builder.mShowSingleMediaType;
        mSelectionSpec.themeId = builder.mThemeId;
        mSelectionSpec.countable = builder.mCountable;
        mSelectionSpec.maxSelectable = builder.mMaxSelectable;
        mSelectionSpec.capture = builder.mCapture;
        mSelectionSpec.captureStrategy = builder.mCaptureStrategy;
        // The builder's orientation always overwrites the value set just above; a builder that
        // never calls setOrientation supplies 0.
        mSelectionSpec.orientation = builder.mOrientation;
        // Copied unchecked: the builder's check runs only inside setSpanCount, so a builder that
        // skips it passes 0, as ImageSelectService's does.
        mSelectionSpec.spanCount = builder.mSpanCount;
        mSelectionSpec.gridExpectedSize = builder.mGridSize;
        // The (0, 1] check likewise lives only in the setter, so skipping it leaves 0f here.
        mSelectionSpec.thumbnailScale = builder.mThumbnailScale;
        mSelectionSpec.imageEngine = builder.mImageEngine;
        mSelectionSpec.originalable = builder.mOriginalable;
        mSelectionSpec.originalMaxSize = builder.mOriginalMaxSize;
        mSelectionSpec.autoHideToobar = builder.mAutoHideToobar;
    }

    public SelectionSpec getSelectionSpec() {
        return mSelectionSpec;
    }

    public void addFilter(Filter filter) {
        // The filter list is created lazily on the first add.
        if (mSelectionSpec.filters == null) {
            mSelectionSpec.filters = new ArrayList<>();
        }
        // This check follows list creation, so a rejected null filter still leaves an empty list
        // behind.
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        mSelectionSpec.filters.add(filter);
    }

    /**
     * Each field is copied by the SelectorConfig constructor into the SelectionSpec member of the
     * same meaning.
     */
    public static class Builder {
        private Set<MimeType> mMimeTypes;
        private boolean mMediaTypeExclusive;
        private boolean mShowSingleMediaType;
        private int mThemeId;
        private boolean mCountable;
        private int mMaxSelectable;
        private int mOrientation;
        private boolean mCapture;
        private CaptureStrategy mCaptureStrategy;
        private int mSpanCount;
        private int mGridSize;
        private float mThumbnailScale;
        private ImageEngine mImageEngine;
        private boolean mOriginalable;
        private int mOriginalMaxSize;
        private boolean mAutoHideToobar;

        public Builder setMimeTypes(Set<MimeType> mimeTypes) {
            mMimeTypes = mimeTypes;
            return this;
        }

        public Builder setMediaTypeExclusive(boolean mediaTypeExclusive) {
            mMediaTypeExclusive = mediaTypeExclusive;
            return this;
        }

        public Builder setShowSingleMediaType(boolean showSingleMediaType) {
            mShowSingleMediaType = showSingleMediaType;
            return this;
        }

        public Builder setThemeId(int themeId) {
            mThemeId = themeId;
            return this;
        }

        public Builder setCountable(boolean countable) {
            mCountable = countable;
            return this;
        }

        public Builder setMaxSelectable(int maxSelectable) {
            // Rejects values below 1, e.g. 0 throws while 1 or 9 is stored.
            if (maxSelectable < 1)
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one!");

            mMaxSelectable = maxSelectable;
            return this;
        }

        public Builder setCapture(boolean capture) {
            mCapture = capture;
            return this;
        }

        public Builder setCaptureStrategy(CaptureStrategy captureStrategy) {
            mCaptureStrategy = captureStrategy;
            return this;
        }

        public Builder setOrientation(int orientation) {
            mOrientation = orientation;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            if (spanCount < 1) throw new IllegalArgumentException("spanCount cannot be less than 1");
            mSpanCount = spanCount;
            return this;
        }

        public Builder setGridSize(int size) {
            mGridSize = size;
            return this;
        }

        public Builder setmThumbnailScale(float scale) {
            // Accepts the half-open range (0, 1]: 0.85 and 1.0 pass, while 0 and 1.01 throw.
            if (scale <= 0f || scale > 1f) {
                throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
            }
            mThumbnailScale = scale;
            return this;
        }

        public Builder setImageEngine(ImageEngine imageEngine) {
            mImageEngine = imageEngine;
            return this;
        }

        public Builder setOriginalEnable(boolean originalEnable) {
            mOriginalable = originalEnable;
            return this;
        }

        /**
         * Stored without a range check, unlike maxSelectable.
         */
        public Builder setMaxOriginalSize(int maxOriginalSize) {
            mOriginalMaxSize = maxOriginalSize;
            return this;
        }

        public Builder setAutoHideToolbarOnSingleTap(boolean autoHide) {
            mAutoHideToobar = autoHide;
            return this;
        }

        /**
         * Each build makes a new SelectorConfig around a spec from getCleanInstance.
         */
        public SelectorConfig build() {
            return new SelectorConfig(this);
        }
    }
}
