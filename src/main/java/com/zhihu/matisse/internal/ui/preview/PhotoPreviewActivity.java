/*
 * Shows a swipeable full-screen preview of the photo paths passed in the launching intent's
 * bundle, with a position indicator and a back button. onCreate applies any orientation
 * restriction from the shared selection spec and binds the views and listeners. It then builds the
 * adapter from the list, replacing a missing list with an empty one. The page callbacks keep the
 * indicator text current and tell the adapter to undo zoom whenever the user moves to another
 * page.
 */
package com.zhihu.matisse.internal.ui.preview;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.R;
import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends Activity implements ViewPager.OnPageChangeListener {
    public static final String EXTRA_BUNDLE = "extra_bundle";
    public static final String EXTRA_PHOTO_LIST = "photo_list";

    private ImageView mIvBack;
    private TextView  mTvIndicator;
    private ViewPager mViewPager;
    private PhotoPreviewAdapter mPhotoPreviewAdapter;

    private List<String> mPhotoList;
    /**
     * -1 means no page has been selected yet, so the first selection resets nothing.
     */
    private int mPreviousPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torsavex.awesome.choosefile.R.layout.choosefile_activity_photo_preview);
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.needOrientationRestriction()) {
            setRequestedOrientation(spec.orientation);
        }
        findViews();
        // findViews must run first, because setListener uses the views it looks up.
        setListener();
        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        mPhotoList = bundle.getStringArrayList(EXTRA_PHOTO_LIST);
        // An absent list becomes an empty one, so getCount and the indicator can read its size
        // without a null check.
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
        mPhotoPreviewAdapter = new PhotoPreviewAdapter(this, mPhotoList);
        mViewPager.setAdapter(mPhotoPreviewAdapter);
    }

    private void findViews() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvIndicator = (TextView) findViewById(R.id.tv_indicator);
        mViewPager = (ViewPager) findViewById(R.id.vp_pager);
    }

    private void setListener() {
        mViewPager.setOnPageChangeListener(this);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Converts the zero-based position to one-based text. For example, position 2 of 5 photos
        // shows "3/5".
        mTvIndicator.setText((position + 1) + "/" + mPhotoList.size());
    }

    @Override
    public void onPageSelected(int position) {
        // Only a real page change triggers the reset. Reselecting the same page, or the very first
        // selection, keeps the current zoom.
        if (mPreviousPos != -1 && mPreviousPos != position) {
            mPhotoPreviewAdapter.resetZoom();
        }
        mPreviousPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
