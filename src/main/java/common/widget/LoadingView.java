/*
 * Shows a loading indicator: each constructor inflates the generated LoadingBinding into this
 * RelativeLayout, and startLoadingAnimation runs a frame animation on its image.
 */
package common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.cylavik.common.R;
import com.cylavik.common.loading.LoadingBinding;

public class LoadingView extends RelativeLayout {
    private LoadingBinding loadingBinding;

    public LoadingView(Context context) {
        super(context);
        initBinding();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        // Passing this with attach true adds the inflated views as children. Calling this from
        // every constructor sets loadingBinding before startLoadingAnimation can use it.
        loadingBinding = LoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void startLoadingAnimation() {
        // Resetting the background on each call yields a fresh drawable. The cast below requires
        // loading_animation to be a frame animation.
        loadingBinding.imageLoading.setBackgroundResource(R.drawable.loading_animation);
        AnimationDrawable mLoadingAnim;
        mLoadingAnim = (AnimationDrawable) loadingBinding.imageLoading.getBackground();
        mLoadingAnim.start();
    }
}
