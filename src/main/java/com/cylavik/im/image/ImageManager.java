package com.cylavik.im.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cylavik.im.image.listener.OnLoadImageListener;
import com.cylavik.im.image.listener.OnLoadNetImageListener;
import com.cylavik.im.image.listener.UploadImageListener;
import com.cylavik.im.image.upload.UploadManager;
import com.cylavik.im.image.upload.bean.UploadAudioResult;
import com.cylavik.im.image.upload.bean.UploadImageResult;
import com.cylavik.im.image.listener.OnLongImageLoadListener;
import com.cylavik.im.image.util.Utils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the chat's and the pickers' images into views (through Glide), and saves them to the
 * picture folder.
 */
public class ImageManager {

    private static boolean gone(Context context) {
        return context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing());
    }

    private static <T> RequestListener<T> listen(final OnLoadImageListener listener) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.hideProgress(false);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.hideProgress(true);
                }
                return false;
            }
        };
    }

    /** A thumbnail, width by height. */
    public static void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        if (gone(activity)) {
            return;
        }
        Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
    }

    /** An image to fit the view; isOrigin loads it at full size. */
    public static void loadImage(Context context, String path, ImageView imageView, int width, int height,
                                 boolean isOrigin, OnLoadImageListener listener) {
        if (gone(context)) {
            return;
        }
        if (listener != null) {
            listener.showProgress();
        }
        if (isOrigin || width <= 0 || height <= 0) {
            Glide.with(context).load(path).listener(ImageManager.<Drawable>listen(listener)).into(imageView);
        } else {
            Glide.with(context).load(path).override(width, height).fitCenter()
                    .listener(ImageManager.<Drawable>listen(listener)).into(imageView);
        }
    }

    /** An image shown from its thumbnail first. */
    public static void loadImage(Context context, String path, String thumbPath, ImageView imageView, int width, int height,
                                 OnLoadImageListener listener) {
        if (gone(context)) {
            return;
        }
        if (listener != null) {
            listener.showProgress();
        }
        Glide.with(context).load(path).thumbnail(Glide.with(context).load(thumbPath)).override(width, height).centerCrop()
                .listener(ImageManager.<Drawable>listen(listener)).into(imageView);
    }

    public static void loadImageFitWidth(Context context, String path, String thumbPath, ImageView imageView, int width, int height,
                                         OnLoadImageListener listener) {
        if (gone(context)) {
            return;
        }
        if (listener != null) {
            listener.showProgress();
        }
        Glide.with(context).load(path).thumbnail(Glide.with(context).load(thumbPath)).override(width, height).fitCenter()
                .listener(ImageManager.<Drawable>listen(listener)).into(imageView);
    }

    /** A card's picture. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** The shrunk build's name of loadImage(context, url, view). */
    public static void a(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /** The shrunk build's name of loadCircleImage. */
    public static void b(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView);
    }

    /** A video's thumbnail, width by height (the shrunk build's name). */
    public static void b(Context context, String path, ImageView imageView, int width, int height,
                         OnLoadImageListener listener) {
        loadImage(context, path, imageView, width, height, false, listener);
    }

    /** Tells the size of a network image once it is loaded. */
    public static void loadNetImageInfo(Context context, String url, final OnLoadNetImageListener listener) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.imageInfo(resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Uploads the image through the SDK's uploader; the listener hears its url (or the failure's
     * code) on the uploader's thread.
     */
    public static void uploadImage(String path, final UploadImageListener listener, boolean isSupportOtherPartner) {
        UploadManager.getInstance().uploadAudio(path, new UploadManager.UploadCallback() {
            @Override
            public void onFail(UploadAudioResult result) {
                listener.onFail(UploadImageResult.ofCode(1));
            }

            @Override
            public void onSuccess(UploadAudioResult result) {
                listener.onSuccess(UploadImageResult.ofUrl(result.getUrl()));
            }
        }, isSupportOtherPartner);
    }

    /** A round picture (an avatar). */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadImageRes(Context context, int resId, ImageView imageView, int width, int height) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).load(resId).override(width, height).into(imageView);
    }

    public static void loadGifRes(Context context, int resId, ImageView imageView, int width, int height) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).asGif().load(resId).override(width, height).into(imageView);
    }

    public static void loadGif(Context context, String path, ImageView imageView, int width, int height,
                               OnLoadImageListener listener) {
        if (gone(context)) {
            return;
        }
        if (listener != null) {
            listener.showProgress();
        }
        Glide.with(context).asGif().load(path).override(width, height)
                .listener(ImageManager.<com.bumptech.glide.load.resource.gif.GifDrawable>listen(listener)).into(imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView, OnLoadImageListener listener) {
        loadImage(context, path, imageView, 0, 0, true, listener);
    }

    /** A long image: fetched to a file, then shown tile by tile. */
    public static void loadLongImage(final Context context, String path, int width, int height, boolean isOrigin,
                                     final SubsamplingScaleImageView imageView, final OnLongImageLoadListener<File> loadListener,
                                     final OnLoadImageListener listener) {
        if (gone(context)) {
            return;
        }
        if (listener != null) {
            listener.showProgress();
        }
        Glide.with(context).asFile().load(path).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                if (listener != null) {
                    listener.hideProgress(true);
                }
                if (loadListener != null) {
                    loadListener.onLoaded(resource);
                    loadListener.onLoadSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.hideProgress(false);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadLocalLongImage(Context context, String path, SubsamplingScaleImageView imageView,
                                          OnLongImageLoadListener<File> loadListener, OnLoadImageListener listener) {
        loadLongImage(context, path, 0, 0, true, imageView, loadListener, listener);
    }

    /** Copies the image at path (a file or a cached download) into the picture folder. */
    public static void saveImage(final Activity activity, String path) {
        if (gone(activity)) {
            return;
        }
        Glide.with(activity).asFile().load(path).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File target = new File(Utils.getPicDir(), System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(resource); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    saved(activity, target);
                } catch (IOException e) {
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File target = new File(Utils.getPicDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            saved(activity, target);
        } catch (IOException e) {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static void saved(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(context, "已保存到" + file.getParent(), Toast.LENGTH_SHORT).show();
    }
}
