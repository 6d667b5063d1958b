/*
 * Rotates a view in 3D over the animation's run while moving it along the camera's Z axis. With
 * reverse set, it moves from zero out to depth; otherwise it moves from depth back to zero. Each
 * frame builds a matrix from a Camera created in initialize, scales the perspective terms by
 * screen density and centers the rotation on the pivot.
 */
package common.core.widget.animation;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;
    private final float depth;
    private final float pivotX;
    private final float pivotY;
    private final boolean reverse;
    private Camera camera;
    private float density = 1.0f;
    /**
     * The values 1, 2 and 3 select the X, Y and Z axes; axis stays 2 in this class, so the
     * rotation is about Y.
     */
    private int axis = 2;

    public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees,
                             float pivotX, float pivotY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The framework calls this before any frame, so camera is ready for applyTransformation.
     */
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear between the bounds: going from 0 to 90, a time of 0.5 gives 45 degrees.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        final Matrix matrix = t.getMatrix();

        camera.save();
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1.0f - interpolatedTime));
        }
        switch (axis) {
            case 1:
                camera.rotateX(degrees);
                break;
            case 2:
                camera.rotateY(degrees);
                break;
            case 3:
                camera.rotateZ(degrees);
                break;
            default:
                break;
        }
        camera.getMatrix(matrix);
        camera.restore();

        final float[] values = new float[9];
        matrix.getValues(values);
        // Dividing the perspective entries by density keeps the apparent depth alike on screens of
        // different density.
        values[6] /= density;
        values[7] /= density;
        matrix.setValues(values);

        // Moves the pivot to the origin before the rotation and back after it, so the view turns
        // about the pivot.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

}
