/*
 * Base screen for swiping through images. onCreate either runs its body directly or routes it
 * through the TraceActivity aspect, and that body builds the image list, wires the views and opens
 * the pager at the requested position. The list comes from files passed in the Intent or from
 * DataHolder's current folder items, and it is never null once the body finishes. Back and close
 * both finish the activity, while a photo tap goes to the subclass through onImageSingleTap.
 * Subclasses read the protected fields, which hold their values only after that body has run.
 */
package com.cylavik.im.gallery.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.im.gallery.DataHolder;
import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.adapter.ImagePageAdapter;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.util.Utils;
import com.cylavik.im.gallery.view.ViewPagerFixed;
import com.cylavik.im.image.bean.IImageFile;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片预览页面
 */
public abstract class ImagePreviewBaseActivity extends ImageBaseActivity {

    /**
     * Static description of the onCreate join point, filled in by ajc$preClinit inside the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    protected ImagePicker      imagePicker;

    protected View             content;
    protected View             topBar;
    protected TextView         mTitleCount;
    protected ImageView mCloseImg;

    protected ArrayList<ImageItem>  mImageItems;       //跳转进ImagePreviewBaseActivity的图片数据
    protected int              mCurrentPosition = 0;       //跳转进ImagePreviewBaseActivity时的序号，第几个图片
    protected ViewPagerFixed mViewPager;
    protected ImagePageAdapter mAdapter;
    protected boolean isFromItems         = false;                 //图片数据是否由Intent传递
    protected ArrayList<ImageItem> selectedImages;

    protected ImageView mVideoFlagImg; // 播放视频标记图片

    private View mStatusBar;

    /**
     * Read from the fast_sendimg extra; nothing here uses it beyond storing it for subclasses.
     */
    protected  boolean mIsFast_Sendimg = false;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImagePreviewBaseActivity.java", ImagePreviewBaseActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate",
                "com.cylavik.im.gallery.ui.ImagePreviewBaseActivity", "android.os.Bundle", "savedInstanceState", "",
                "void"), 50);
    }

    /**
     * Real creation body, reached directly or through the closure's run. The flow counter is
     * raised for its whole duration, which lets onCreate see that it is already inside this flow.
     */
    static final void onCreate_aroundBody0(ImagePreviewBaseActivity activity, Bundle savedInstanceState, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // A static method cannot write super.onCreate for another instance, so the call goes
            // through a private bridge.
            activity.super$onCreate(savedInstanceState);
            activity.setContentView(R.layout.activity_image_preview);

            //获取当前选中的下标
            activity.mCurrentPosition = activity.getIntent().getIntExtra("selected_image_position", 0);

            //获取数据是从上个页面传递过来，还是直接从DataHolder中获取
            activity.isFromItems = activity.getIntent().getBooleanExtra("extra_from_items", false);
            activity.mIsFast_Sendimg = activity.getIntent().getBooleanExtra("fast_sendimg", false);

            if (activity.isFromItems) {
                //从Intent传递的图片文件构建预览数据
                if(activity.mImageItems != null){
                    activity.mImageItems.clear();
                }
                if(activity.mImageItems == null){
                    activity.mImageItems = new ArrayList<ImageItem>();
                }
                // When extra_from_items is true, this extra must be present, because the loop
                // iterates it directly.
                ArrayList<IImageFile> imageFiles = (ArrayList<IImageFile>) activity.getIntent().getSerializableExtra("extra_image_items");
                for(IImageFile imageFile : imageFiles){
                    ImageItem item = new ImageItem(imageFile);
                    activity.mImageItems.add(item);
                }
            } else {
                //从DataHolder中获取当前文件夹的图片，可能为null
                activity.mImageItems = (ArrayList<ImageItem>) DataHolder.getInstance().getData("dh_current_image_folder_items");
            }
            // The DataHolder branch can return null. The empty fallback makes the adapter show no
            // pages and the count use 0 as the total.
            if (activity.mImageItems == null){
                //出现异常情况，初始化空对象
                activity.mImageItems = new ArrayList<ImageItem>();
            }
            //获取图片选择器
            activity.imagePicker = ImagePicker.getInstance();
            activity.selectedImages = activity.imagePicker.getSelectedImages();
            activity.content = activity.findViewById(R.id.content);
            activity.mVideoFlagImg = (ImageView) activity.findViewById(R.id.video_flag_img);

            activity.mStatusBar = activity.findViewById(R.id.status_bar);
            //标题栏
            activity.topBar = activity.findViewById(R.id.top_bar);
            View okBtn = activity.findViewById(R.id.btn_ok);
            // The shared layout contains an OK button, but this base screen always hides it.
            okBtn.setVisibility(View.GONE);
            activity.topBar.findViewById(R.id.btn_back).setOnClickListener(new ImagePreviewBaseActivity$1(activity));
            activity.mTitleCount = (TextView) activity.findViewById(R.id.tv_des);
            //关闭按钮
            activity.mCloseImg = (ImageView) activity.findViewById(R.id.close_img);
            activity.mCloseImg.setOnClickListener(new ImagePreviewBaseActivity$2(activity));

            //直接显示图片
            activity.mViewPager = (ViewPagerFixed) activity.findViewById(R.id.viewpager);
            activity.mAdapter = new ImagePageAdapter(activity, activity.mImageItems);
            activity.mAdapter.setPhotoViewClickListener(new ImagePreviewBaseActivity$3(activity));
            activity.mViewPager.setAdapter(activity.mAdapter);
            // Passing false jumps without animation. The title below shows a one-based index:
            // position 2 of 5 items passes 3 and 5 to preview_image_count.
            activity.mViewPager.setCurrentItem(activity.mCurrentPosition, false);
            //显示当前序号和总数

            activity.mTitleCount.setText(activity.getString(R.string.preview_image_count, activity.mCurrentPosition + 1, activity.mImageItems.size()));
            // Sets the spacer view's height to the system status bar height.
            activity.statusBarDisplay();
        } finally {
            // Lowered in finally, paired with the inc above, so a throwing setup does not leave
            // the counter raised.
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point is built on every call, including when the body runs directly.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // Outside an active flow, the call goes to TraceActivity's around advice with a
            // closure holding this, the bundle and the join point, and the closure's run calls the
            // body. Inside the flow, the body runs directly.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                //交给TraceActivity切面执行
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, savedInstanceState, point};
                aspect.activityOnXXXAdvice(new ImagePreviewBaseActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, savedInstanceState, point);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as it is, without wrapping.
            throw rethrow$(throwable);
        }
    }

    /**
     * Needs the status_bar view found in onCreate, and changes only the height in that view's
     * existing layout params.
     */
    private void statusBarDisplay() {
        ViewGroup.LayoutParams para = mStatusBar.getLayoutParams();
        para.height = Utils.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(para);
    }


    /** 单击图片时回调 */
    public abstract void onImageSingleTap();

    /**
     * Throws its argument unchanged. The unchecked generic cast lets checked exceptions pass, and
     * the return type only allows callers to write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body call the framework's onCreate on this instance.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
