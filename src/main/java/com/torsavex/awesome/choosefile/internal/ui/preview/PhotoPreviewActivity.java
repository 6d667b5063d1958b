/*
 * Shows a swipeable full-screen gallery of image paths passed in a bundle, with a "position/total"
 * indicator and optional per-page description text. onCreate reads the extras and replaces missing
 * lists with empty ones. It then gives the photo list and save settings to PhotoPreviewAdapter on
 * the ViewPager and jumps to the requested start page. The page callbacks keep the indicator and
 * description in step with the pager. They also ask the adapter to reset zoom when the user moves
 * to a different page.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torsavex.awesome.choosefile.R;
import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览Activity
 */
public class PhotoPreviewActivity extends Activity implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private ImageView mIvBack;
    private TextView mTvIndicator;
    private TextView mTvDescribe;
    private List<String> mDescribeList; //描述列表
    private List<String> mPhotoList;    //图片列表
    private PhotoPreviewAdapter mPhotoPreviewAdapter;
    /**
     * -1 means no page has been selected yet, so the first onPageSelected does not trigger a zoom
     * reset.
     */
    private int mCurrentPos = -1; //当前页数
    public static final String EXTRA_BUNDLE = "extra_bundle";
    public static final String EXTRA_PHOTO_SAVE_STATUS = "photo_save_status"; //是否显示保存状态
    public static final String EXTRA_DESCRIBE_LIST = "describe_list";    //描述列表
    public static final String EXTRA_PHOTO_LIST = "photo_list";    //图片列表
    public static final String EXTRA_PHOTO_POSITION = "position_list";  //当前位置
    public static final String EXTRA_PHOTO_SAVE_PATH = "photo_save_path";    //保存位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choosefile_activity_photo_preview);
        SelectionSpec selectionSpec = SelectionSpec.getInstance();
        if (selectionSpec.needOrientationRestriction()) {
            setRequestedOrientation(selectionSpec.orientation);
        }

        // Callers must supply this nested bundle, because every extra below is read from it rather
        // than from the intent itself.
        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        mDescribeList = bundle.getStringArrayList(EXTRA_DESCRIBE_LIST);
        mPhotoList = bundle.getStringArrayList(EXTRA_PHOTO_LIST);
        int photoPosition = bundle.getInt(EXTRA_PHOTO_POSITION);
        // The save option defaults to on when the caller leaves it out, and a missing position
        // reads as 0.
        boolean isHavePhotoSaveStatus = bundle.getBoolean(EXTRA_PHOTO_SAVE_STATUS, true);
        String photoSavePath = bundle.getString(EXTRA_PHOTO_SAVE_PATH);
        // findViews must run after mDescribeList is read: it replaces a null list with an empty
        // one and reveals the description view only when the list has entries.
        findViews();
        setListener();

        // A null photo list becomes an empty one, so the adapter count and the indicator's total
        // read 0.
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
        mPhotoPreviewAdapter = new PhotoPreviewAdapter(this, mPhotoList, isHavePhotoSaveStatus, photoSavePath);
        mViewPager.setAdapter(mPhotoPreviewAdapter);
        // Runs after setAdapter so that the start page exists when the pager is moved to it.
        mViewPager.setCurrentItem(photoPosition);
    }

    private void findViews() {
        mIvBack = findViewById(R.id.iv_back);
        mTvIndicator = findViewById(R.id.tv_indicator);
        mTvDescribe = findViewById(R.id.tv_describe);
        mViewPager = findViewById(R.id.vp_pager);
        if(mDescribeList == null) {
            mDescribeList = new ArrayList<>();
        }
        if (mDescribeList.size() > 0) {
            mTvDescribe.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        mViewPager.setOnPageChangeListener(this);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll frame from the page at the left edge. With 5 photos, dragging
        // from index 1 toward index 2 shows "2/5" until the pager settles, then "3/5".
        mTvIndicator.setText((position + 1) + "/" + mPhotoList.size());
        // Descriptions may be fewer than photos; pages past the end of the list keep whatever text
        // was shown last.
        if (mDescribeList.size() > position) {
            mTvDescribe.setText(mDescribeList.get(position));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Zoom is reset on a real page change only, not on the first selection or when the same
        // page is selected again.
        if (mCurrentPos != -1 && mCurrentPos != position) {
            mPhotoPreviewAdapter.resetView();
        }
        mCurrentPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
