/*
 * Shows the live section's header image and routes its taps to LiveTitleViewModel. The binding's
 * click listener is this view, so taps reach onClick, which first notifies OnClickListenerAspect
 * and then passes on the model stored by setItemData.
 */
package com.cylavik.nc.home.agent.live.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.live.model.LiveTitleModel;
import com.cylavik.nc.home.agent.live.viewmodel.LiveTitleViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemLiveTitleViewBinding;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 视频直播标题
public class LiveTitleView extends BaseFrameLayout<LiveTitleModel> implements View.OnClickListener {

    private NcHomeItemLiveTitleViewBinding binding;

    private LiveTitleViewModel viewModel;

    private LiveTitleModel model;

    // join point for the click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    /**
     * Builds the static join-point description passed to OnClickListenerAspect on each click.
     */
    private static void initClickJoinPoint() {
        Factory factory = new Factory("LiveTitleView.java", LiveTitleView.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.live.view.LiveTitleView", "android.view.View", "v", "", "void"), 59);
    }

    public LiveTitleView(Context context) {
        this(context, null);
    }

    public LiveTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // model stays null until setItemData receives a non-null model, so a tap before that
        // passes null.
        viewModel.onTitleClick(model);
    }

    private void initView() {
        binding = NcHomeItemLiveTitleViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Routes the layout's click bindings to this view's onClick.
        binding.setClickListener(this);
        setPadding(DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(5.0f));
        setBackgroundColor(getResources().getColor(R.color.nc_home_white));
        AppCompatActivity activity = (AppCompatActivity) getContext();
        // The context must be an AppCompatActivity holding at least one fragment, or the cast or
        // get(0) throws.
        viewModel = new LiveTitleViewModel(activity.getSupportFragmentManager().getFragments().get(0));
    }

    @Override
    public void setItemData(LiveTitleModel model) {
        // A null model is ignored, and the previous model and image stay.
        if (model != null) {
            binding.setModel(model);
            this.model = model;
            // An empty or null image URL falls back to the bundled placeholder drawable.
            if (!TextUtils.isEmpty(model.getImageUrl())) {
                binding.image.setImageURI(Uri.parse(model.getImageUrl()));
            } else {
                binding.image.setImageResource(R.drawable.nc_core_zhanwei_home_head);
            }
        }
    }
}
