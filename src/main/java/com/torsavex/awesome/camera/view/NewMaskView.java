/*
 * Draws a capture guide: a mask image scaled into a centred box, a tinted overlay with a
 * rounded-rectangle hole over that box, and a white rounded outline. The box height is the preview
 * height minus a top and bottom margin from the MaskEntity, and its width follows the mask's
 * aspect ratio. updateLightRect must supply the sizes and the entity before anything is drawn. The
 * mask bitmap is decoded on a worker thread, which then requests a redraw.
 */
package com.torsavex.awesome.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torsavex.awesome.camera.R;
import com.torsavex.awesome.camera.model.MaskEntity;
import com.torsavex.awesome.camera.utils.BitmapUtils;
import com.torsavex.awesome.camera.utils.DisplayUtil;

public class NewMaskView extends View {
    int previewWidth;
    int previewHeight;
    int maskWidth;
    int maskHeight;
    MaskEntity maskEntity;
    Bitmap bitmap;

    public NewMaskView(Context context) {
        super(context);
    }

    public NewMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskEntity == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int mockHeight = DisplayUtil.dip2px(getContext(), maskEntity.getMarginTopBottom());
        maskHeight = previewHeight - 2 * mockHeight;
        // Example: a preview height of 1440 and a margin of 60 px give maskHeight 1320; a 300x400
        // mask then gives width 300*1320/400 = 990.
        maskWidth = maskEntity.getMaskWidth() * maskHeight / maskEntity.getMaskHeight();
        int left = (width - maskWidth) / 2;
        int top = (height - maskHeight) / 2;
        // Any draw while bitmap is still null starts a decode thread and returns, so nothing shows
        // until postInvalidate brings another onDraw.
        if (bitmap == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bitmap = BitmapUtils.efficientScaleImg(getContext(), maskEntity.getMaskId(), maskWidth, maskHeight);
                    postInvalidate();
                }
            }).start();
            return;
        }

        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect(left, top, width - left, height - top);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, src, dst, paint);

        // The tint goes on its own layer so that CLEAR erases only the tint inside the rounded
        // rect and the mask bitmap drawn below shows through.
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(getResources().getColor(R.color.preview_mock));
        canvas.drawRect(0,0,width,height,paint);
        RectF oval = new RectF(left, top, width - left, height - top);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.parseColor("#FF0000"));
        float radius = maskEntity.getRadius();
        canvas.drawRoundRect(oval, radius, radius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);


        // After the xfermode is reset, the same paint strokes the same rectangle and radius on the
        // base canvas.
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.line_width));
        canvas.drawRoundRect(oval, radius, radius, paint);


    }


    /**
     * Only stores the values and does not invalidate, so they take effect at the next draw.
     */
    public void updateLightRect(int previewWidth, int previewHeight, MaskEntity mask) {
        this.previewHeight = previewHeight;
        this.previewWidth = previewWidth;
        this.maskEntity = mask;
    }
}
