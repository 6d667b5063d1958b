/*
 * Shows images, and videos through the adapter, full screen in a swipeable pager. Callers use the
 * static start overloads, which pack the start position, the image list and display flags into
 * Intent extras. onCreate reads the extras back, builds a ViewPageAdapter over the list and opens
 * the pager on the requested page. Page selection drives the adapter's play position and
 * mCurrentPosition, and onPause/onResume pause and resume videos through the adapter. A page tap
 * or the back key closes the screen with no transition animation.
 */
package com.cylavik.im.dealersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.im.image.ImageManager;
import com.cylavik.im.image.adapter.ViewPageAdapter;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.bean.ImageBean;
import com.cylavik.im.image.listener.OnLoadNetImageListener;
import com.cylavik.im.gallery.view.ViewPagerFixed;
import com.cylavik.im.ui.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity extends AppCompatActivity {

    final static String TAG = PreviewImageActivity.class.getSimpleName();
    private static final String EXTRA_INT = "extra_int";
    private static final String EXTRA_CONVTYPE = "extra_convtype";
    private static final String EXTRA_CONVID = "extra_convid";
    private static final String EXTRA_ISICONSHOW = "extra_isiconshow";
    private static final String EXTRA_OBJ = "extra_obj";
    public static final String EXTRA_MESSAGE_ID = "extra_message_id";

    public static final String ACTION_PREVIEW_FORWARD = "preview_forward_action";
    public static final int PREVIEW_RQUEST_CODE = 0x0065;
    public static final String EXTRA_NEED_LONG_CLICK = "extra_need_long_click";
    ViewPageAdapter mAdater;
    ImageView mViewFindImage;
    List<IImageFile> mDatas = new ArrayList<>();
    boolean mIsIconShow;
    private int mPos;
    private int mConvType;
    private long mConvId;

    /**
     * Single-image entry point: wraps one path or URL in an ImageBean and fills in its width and
     * height before delegating with position 0. A null context or an empty image does nothing.
     */
    public static void start(final Context context, final String image) {
        if (context == null || TextUtils.isEmpty(image)) {
            return;
        }
        final ArrayList<IImageFile> data = new ArrayList<>();
        final ImageBean imageBean = new ImageBean();
        imageBean.path = image;
        // The prefix test is case-sensitive and also matches "https". For remote images the
        // activity opens only once the listener reports the size, so if it never calls back
        // nothing is shown.
        if (image.startsWith("http")) {
            // remote image: size is only known once it has been loaded
            ImageManager.loadNetImageInfo(context, image, new OnLoadNetImageListener() {
                @Override
                public void imageInfo(int width, int height) {
                    imageBean.width = width;
                    imageBean.height = height;
                    data.add(imageBean);
                    start(context, 0, data);
                }
            });
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, only the header is decoded, so outWidth and outHeight are
            // filled without allocating pixels. If decoding fails, BitmapFactory leaves them at
            // -1, and those values are passed on as they are.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(image, options);
            imageBean.width = options.outWidth;
            imageBean.height = options.outHeight;
            data.add(imageBean);
            start(context, 0, data);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // mAdater is created in onCreate, which always runs before onResume and onPause, so it is
        // set by the time these run.
        mAdater.pauseVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdater.resumeVideos();
    }

    public static void start(Context context, int pos, ArrayList<IImageFile> imageBeanArrayList) {
        // Defaults needLongClick to true, the same default onCreate uses when the extra is absent.
        start(context, pos, imageBeanArrayList, true);
    }

    public static void start(Context context, int pos, ArrayList<IImageFile> imageBeanArrayList,
            boolean needLongClick) {
        // convType 0, convId 0 and isIconShow false match the defaults onCreate reads for missing
        // extras.
        start(context, pos, imageBeanArrayList, needLongClick, 0, 0, false);
    }

    public static void start(Context context, int pos, ArrayList<IImageFile>
            imageBeanArrayList,
            boolean needLongClick, int convType, long convId, boolean isIconShow) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra(EXTRA_INT, pos);
        // The list travels as a Serializable extra, so every IImageFile in it must be
        // serializable.
        intent.putExtra(EXTRA_OBJ, imageBeanArrayList);
        intent.putExtra(EXTRA_NEED_LONG_CLICK, needLongClick);
        intent.putExtra(EXTRA_CONVTYPE, convType);
        intent.putExtra(EXTRA_CONVID, convId);
        intent.putExtra(EXTRA_ISICONSHOW, isIconShow);
        // Any exception while launching is reported with a toast and a stack trace rather than
        // crashing the caller.
        try {
            // Activity callers use startActivityForResult with PREVIEW_RQUEST_CODE so they can
            // match a returned result. Other contexts fall back to a plain start.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, PREVIEW_RQUEST_CODE);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, "预览出错，请检测图片数据是否过大后重试");
            e.printStackTrace();
        }
    }

    int mCurrentPosition;
    private ViewPagerFixed mViewPage;
    private boolean mNeedLongClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or Android throws, so the window
        // is set up first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);

        if (getIntent() == null) {
            finish();
        }

        mPos = getIntent().getIntExtra(EXTRA_INT, 0);
        // This is null when the extra is missing. The empty-list replacement below covers that
        // case.
        mDatas = (List<IImageFile>) getIntent().getSerializableExtra(EXTRA_OBJ);
        mNeedLongClick = getIntent().getBooleanExtra(EXTRA_NEED_LONG_CLICK, true);
        mConvType = getIntent().getIntExtra(EXTRA_CONVTYPE, 0);
        mConvId = getIntent().getLongExtra(EXTRA_CONVID, 0);
        mIsIconShow = getIntent().getBooleanExtra(EXTRA_ISICONSHOW, false);
        // initView reads mIsIconShow, so it must run after the extras are loaded.
        initView();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mAdater = new ViewPageAdapter(this, mNeedLongClick);
        mAdater.setOnForwardListener(new ViewPageAdapter.OnForwardListener() {
            @Override
            public void onForward(long messageId) {
            }
        });
        mAdater.setQrResultRunnable(new ViewPageAdapter.QRResultRunnable() {
            @Override
            public void resultHandler(IImageFile image, String result) {
            }
        });
        // The adapter receives the same list instance held in mDatas, so both see the same items.
        mAdater.setImageFiles(mDatas);
        mAdater.setOnPageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page taps share the back-key path, so both close the screen the same way.
                onBackPressed();
            }
        });
        mViewPage = (ViewPagerFixed) findViewById(R.id.viewpager);
        mViewPage.setAdapter(mAdater);
        // The jump is made without smooth scrolling. The page listener is only registered
        // afterwards, so the first page's play position is set by hand.
        mViewPage.setCurrentItem(mPos, false);
        mAdater.setPlayPosition(mPos, true);
        mViewPage.addOnPageChangeListener(new ViewPagerFixed.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mAdater.setPlayPosition(position, true);
                // mCurrentPosition stays 0 until a page is selected, even when the pager opened at
                // a later mPos.
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initView() {

        mViewFindImage = (ImageView) findViewById(R.id.viewFindImage);
        // The find-image icon appears only when the isIconShow extra was true.
        mViewFindImage.setVisibility(mIsIconShow ? View.VISIBLE : View.GONE);

        mViewFindImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check keeps get() from throwing when the list is empty or the
                // position is out of range.
                if (mDatas != null && !mDatas.isEmpty()
                        && mCurrentPosition < mDatas.size() && mCurrentPosition >= 0) {
                    long sId = mDatas.get(mCurrentPosition).getMessageId();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish(), this suppresses the exit animation.
        overridePendingTransition(0, 0);
    }

}
