/*
 * Previews the picker's items in a swipeable pager, lets the user tick or untick each one into the
 * shared picker selection, and returns the result to the caller. The activity registers itself as
 * the picker's selection listener in onCreate and removes itself in onDestroy, and onImageSelected
 * refreshes the OK button and original-size label from that callback. A page-change listener keeps
 * mCurrentPosition, the check box, the title counter and the video, original and edit controls in
 * step with the page on screen. Finishing paths set result 1004 with the chosen items under
 * "extra_result_items", or 1005 with only the original-quality flag.
 */
package com.cylavik.im.gallery.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.util.QRHelper;
import com.cylavik.im.gallery.util.Utils;
import com.cylavik.im.gallery.view.SuperCheckBox;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.util.FormatSizeUtils;
import com.cylavik.im.imageedit.IMGEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 图片浏览界面
 */
public class ImagePreviewActivity extends ImagePreviewBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ImagePicker.OnImageSelectedListener {

    private TextView mBtnOk;
    private ImageView mBtnBack;
    /**
     * Picks the video-aware wording for the selection-limit toast.
     */
    private boolean mIsNeedLoadVideo = false;
    /**
     * 0 selects the "send" labels and keeps the OK button enabled even with nothing selected; any
     * other value uses the "complete" labels.
     */
    private int mEnterType = 0;

    SuperCheckBox mCbCheck;
    private SuperCheckBox mCbOrigin;
    public static final String ISORIGIN = "isOrigin";
    /**
     * Original-quality flag: seeded from the launching intent, changed by the original check box,
     * and sent back on every exit path.
     */
    private boolean isOrigin;
    private View bottomBar;
    private TextView image_deit;
    /**
     * Request code for the editor started from the edit button, matched again in onActivityResult.
     */
    private int REQUEST_EDIT = 1104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The chat picker setup runs before super.onCreate.
        String type = getIntent().getStringExtra("IMAGEPICKERTYPE");
        if (!TextUtils.isEmpty(type) && type.equals("type_chat")) {
            ImagePicker.initForChat();
        }
        super.onCreate(savedInstanceState);
        isOrigin = getIntent().getBooleanExtra(ISORIGIN, false);
        mIsNeedLoadVideo = getIntent().getBooleanExtra("extra_is_need_video", false);
        mEnterType = getIntent().getIntExtra("extra_message_type", 0);
        imagePicker.addOnImageSelectedListener((ImagePicker.OnImageSelectedListener) this);

        mBtnOk = (TextView) findViewById(R.id.btn_ok);
        mBtnOk.setVisibility(View.VISIBLE);
        mBtnOk.setOnClickListener(this);
        mBtnBack = (ImageView) topBar.findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setVisibility(View.VISIBLE);
        mCbCheck = (SuperCheckBox) findViewById(R.id.cb_check);
        mCbOrigin = (SuperCheckBox) findViewById(R.id.cb_origin);
        mCbOrigin.setText(getString(R.string.origin));
        mCbOrigin.setOnCheckedChangeListener(this);
        mCbOrigin.setChecked(isOrigin);

        image_deit = (TextView) findViewById(R.id.image_deit);
        image_deit.setOnClickListener(this);


        // Both refreshes run before the empty-list check; each one bounds-checks mCurrentPosition
        // and returns harmlessly if there is no item.
        btnStateUpdate();
        originEditVideoDisplay();
        if (mImageItems == null || mImageItems.isEmpty()) {
            finish();
            return;
        }
        if (imagePicker.getPickerType().equals("type_QR") || imagePicker.getPickerType().equals("type_head")) {
            image_deit.setVisibility(View.GONE);
            mCbOrigin.setVisibility(View.GONE);
        }
        //初始化当前页面的状态
        onImageSelected(0, null, false);
        // Initial page state comes from the picker's selection set, not from the check box.
        ImageItem item = mImageItems.get(mCurrentPosition);
        boolean isSelected = imagePicker.isSelected(item);
        mTitleCount.setText(getString(R.string.preview_image_count, "" + (mCurrentPosition + 1), "" + mImageItems.size()));
        mCbCheck.setChecked(isSelected);

        //滑动ViewPager的时候，根据外界的数据改变当前的选中状态和当前的图片的位置描述文本
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every visible-state refresh reads mCurrentPosition, so it must be updated first.
                mCurrentPosition = position;
                ImageItem item = mImageItems.get(mCurrentPosition);
                boolean isSelected = imagePicker.isSelected(item);
                mCbCheck.setChecked(isSelected);
                mTitleCount.setText(getString(R.string.preview_image_count, "" + (mCurrentPosition + 1), "" + mImageItems.size()));
                originEditVideoDisplay();
                btnStateUpdate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The video play flag is hidden while the pager is dragging or settling and
                // restored for the new page once it is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    originEditVideoDisplay();
                } else {
                    mVideoFlagImg.setVisibility(View.GONE);
                }
            }
        });
        //当点击当前选中按钮的时候，需要根据当前的选中状态添加和移除图片
        mCbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSendImage();
            }
        });
        // In fast-send mode, the current item is ticked and pushed through the same limit and
        // video checks as a manual tap.
        if(mIsFast_Sendimg){
            mCbCheck.setChecked(mIsFast_Sendimg);
            selectSendImage();
        }

    }

    /**
     * Reads the check box's current state as the requested state and either applies it to the
     * picker or reverts it. Example: with a limit of 9 and 9 already selected, ticking a tenth
     * item shows the limit toast and unticks the box. Unticking is never blocked by the limit.
     */
    final void selectSendImage(){
        //是否选中
        ImageItem imageItem = mImageItems.get(mCurrentPosition);
        int type = imageItem.type;
        int limit = imagePicker.getSelectLimit();
        if (mCbCheck.isChecked() && selectedImages.size() >= limit) {
            Toast.makeText(this, getString(mIsNeedLoadVideo ? R.string.select_limit_video_image : R.string.select_limit, "" + limit), Toast.LENGTH_SHORT).show();
            mCbCheck.setChecked(false);
        } else {
            // Type 1 is handled as a video here, matching the play flag in originEditVideoDisplay.
            if (type == 1) {
                boolean isSupportSelectVideoNumExceeded = imagePicker.isVideoCountExceeded();
                if (mCbCheck.isChecked() && isSupportSelectVideoNumExceeded) {
                    Toast.makeText(this, R.string.support_select_video_count, Toast.LENGTH_SHORT).show();
                    mCbCheck.setChecked(false);
                    // These early returns skip btnStateUpdate; the selection is unchanged, so the
                    // edit state still holds.
                    return;
                }
                if (Utils.isVideoTooLarge(imageItem.size)) {
                    Toast.makeText(this, R.string.video_too_large, Toast.LENGTH_SHORT).show();
                    mCbCheck.setChecked(false);
                    return;
                }
            }
            // Adds or removes the item depending on the check state; the picker then notifies
            // onImageSelected.
            imagePicker.addSelectedImageItem(mCurrentPosition, imageItem, mCbCheck.isChecked());
        }
        btnStateUpdate();
    }
    /**
     * Shows the controls that fit the current item. Every branch hides the edit button. The
     * original check box appears only for non-video items in pickers other than QR and head, and
     * the video flag only for type-1 items.
     */
    final void originEditVideoDisplay() {
        ImageItem item = null;
        if (mCurrentPosition >= 0 && mCurrentPosition < mImageItems.size()) {
            item = mImageItems.get(mCurrentPosition);
        }
        if (item == null) {
            return;
        }
        if (imagePicker.getPickerType().equals("type_QR") || imagePicker.getPickerType().equals("type_head")) {
            image_deit.setVisibility(View.GONE);
            mCbOrigin.setVisibility(View.GONE);
            mVideoFlagImg.setVisibility(View.GONE);
        } else {
            if (item.type == 1) {
                image_deit.setVisibility(View.GONE);
                mCbOrigin.setVisibility(View.GONE);
                mVideoFlagImg.setVisibility(View.VISIBLE);
                final ImageItem videoItem = item;
                // The listener is rebound on each call so that the flag plays the current page's
                // video path.
                mVideoFlagImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.playVideo(ImagePreviewActivity.this, videoItem.path);
                    }
                });
            } else {
                image_deit.setVisibility(View.GONE);
                mCbOrigin.setVisibility(View.VISIBLE);
                mVideoFlagImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables editing only when exactly one item is selected, it is the item on screen, and it is
     * type 0. Example: with two items selected, or the only selected item on another page, the
     * edit button is disabled.
     */
    final void btnStateUpdate() {
        ImageItem item = null;
        if (mCurrentPosition >= 0 && mCurrentPosition < mImageItems.size()) {
            item = mImageItems.get(mCurrentPosition);
        }
        boolean isSelected = imagePicker.isSelected(item);
        int type = 0;
        if (item != null) {
            type = item.getType();
        }
        if ((imagePicker.getSelectedImages().size() == 1) && isSelected && type == 0) {
            image_deit.setEnabled(true);
        } else {
            image_deit.setEnabled(false);
        }
    }

    /**
     * Picker callback; position and item are unused, so onCreate can call it with placeholders to
     * set the initial labels.
     */
    @Override
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        if (imagePicker.getSelectImageCount() > 0) {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.select_send : R.string.select_complete, "" + imagePicker.getSelectImageCount()));
            mBtnOk.setEnabled(true);
        } else {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.send : R.string.complete));
            mBtnOk.setEnabled(false);
        }
        // With enter type 0, OK stays enabled at zero selections; onClick then sends the page on
        // screen.
        if (mEnterType == 0){
            mBtnOk.setEnabled(true);
        }
        // The size label is recomputed only while original quality is on, since the selected total
        // may have changed.
        if (mCbOrigin.isChecked()) {
            long fileSize = 0;
            for (ImageItem imageItem : selectedImages) {
                fileSize += imageItem.size;
            }
            if (fileSize > 0) {
                String size = FormatSizeUtils.getInstance().formatSize(fileSize);
                mCbOrigin.setText(getString(R.string.origin_size, size));
            } else {
                mCbOrigin.setText(getString(R.string.origin));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // If the QR helper handles the tap, the activity stays open and returns no result.
            if (QRHelper.handleQRCode(this)){
                return;
            }
            ArrayList<ImageItem> arrayList = imagePicker.getSelectedImages();
            // An empty selection falls back to the item on screen, so OK always returns at least
            // one item.
            if(arrayList.isEmpty()){
                arrayList.add(mImageItems.get(mCurrentPosition));
            }
            Intent intent = new Intent();
            // The flag is stamped onto each returned item before it is put in the result.
            setOrigin(isOrigin,arrayList);
            intent.putExtra("extra_result_items", arrayList);
            setResult(1004, intent);
            finish();
        } else if (id == R.id.btn_back) {
            //点击返回按钮
            Intent intent = new Intent();
            // Back returns only the original-quality flag, so the caller can restore its check box
            // state.
            intent.putExtra(ISORIGIN, isOrigin);
            setResult(1005, intent);
            finish();
        } else if(id == R.id.image_deit){
            // The editor writes to a fresh, uniquely named JPEG in the cache directory, so
            // repeated edits never overwrite each other.
            File file = new File(getCacheDir(),UUID.randomUUID().toString()+".jpg");
            Uri uri = Uri.fromFile(new File(mImageItems.get(mCurrentPosition).getPath()));
            Intent intent = new Intent(this, IMGEditActivity.class);
            intent.putExtra("IMAGE_URI",uri);
            intent.putExtra("IMAGE_SAVE_PATH",file.getAbsolutePath());
            startActivityForResult(intent,REQUEST_EDIT);
        }
    }

    /**
     * Same result as the back button in the top bar.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ISORIGIN, isOrigin);
        setResult(1005, intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_origin) {
            if (isChecked) {
                // Sums the byte sizes of the selected items. Example: 1,048,576 and 524,288 give
                // 1,572,864, which is formatted into the label. A total of 0 falls back to the
                // plain label.
                long fileSize = 0;
                for (ImageItem imageItem : selectedImages) {
                    fileSize += imageItem.size;
                }
                isOrigin = true;
                if (fileSize > 0) {
                    String size = FormatSizeUtils.getInstance().formatSize(fileSize);
                    mCbOrigin.setText(getString(R.string.origin_size, size));
                } else {
                    mCbOrigin.setText(getString(R.string.origin));
                }
            } else {
                isOrigin = false;
                mCbOrigin.setText(getString(R.string.origin));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the activity so the picker no longer calls onImageSelected on it after
        // destruction.
        imagePicker.removeOnImageSelectedListener(this);
        super.onDestroy();
    }

    @Override
    public void onImageSingleTap() {
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            tintManager.setStatusBarTintResource(R.color.transparent);
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            tintManager.setStatusBarTintResource(R.color.status_bar);
        }
    }

    /**
     * Every item gets the same flag, and original_size is copied from the item's size whether or
     * not the flag is set.
     */
    private void setOrigin(boolean isOrigin, List<ImageItem> imageItems) {
        for (ImageItem item : imageItems) {
            item.is_original = isOrigin;
            item.original_size = item.getSize();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit with data is handled; a cancelled or failed edit leaves the
        // preview open.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            IImageFile imageItem = (IImageFile) data.getSerializableExtra("imageItem");
            Intent intent = new Intent();
            //选中成功图片集合的路径
            ArrayList<IImageFile> list = new ArrayList<>();
            // The result holds only the edited file, replacing any other selection, and uses the
            // same 1004 code and key as the OK button.
            list.add(imageItem);
            intent.putExtra("extra_result_items", list);
            setResult(1004, intent);
            finish();
        }
    }


}
