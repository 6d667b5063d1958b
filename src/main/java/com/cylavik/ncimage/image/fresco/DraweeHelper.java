/*
 * Loads images through the Fresco image pipeline and hands the decoded bitmap to a BitmapCallback.
 * The image can come from a drawable resource looked up by name or from a URI string. Both public
 * load methods build an ImageRequest and fetch a decoded image with this helper as caller context.
 * They then subscribe on the UI thread executor and return the DataSource, so the caller can close
 * it later. The Context is held only weakly.
 */
package com.cylavik.ncimage.image.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraweeHelper {

    private static Map<Integer, List<DataSource>> pendingRequests = new HashMap<>();

    /**
     * Weak, so the helper never keeps the Context alive; once it is collected, resource lookups
     * return -1.
     */
    WeakReference<Context> contextRef;

    public DraweeHelper(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    private ImageRequest createResourceRequest(int resId) {
        return ImageRequestBuilder.newBuilderWithResourceId(resId)
                .build();
    }

    private ImageRequest createUriRequest(Uri uri) {
        return ImageRequestBuilder.newBuilderWithSource(uri)
                .build();
    }

    private DataSource<CloseableReference<CloseableImage>> fetchImage(ImageRequest request, RequestListener requestListener) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Passing this as caller context ties the request to this helper instance inside the
        // pipeline.
        return imagePipeline.fetchDecodedImage(request, this, requestListener);
    }

    /**
     * Returns -1 once the Context is gone, and getIdentifier yields 0 when no drawable has that
     * name; loadDrawable passes either value on unchanged.
     */
    private int getDrawableResId(String resourceName){
        Context context = contextRef.get();
       if (context==null){
           return -1;
       }
       return context.getResources().getIdentifier(resourceName,
                "drawable", context.getPackageName());
    }

    public DataSource loadDrawable(String resourceName,BitmapCallback bitmapCallback){
        return subscribeForBitmap(bitmapCallback,createResourceRequest(getDrawableResId(resourceName)));
    }

    public DataSource loadUri(String uri,BitmapCallback bitmapCallback){
        return subscribeForBitmap(bitmapCallback,createUriRequest(Uri.parse(uri)));
    }

    private DataSource subscribeForBitmap(BitmapCallback bitmapCallback, ImageRequest request){
        // No request listener is attached; results arrive only through the subscriber below.
        DataSource<CloseableReference<CloseableImage>> dataSource = fetchImage(request, null);
        dataSource.subscribe(new DataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            public void onNewResult(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Starts as null so that the finally block has nothing to close if getResult
                // throws before assignment.
                CloseableReference<CloseableImage> result = null;
                try{
                    // If getResult returns null, result.get() throws a NullPointerException, which
                    // the catch reports through onBitmapError.
                    result = dataSource.getResult();
                    CloseableImage image = result.get();
                    // Decoded images that are not CloseableBitmap produce no callback at all,
                    // neither loaded nor error.
                    if (image instanceof CloseableBitmap&&null!=bitmapCallback){
                        // The bitmap belongs to the reference closed in the finally block, so the
                        // callback must use or copy it before returning.
                        bitmapCallback.onBitmapLoaded(((CloseableBitmap) image).getUnderlyingBitmap());
                    }
                }catch (Exception e){
                    if (bitmapCallback!=null){
                        bitmapCallback.onBitmapError(e);
                    }

                    e.printStackTrace();
                } finally {
                    // Releases this subscriber's reference to the decoded image, whether delivery
                    // succeeded or threw.
                    CloseableReference.closeSafely(result);
                }
            }

            @Override
            public void onFailure(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (bitmapCallback!=null){
                    // Forwards the pipeline's own failure cause rather than wrapping it.
                    bitmapCallback.onBitmapError(dataSource.getFailureCause());

                }
            }

            // Cancellation is not reported to the callback, so a closed request produces no
            // callback.
            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }

            @Override
            public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        },UiThreadImmediateExecutorService.getInstance());
        // Returned so the caller can close it; closing it cancels delivery to the subscriber.
        return dataSource;
    }
}
