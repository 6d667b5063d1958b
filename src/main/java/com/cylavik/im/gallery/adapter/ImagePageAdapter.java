/*
 * Builds ViewPager pages that preview a list of images, each page being a FrameLayout holding one
 * image view and a centered ProgressBar. Ordinary images go into a PhotoView, zoomable except for
 * GIFs; very tall images go into a SubsamplingScaleImageView. Load callbacks show and hide the
 * progress bar, and taps are forwarded to photoViewClickListener. When saveEnabled is set, a long
 * press opens a bottom popup whose save button writes the image through ImageManager. Screen size
 * is measured once in the constructor and used as the target load size, and getItemPosition forces
 * every page to be rebuilt after setItems plus notifyDataSetChanged.
 */
package com.cylavik.im.gallery.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.util.Utils;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.image.listener.OnLoadImageListener;
import com.cylavik.im.image.listener.OnLongImageLoadListener;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 功能描述: 图片预览Adapter
 */
public class ImagePageAdapter extends PagerAdapter {

    private ImagePicker imagePicker;
    private Activity activity;
    private ArrayList<ImageItem> items = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;
    public PhotoViewClickListener photoViewClickListener;
    private PopupWindow popupWindow;
    /**
     * Off by default; it is read on every long press, so changing it affects pages that already
     * exist.
     */
    private boolean saveEnabled = false;

    public ImagePageAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        this.items = images;
        DisplayMetrics dm = Utils.getScreenMetrics(activity);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        imagePicker = ImagePicker.getInstance();
    }

    public void setItems(ArrayList<ImageItem> images) {
        // The new list is not shown until the caller calls notifyDataSetChanged; getItemPosition
        // then makes every page rebuild.
        this.items = images;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.photoViewClickListener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageItem itemData = items.get(position);
        int imageHeight = itemData.height;
        int imageWidth = itemData.width;
        final String path = itemData.getPath();
        final FrameLayout layout = new FrameLayout(activity);
        final ProgressBar progressBar = new ProgressBar(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(lp);
        // Hidden until a load callback asks for it; it is added to the layout last so it draws
        // above the image.
        progressBar.setVisibility(View.GONE);
        // An image goes to PhotoView when it is shorter than the screen or its integer
        // height/width ratio is below 3. On a 1920 px tall screen, 1000x2500 gives 2500/1000 = 2
        // and uses PhotoView, while 1000x4000 gives 4 and uses the tiled long-image view. A width
        // of 0 must not reach the division when the height is at least the screen height, since
        // integer division by zero throws.
        if (imageHeight < screenHeight || imageHeight / imageWidth < 3) {
            final PhotoView imageView = new PhotoView(activity);
            layout.addView(imageView);
            //点击回调
            imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (photoViewClickListener != null) {
                        photoViewClickListener.onPhotoClick(view, x, y);
                    }
                }
            });
            if (isGif(path)) {
                // GIFs are shown without zoom.
                imageView.setZoomable(false);
                ImageManager.loadGif(activity, path, imageView, screenWidth, screenHeight, new OnLoadImageListener() {
                    @Override
                    public void showProgress() {
                        // Load callbacks can arrive after the activity has started finishing, so
                        // the progress bar is touched only while the activity is alive.
                        if(activity!=null){
                            if(activity.isDestroyed()||activity.isFinishing()){
                                return;
                            }
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void hideProgress(boolean success) {
                        if(activity!=null){
                            if(activity.isDestroyed()||activity.isFinishing()){
                                return;
                            }
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });

                //长按保存图片
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returning false in every branch leaves the long press unconsumed.
                        if(!saveEnabled){
                            return false;
                        }
                        showSavePopup(imageView, new OnSaveListener() {
                            @Override
                            public void onSave() {
                                // GIFs are saved from their path rather than from the displayed
                                // drawable.
                                ImageManager.saveImage(activity, path);
                            }
                        });
                        return false;
                    }
                });
            } else {
                imageView.setZoomable(true);
                ImageManager.loadImage(activity, path, imageView, screenWidth, screenHeight, false, new OnLoadImageListener() {
                    @Override
                    public void showProgress() {
                        if(activity!=null){
                            if(activity.isDestroyed()||activity.isFinishing()){
                                return;
                            }
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void hideProgress(boolean success) {
                        if(activity!=null){
                            if(activity.isDestroyed()||activity.isFinishing()){
                                return;
                            }
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });

                //长按保存图片
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if(!saveEnabled){
                            return false;
                        }
                        // The drawable is cast to BitmapDrawable, so this path relies on the
                        // loader setting a bitmap-backed drawable; null means nothing is loaded
                        // yet and no popup is shown.
                        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                        if(drawable == null){
                            return false;
                        }
                        // The bitmap is captured when the long press happens, and that is what
                        // gets saved if the user chooses Save later.
                        final Bitmap bitmap = drawable.getBitmap();
                        showSavePopup(imageView, new OnSaveListener() {
                            @Override
                            public void onSave() {
                                ImageManager.saveBitmap(activity, bitmap);
                            }
                        });
                        return false;
                    }
                });
            }
        } else {
            final SubsamplingScaleImageView longImageView = new SubsamplingScaleImageView(activity);
            layout.addView(longImageView);
            // The long-press handler is attached only in onLoadSuccess, so no save popup is
            // offered until the long image has loaded.
            ImageManager.loadLongImage(activity, path, imageWidth, imageHeight, false, longImageView, new OnLongImageLoadListener<File>() {
                @Override
                public void onLoadSuccess(final File file) {
                    //长按保存图片
                    longImageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if(!saveEnabled){
                                return false;
                            }
                            // The file is decoded as soon as the long press happens, before the
                            // user decides whether to save.
                            final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            showSavePopup(longImageView, new OnSaveListener() {
                                @Override
                                public void onSave() {
                                    ImageManager.saveBitmap(activity, bitmap);
                                }
                            });
                            return false;
                        }
                    });
                }
            }, new OnLoadImageListener() {
                @Override
                public void showProgress() {
                    if(activity!=null){
                        if(activity.isDestroyed()||activity.isFinishing()){
                            return;
                        }
                    }
                   if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void hideProgress(boolean success) {
                    if(activity!=null){
                        if(activity.isDestroyed()||activity.isFinishing()){
                            return;
                        }
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

            //点击回调
            longImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoViewClickListener != null) {
                        // This view gives no tap coordinates, so the listener receives 0, 0.
                        photoViewClickListener.onPhotoClick(view, 0, 0);
                    }
                }
            });
        }
        layout.addView(progressBar);
        // The page root is also the key object returned to the ViewPager; isViewFromObject and
        // destroyItem rely on that identity.
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as stale, so notifyDataSetChanged destroys and recreates
        // all of them instead of keeping old views.
        return POSITION_NONE;//notifyDataSetChanged后重新创建所有页面
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the FrameLayout that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public interface PhotoViewClickListener {
        void onPhotoClick(View view, float v, float v1);
    }

    /**
     * A new popup is inflated on each call and stored in popupWindow. The click handlers read that
     * field when tapped, so they dismiss the most recently shown popup.
     */
    private void showSavePopup(final View v, final OnSaveListener saveListener) {
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.popu_save_image, null);
        View saveView = contentView.findViewById(R.id.save);
        View cancelView = contentView.findViewById(R.id.cancel);
        // Tapping anywhere on the outer save layout, outside the two buttons, also closes the
        // popup.
        View saveLayout = contentView.findViewById(R.id.ll_image_save);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveListener != null) {
                    saveListener.onSave();
                }
                // Dismissal happens after onSave returns, so the save call runs before the popup
                // closes.
                popupWindow.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Full width, content height and focusable; shown anchored to the bottom of the window
        // that contains v.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSaveListener {
        void onSave();
    }

    /**
     * 是否是GIF图片
     */
    private boolean isGif(String path) {
        // Only an all-lowercase or all-uppercase extension matches, so a path ending in ".Gif" is
        // loaded as an ordinary image.
        return !TextUtils.isEmpty(path) && (path.endsWith(".gif") || path.endsWith(".GIF"));
    }

    /***
     * 是否支持长按保存
     */
    public void setSaveEnabled(boolean enabled) {
        this.saveEnabled = enabled;
    }
}
