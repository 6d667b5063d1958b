/*
 * Declares an abstract View whose constructor only forwards context and attributes.
 */
package common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class CoverView extends View {

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }
}
