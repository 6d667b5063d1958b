package com.torsavex.awesome.camera.model;

import com.torsavex.awesome.camera.R;

/**
 * The frame shown over the camera preview for a mask type: its image, its size ratio, the margin
 * above and below it (dp) and its corner radius. Type 0 takes no mask.
 */
public class MaskEntity {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_ID_CARD = 1;

    private final int maskId;
    private final int maskWidth;
    private final int maskHeight;
    private final int marginTopBottom;
    private final float radius;

    private MaskEntity(int maskId, int maskWidth, int maskHeight, int marginTopBottom, float radius) {
        this.maskId = maskId;
        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.marginTopBottom = marginTopBottom;
        this.radius = radius;
    }

    /**
     * Null for TYPE_NONE and unknown types.
     */
    public static MaskEntity getInstance(int type) {
        if (type == TYPE_ID_CARD) {
            // An identity card, 85.6 x 54 mm, standing upright in the portrait preview.
            return new MaskEntity(R.drawable.camera_mask_card, 540, 856, 40, 24f);
        }
        return null;
    }

    public int getMaskId() {
        return maskId;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    public int getMaskHeight() {
        return maskHeight;
    }

    public int getMarginTopBottom() {
        return marginTopBottom;
    }

    public float getRadius() {
        return radius;
    }
}
