/*
 * Stretches an image in step with a SmartRefreshLayout pull. bindRefreshLayout hands
 * refreshLayout.a an anonymous listener, and both of its callbacks that carry an offset pass it to
 * scaleByOffset. scaleByOffset rebuilds the matrix and invalidates, and onDraw then applies that
 * matrix to the canvas around the normal image drawing.
 */
package com.cylavik.nc.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.nc.mine.widget.pojo.MultiPurposeAdapterListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * description: 可缩放的ImageView
 */
public class ScaleImageView extends AppCompatImageView {

    /**
     * 每次缩放比例的步进
     */
    private float scaleStep = 0.004f;
    /**
     * 水平方向缩放量相对竖直方向缩放量的比例
     */
    private float scaleRatio = 0.1f;
    private Matrix matrix;


    public ScaleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        matrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restoreToCount return the canvas to its prior state, so the replaced matrix
        // affects only this image.
        int saveCount = canvas.save();
        canvas.setMatrix(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public void scaleByOffset(int offset) {
        // A negative offset is ignored and the previous scale stays in place.
        if (offset < 0) {
            return;
        }
        // For offset 100, X becomes 1 + 0.004 × 100 × 0.1 = 1.04 and Y becomes 1 + 0.004 × 100 =
        // 1.4; offset 0 gives 1 on both axes.
        float mScaleX = 1 + scaleStep * offset * scaleRatio;
        float mScaleY = 1 + scaleStep * offset;
        // Resetting first makes each scale absolute for the offset instead of compounding on the
        // last one; postScale has no pivot, so scaling is about the origin.
        matrix.reset();
        matrix.postScale(mScaleX, mScaleY);
        invalidate();
    }

    /**
     * 将ScaleImageView与refreshLayout绑定，实现下拉缩放
     *
     * @param refreshLayout refreshLayout
     */
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.a(new MultiPurposeAdapterListener() {
            @Override
            public void a(@NonNull RefreshHeader header, float percent, int offset, int headerHeight,
                          int extendHeight) {
                //拉拽的时候缩放
                scaleByOffset(offset);
            }

            @Override
            public void b(@NonNull RefreshHeader header, float percent, int offset, int headerHeight,
                          int extendHeight) {
                // This callback receives the same arguments as a, so it applies the same offset
                // scaling.
                scaleByOffset(offset);
            }

            // Header, footer and layout overloads are left empty.
            @Override
            public void a(@NonNull RefreshHeader header, int height, int maxDragHeight) {


            }

            @Override
            public void a(@NonNull RefreshFooter footer, int height, int maxDragHeight) {

            }

            @Override
            public void a(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }
}
