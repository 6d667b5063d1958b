/*
 * Shows the device's images, and optionally videos, as a grid grouped by folder, and returns the
 * user's pick to the caller with result code 1004 under "extra_result_items". onCreate configures
 * the shared ImagePicker from the intent, registers this activity for selection changes and, once
 * storage permission is granted, starts an ImageDataSource with this activity as its listener;
 * onImageVideoLoaded then fills the grid with the first folder. Item clicks, the footer buttons
 * and returns from preview, crop, edit and camera screens all read and change the selection held
 * by ImagePicker. Each lifecycle override wraps a matching body method so that TraceActivity's
 * around advice can run it.
 */
package com.cylavik.im.gallery.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.im.gallery.DataHolder;
import com.cylavik.im.gallery.ImageDataSource;
import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.OnImageVideoLoadedListener;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.adapter.GridDivider;
import com.cylavik.im.gallery.adapter.ImageFolderAdapter;
import com.cylavik.im.gallery.adapter.ImageRecyclerAdapter;
import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.pickerstate.StateDefault;
import com.cylavik.im.gallery.util.QRHelper;
import com.cylavik.im.gallery.util.Utils;
import com.cylavik.im.gallery.view.FolderPopUpWindow;
import com.cylavik.im.gallery.view.SuperCheckBox;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.util.CameraTransform;
import com.cylavik.im.image.util.FormatSizeUtils;
import com.cylavik.im.image.util.PhotoUtils;
import com.cylavik.im.imageedit.IMGEditActivity;
import com.cylavik.im.ui.base.util.RxPermissionUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * 显示所有照片
 * 可以切换文件夹，里面显示所有切换文件夹选中的图片
 */
public class ImageGridActivity extends ImageBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ImagePicker.OnImageSelectedListener, OnImageVideoLoadedListener, ImageRecyclerAdapter.OnImageItemClickListener {
    /**
     * Static descriptions of the intercepted methods, built once by initJoinPoints, so each call
     * only adds its target and arguments when it makes a JoinPoint.
     */
    private static JoinPoint.StaticPart restoreStateJoinPoint = null;
    private static JoinPoint.StaticPart saveStateJoinPoint = null;
    private static JoinPoint.StaticPart createJoinPoint = null;
    private static JoinPoint.StaticPart destroyJoinPoint = null;
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private static JoinPoint.StaticPart activityResultJoinPoint = null;
    /**
     * Read from the intent in onCreate; it picks the folder button label, is handed to the grid
     * adapter and the data source, and is forwarded to the preview screen.
     */
    boolean mIsNeedLoadVideo = false;
    private TextView mEdit;
    private Button mBtnDir;
    /**
     * Stays null until onImageVideoLoaded runs, and the folder button returns early while it is
     * null.
     */
    private List<ImageFolder> mImageFolders;
    /**
     * Replaced by a new popup each time the folder button is clicked, in createPopupFolderList.
     */
    private FolderPopUpWindow mFolderPopupWindow;
    private ImageFolderAdapter mImageFolderAdapter;
    private ImageRecyclerAdapter mRecyclerAdapter;
    private ImagePicker imagePicker;
    /**
     * The original-size flag; the checkbox sets it, a preview result with code 1005 overwrites it,
     * and setOrigin stamps it onto the items before they are returned.
     */
    private boolean isOrigin = false;
    private TextView mBtnOk;
    private TextView mBtnPre;
    private SuperCheckBox mCbOrigin;
    private View mFooterBar;
    /**
     * Stays 0 unless the picker type is "type_head", which sets it to 1; it chooses between the
     * send and complete labels and is forwarded to the preview screen.
     */
    private int mEnterType;
    private RecyclerView mRecyclerView;
    private View mStatusBar;
    private View mTopView;
    /**
     * Survives activity recreation under the "TAKE" key of the saved state.
     */
    private boolean directPhoto = false;
    /**
     * Request code for IMGEditActivity, matched in onActivityResultBody; preview uses 1003, crop
     * uses 1002 and a camera return is expected as 1001.
     */
    private int REQUEST_EDIT = 1103;
    private final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";

    static {
        // Runs before any instance exists, so the join point descriptions are ready by the first
        // lifecycle call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImageGridActivity.java", ImageGridActivity.class);
        restoreStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onRestoreInstanceState", "com.cylavik.im.gallery.ui.ImageGridActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 84);
        saveStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSaveInstanceState", "com.cylavik.im.gallery.ui.ImageGridActivity", "android.os.Bundle", "outState", "", "void"), 92);
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.im.gallery.ui.ImageGridActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 99);
        destroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.cylavik.im.gallery.ui.ImageGridActivity", "", "", "", "void"), 176);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.im.gallery.ui.ImageGridActivity", "android.view.View", "v", "", "void"), 190);
        activityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.cylavik.im.gallery.ui.ImageGridActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 383);
    }

    /**
     * Raising the counter marks that an intercepted body is running, so a lifecycle method reached
     * from inside it sees isValid() and calls its body directly instead of entering the advice
     * again; the finally block keeps the counter balanced even if the body throws.
     */
    final void onRestoreInstanceStateBody(Bundle bundle, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The parent restores its own state first, and a null bundle leaves directPhoto at its
            // current value.
            super.onRestoreInstanceState(bundle);
            if (bundle != null) {
                directPhoto = bundle.getBoolean("TAKE", false);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onRestoreInstanceState(android.os.Bundle bundle) {
        try {
            // Either hands the body to TraceActivity's around advice through a closure or, when
            // already inside an intercepted body, calls the body directly; both paths reach the
            // same body with the same join point.
            JoinPoint joinPoint = Factory.makeJP(restoreStateJoinPoint, this, this, bundle);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                // The closure carries the activity, the bundle and the join point in its state
                // array, and run() unpacks them in that order; a void method, so run() returns
                // null.
                TraceActivity.aspectOf().activityOnXXXAdvice(new AroundClosure(new Object[]{this, bundle, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        Object[] state = this.state;
                        ((ImageGridActivity) state[0]).onRestoreInstanceStateBody((Bundle) state[1], (JoinPoint) state[2]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } else {
                onRestoreInstanceStateBody(bundle, joinPoint);
            }
        } catch (Throwable throwable) {
            // Throwables from the advice or the body are rethrown unchanged, checked ones
            // included.
            throw rethrow(throwable);
        }
    }

    final void onSaveInstanceStateBody(Bundle bundle, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The key must stay "TAKE" to match the read in onRestoreInstanceStateBody.
            super.onSaveInstanceState(bundle);
            bundle.putBoolean("TAKE", directPhoto);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveStateJoinPoint, this, this, bundle);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new AroundClosure(new Object[]{this, bundle, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        Object[] state = this.state;
                        ((ImageGridActivity) state[0]).onSaveInstanceStateBody((Bundle) state[1], (JoinPoint) state[2]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } else {
                onSaveInstanceStateBody(bundle, joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void onCreateBody(Bundle bundle, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onCreate(bundle);
            // The selection lives in this shared picker instance rather than in the activity,
            // which is how the preview and crop screens see the same selection.
            imagePicker = ImagePicker.getInstance();
            Intent intent = getIntent();
            // May be null when the caller sets no type; the "type_head".equals check below is
            // written so a null type still works.
            String str = intent.getStringExtra("IMAGEPICKERTYPE");
            this.mIsNeedLoadVideo = intent.getBooleanExtra("extra_is_need_video", false);
            Bundle intentExtras = intent.getBundleExtra("extrasParamsBundle");

            // Must run before the layout code below, which reads getPickerType() and isMultiMode()
            // from the picker this configures.
            StateDefault stateDefault = new StateDefault(str, intentExtras);
            stateDefault.attachPicker(imagePicker).handle(intentExtras);
            if ("type_head".equals(str)) {
                mEnterType = 1;
            }
            setContentView(R.layout.activity_image_grid);

            // Paired with removal in onDestroyBody, so the shared picker stops calling back into a
            // destroyed activity.
            imagePicker.addOnImageSelectedListener((ImagePicker.OnImageSelectedListener) this);

            mStatusBar = findViewById(R.id.status_bar);
            mTopView = findViewById(R.id.top_bar);

            mRecyclerView = findViewById(R.id.recycler);
            // Grid spacing of 5dp, converted to pixels for the divider.
            int px = PhotoUtils.dp2px(this, 5);
            GridDivider mGridDivider = new GridDivider(this, px);
            mRecyclerView.addItemDecoration(mGridDivider);

            mEdit = findViewById(R.id.btn_edit);
            mEdit.setOnClickListener(this);
            findViewById(R.id.btn_back).setOnClickListener(this);

            mBtnOk = findViewById(R.id.btn_ok);
            mBtnOk.setOnClickListener(this);

            mBtnDir = findViewById(R.id.btn_dir);
            mBtnDir.setOnClickListener(this);

            mBtnPre = findViewById(R.id.btn_preview);
            mBtnPre.setOnClickListener(this);

            mCbOrigin = findViewById(R.id.cb_origin_view);

            mBtnDir.setText(mIsNeedLoadVideo ? R.string.all_images_videos : R.string.all_images);
            mCbOrigin.setText(getString(R.string.origin));
            mCbOrigin.setOnCheckedChangeListener(this);
            mCbOrigin.setChecked(isOrigin);

            // QR and head pickers hide both the original-size checkbox and the edit button.
            if (imagePicker.getPickerType().equals("type_QR") || imagePicker.getPickerType().equals("type_head")) {
                mCbOrigin.setVisibility(View.GONE);
                mEdit.setVisibility(View.GONE);
            }
            mFooterBar = findViewById(R.id.footer_bar);
            // In single mode there is no OK or preview button, because tapping an item returns or
            // crops it at once.
            if (imagePicker.isMultiMode()) {
                mBtnOk.setVisibility(View.VISIBLE);
                mBtnPre.setVisibility(View.VISIBLE);
            } else {
                mBtnOk.setVisibility(View.GONE);
                mBtnPre.setVisibility(View.GONE);
            }
            // Both adapters start without data, and onImageVideoLoaded supplies the folders and
            // items.
            mImageFolderAdapter = new ImageFolderAdapter(this, null);
            mRecyclerAdapter = new ImageRecyclerAdapter(this, null, mIsNeedLoadVideo);
            // Brings the button labels and enabled states in line with whatever the picker already
            // has selected before any user action.
            onImageSelected(0, null, false);
            // The data source is only built inside accept(), so nothing loads unless the storage
            // permissions are granted, and the grid gets no layout manager or adapter until
            // loading calls back.
            RxPermissionUtils.getInstance().requestPermissions(this, new RxPermissionUtils.PermissionCallBack() {
                @Override
                public void accept() throws SecurityException {
                    new ImageDataSource(ImageGridActivity.this, null, ImageGridActivity.this, mIsNeedLoadVideo);
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Must run after setContentView, since it resizes the status_bar view found above.
            statusBarDisplay();

        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createJoinPoint, this, this, bundle);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new AroundClosure(new Object[]{this, bundle, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        Object[] state = this.state;
                        ((ImageGridActivity) state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } else {
                onCreateBody(bundle, joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void onDestroyBody(JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Guards the case where onCreateBody never reached the picker assignment.
            if (imagePicker != null) {
                imagePicker.removeOnImageSelectedListener(this);
            }
            super.onDestroy();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(destroyJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new AroundClosure(new Object[]{this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        Object[] state = this.state;
                        ((ImageGridActivity) state[0]).onDestroyBody((JoinPoint) state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } else {
                onDestroyBody(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes the placeholder view to the system status bar height so the top bar sits below it.
     */
    private void statusBarDisplay() {
        ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
        params.height = Utils.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // Click tracking runs before any button is dispatched, including the early return for
        // missing folders.
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);

        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Only when QRHelper reports it did not handle the click does the selection get
            // returned here.
            if (!QRHelper.handleQRResult(this)) {
                Intent intent = new Intent();
                // The flag is stamped onto the items before they are put in the result intent.
                setOrigin(isOrigin, imagePicker.getSelectedImages());
                intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                setResult(1004, intent);
                finish();
            }
        } else if (id == R.id.btn_dir) {
            if (mImageFolders == null) {
                Log.i("ImageGridActivity", "您的手机没有图片");
                return;
            }
            // A fresh popup is built and given the current folders; a second click dismisses it if
            // it is showing.
            createPopupFolderList(mTopView);
            mImageFolderAdapter.setFolders(mImageFolders);
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
                return;
            }
            mFolderPopupWindow.showAtLocation(mFooterBar, Gravity.TOP, 0, 0);

            // Scrolls the list to the row before the selected folder, or to 0 for the first: a
            // selected index of 3 gives setSelection(2), while 0 stays 0.
            int index = mImageFolderAdapter.getSelectedPosition();
            int position = index;
            if (index != 0) {
                position = index - 1;
            }
            mFolderPopupWindow.setSelection(position);
        } else if (id == R.id.btn_preview) {
            Intent intent2 = new Intent(this, ImagePreviewActivity.class);
            intent2.putExtra("selected_image_position", 0);
            intent2.putExtra("extra_image_items", imagePicker.getSelectedImages());
            intent2.putExtra("isOrigin", isOrigin);
            intent2.putExtra("extra_from_items", true);
            intent2.putExtra("extra_message_type", mEnterType);
            startActivityForResult(intent2, 1003);
        } else if (id == R.id.btn_edit) {
            // The editor reads the first selected image and writes to a randomly named JPEG in the
            // cache; onImageSelected enables this button only when exactly one item of type 0 is
            // selected.
            File tempFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
            Uri imageUri = Uri.fromFile(new File(imagePicker.getSelectedImages().get(0).path));
            Intent intent2 = new Intent(this, IMGEditActivity.class);
            intent2.putExtra("IMAGE_URI", imageUri);
            intent2.putExtra("IMAGE_SAVE_PATH", tempFile.getAbsolutePath());
            startActivityForResult(intent2, REQUEST_EDIT);
        } else if (id == R.id.btn_back) {
            finish();
        }

    }

    /**
     * A folder click records the position in both the adapter and the picker, because
     * onImageItemClick indexes into the picker's current folder items; the grid then shows that
     * folder and the button takes its name.
     */
    private void createPopupFolderList(View view) {
        mFolderPopupWindow = new FolderPopUpWindow(this, mImageFolderAdapter, view);
        mFolderPopupWindow.setOnItemClickListener(new FolderPopUpWindow.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mImageFolderAdapter.setSelectedPosition(position);
                imagePicker.setCurrentImageFolderPosition(position);
                mFolderPopupWindow.dismiss();
                ImageFolder folder = (ImageFolder) parent.getAdapter().getItem(position);
                if (null != folder) {
                    mRecyclerAdapter.setImageItems(folder.images);
                    mBtnDir.setText(folder.name);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sums the byte sizes of the selected items for the label, e.g. 1000 and 2000 give 3000
        // shown through formatSize; a total of 0 keeps the plain label.
        if (buttonView.getId() == R.id.cb_origin_view) {
            if (isChecked) {
                long size = 0;
                for (ImageItem item : imagePicker.getSelectedImages())
                    size += item.size;
                isOrigin = true;
                if (size > 0) {
                    String fileSize = FormatSizeUtils.getInstance().formatSize(size);
                    mCbOrigin.setText(getString(R.string.origin_size, fileSize));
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
    public void onImageVideoLoaded(List<ImageFolder> folders) {
        // An empty list clears the grid; otherwise the first folder is shown.
        this.mImageFolders = folders;
        imagePicker.setImageFolders(folders);
        if (folders.size() == 0) {
            mRecyclerAdapter.setImageItems(null);
        } else {
            mRecyclerAdapter.setImageItems(folders.get(0).images);
        }
        mRecyclerAdapter.setOnImageItemClickListener(this);
        // Four columns; the layout manager and adapter are attached here, so the grid only shows
        // something once loading has called back.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ImageGridActivity.this, 4));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mImageFolderAdapter.setFolders(folders);
    }

    @Override
    public void onImageItemClick(View view, ImageItem imageItem, int position) {
        // When the camera cell takes adapter slot 0, grid positions are one past the folder index:
        // tapping position 5 selects folder item 4.
        int currentPosition = position;
        if (imagePicker.isShowCamera()) {
            currentPosition--;
        }
        // In multi mode the preview gets the current folder's items through DataHolder under
        // "dh_current_image_folder_items" rather than as an intent extra.
        if (imagePicker.isMultiMode()) {
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("selected_image_position", currentPosition);
            intent.putExtra("extra_message_type", mEnterType);
            DataHolder.getInstance().save("dh_current_image_folder_items", imagePicker.getCurrentImageFolderItems());
            intent.putExtra("isOrigin", isOrigin);
            intent.putExtra("extra_is_need_video", mIsNeedLoadVideo);
            startActivityForResult(intent, 1003);
        } else {
            // Single mode replaces the whole selection with the tapped item, then either crops it
            // or returns it straight away.
            imagePicker.clearSelectedImages();
            // Yields a null item when the picker has no current folder items.
            ImageItem item = imagePicker.getCurrentImageFolderItems() != null ? imagePicker.getCurrentImageFolderItems().get(currentPosition) : null;
            imagePicker.addSelectedImageItem(currentPosition, item, true);
            if (imagePicker.isCrop()) {
                Intent intent = new Intent(this, ImageCropActivity.class);
                startActivityForResult(intent, 1002);
            } else {
                Intent intent = new Intent();
                setOrigin(isOrigin, imagePicker.getSelectedImages());
                intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                setResult(1004, intent);
                finish();
            }

        }
    }

    @Override
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        // With a non-empty selection the label shows the count, e.g. 3 selected formats
        // R.string.select_send with 3 when mEnterType is 0.
        if (imagePicker.getSelectImageCount() > 0) {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.select_send : R.string.select_complete, imagePicker.getSelectImageCount()));
            mBtnOk.setEnabled(true);
            mBtnPre.setEnabled(true);
            // 只选中一项且类型为 0 时 才可编辑
            if (imagePicker.getSelectImageCount() == 1) {
                int mediaType = imagePicker.getSelectedImages().get(0).getType();
                mEdit.setEnabled(mediaType == 0);
            } else {
                mEdit.setEnabled(false);
            }
        } else {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.send : R.string.complete));
            mBtnOk.setEnabled(false);
            mBtnPre.setEnabled(false);
            mEdit.setEnabled(false);
        }
        // Recomputes the original-size label so it follows every selection change while the box is
        // checked.
        if (mCbOrigin.isChecked()) {
            long size = 0;
            for (ImageItem item3 : imagePicker.getSelectedImages())
                size += item3.size;
            if (size > 0) {
                String fileSize = FormatSizeUtils.getInstance().formatSize(size);
                mCbOrigin.setText(getString(R.string.origin_size, fileSize));
            } else {
                mCbOrigin.setText(getString(R.string.origin));
            }
        }

        // Looks for the grid row holding the changed item, skipping slot 0 when it is the camera
        // cell, and refreshes only the first match.
        for (int i = imagePicker.isShowCamera() ? 1 : 0; i < mRecyclerAdapter.getItemCount(); i++) {
            if (mRecyclerAdapter.getImageItem(i).path != null && mRecyclerAdapter.getImageItem(i).path.equals(item.path)) {
                mRecyclerAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    final void onActivityResultBody(int requestCode, int resultCode, Intent intent, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Results carrying extras are handled in order: preview code 102 is forwarded and the
            // activity finishes; any 1005 syncs the original-size flag; an OK edit wraps its
            // single IImageFile in a list; anything else finishes, setting 1004 only when result
            // items are present.
            if (intent != null && intent.getExtras() != null) {
                if (requestCode == 1003 && resultCode == 102) {
                    setResult(resultCode, intent);
                    finish();
                } else if (resultCode == 1005) {
                    isOrigin = intent.getBooleanExtra("isOrigin", false);
                    mCbOrigin.setChecked(isOrigin);
                } else if (requestCode == REQUEST_EDIT) {
                    if (resultCode == RESULT_OK) {
                        IImageFile result = (IImageFile) intent.getSerializableExtra("imageItem");
                        Intent intent2 = new Intent();
                        ArrayList<IImageFile> list = new ArrayList<>();
                        list.add(result);
                        intent2.putExtra("extra_result_items", list);
                        setResult(1004, intent2);
                        finish();
                    }
                } else {
                    if (intent.getSerializableExtra("extra_result_items") != null) {
                        setResult(1004, intent);
                    }
                    finish();
                }
            } else if (resultCode == RESULT_OK && requestCode == 1001) {
                String filePath = CameraTransform.getInstance().getPhotoPath(this);

                ImageItem photoItem = new ImageItem();
                photoItem.path = filePath;
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(0, photoItem, true);
                if (imagePicker.isCrop()) {
                    Intent intentCrop = new Intent(this, ImageCropActivity.class);
                    startActivityForResult(intentCrop, 1002);
                } else {
                    File tempFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
                    Uri imageUri = Uri.fromFile(new File(imagePicker.getSelectedImages().get(0).path));
                    Intent intent2 = new Intent(this, IMGEditActivity.class);
                    intent2.putExtra("from", "takephone");
                    intent2.putExtra("IMAGE_URI", imageUri);
                    intent2.putExtra("IMAGE_SAVE_PATH", tempFile.getAbsolutePath());
                    startActivityForResult(intent2, REQUEST_EDIT);
                }
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The ints are boxed with Conversions so they fit the Object arrays of the join point
            // and the closure, and run() unboxes them in the same order.
            JoinPoint joinPoint = Factory.makeJP(activityResultJoinPoint, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent});
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new AroundClosure(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        Object[] state = this.state;
                        ((ImageGridActivity) state[0]).onActivityResultBody(Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } else {
                onActivityResultBody(requestCode, resultCode, intent, joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Changes the given items themselves: each gets the flag and has original_size copied from
     * getSize().
     */
    private void setOrigin(boolean isOrigin, List<ImageItem> images) {
        for (ImageItem image : images) {
            image.is_original = isOrigin;
            image.original_size = image.getSize();
        }
    }

    // 将切面通知抛出的异常原样抛出，包括受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so any Throwable, checked ones included, leaves
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
