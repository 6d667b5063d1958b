/*
 * Shows a content title row from a ContentTitleModel and forwards its clicks to a
 * FragmentDelegate. Each constructor calls initViews, which inflates the binding into this layout,
 * sets this view as its click handler and builds the delegate. Both therefore exist before
 * setItemData or onClick run. setItemData stores the title and link that onClick later passes to
 * the delegate.
 */
package com.cylavik.nc.home.wlk.modules.title;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.home.agent.base.delegate.FragmentDelegate;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.ContentTitleBinding;
import com.cylavik.nc.home.wlk.model.ContentTitleModel;

public class ContentTitleNewView extends BaseFrameLayout<ContentTitleModel> implements View.OnClickListener {

    private ContentTitleBinding binding;
    private String subtitle;
    private String title;
    private FragmentDelegate fragmentDelegate;

    public ContentTitleNewView(Context context) {
        super(context);
        initViews();
    }

    public ContentTitleNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ContentTitleNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = ContentTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setHandler(this);
        // The context must be an AppCompatActivity, or the cast throws, and it must already hold a
        // fragment, or get(0) throws.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        // 点击交给当前页面的第一个Fragment处理
        fragmentDelegate = new FragmentDelegate(fragmentManager.getFragments().get(0));
    }

    @Override
    public void onClick(View view) {
        if (fragmentDelegate != null) {
            fragmentDelegate.handleClick(binding.getRoot(), title, subtitle);
        }
    }

    @Override
    public void setItemData(ContentTitleModel item) {
        if (item != null) {
            // The subtitle field takes the link, which is what clicks pass on; the shown subtitle
            // comes from item.subtitle.
            this.subtitle = item.link;
            this.title = item.title;
            binding.setLeftIcon(item.leftIcon);
            binding.setTitle(item.title);
            binding.setSubtitle(item.subtitle);
            binding.setTitleColor(item.titleColor);
            // parseColor throws on a null or unparsable color string, and the catch then keeps the
            // current background.
            try {
                binding.backgroundView.setBackgroundColor(Color.parseColor(item.backgroundColor));
            } catch (Exception e) {
            }
        }
    }

}
