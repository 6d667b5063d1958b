/*
 * Shows a section title bar with a subtitle, an optional more link and a background color, bound
 * from a ContentTitleNewModel. initViews runs in every constructor, where it inflates the binding
 * and creates a ContentTitleViewModel. setItemData caches the title and rightLink in fields, and
 * onClick forwards them, with the current more text, to that view model.
 */
package com.cylavik.nc.home.wlk.modules.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.base.viewmodel.ContentTitleViewModel;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentContentTitleNewBinding;
import com.cylavik.nc.home.wlk.model.ContentTitleNewModel;

public class ContentTitleNewView extends BaseFrameLayout<ContentTitleNewModel> implements View.OnClickListener {
    private ContentTitleViewModel viewModel;
    private NcHomeLayoutHomeAgentContentTitleNewBinding binding;

    private String title;
    private String moreLink;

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
        binding = NcHomeLayoutHomeAgentContentTitleNewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
        // Requires the context to be an AppCompatActivity whose fragment manager already holds at
        // least one fragment; the one at index 0 is taken.
        viewModel = new ContentTitleViewModel(((AppCompatActivity) getContext()).getSupportFragmentManager().getFragments().get(0));
    }

    @Override
    public void onClick(View view) {
        if (viewModel != null) {
            // Uses the cached title and moreLink, so a click before setItemData passes a null
            // title and a null link.
            viewModel.onContentTitleClick(binding.getMoreText(), title, moreLink);
        }
    }

    @Override
    public void setItemData(ContentTitleNewModel model) {
        if (model != null) {
            moreLink = model.rightLink;
            title = model.title;
            binding.setMoreText(model.rightName);
            binding.setTitle(model.title);
            binding.setSubTitle(model.subTitle);
            binding.setShowMore(model.showMore);

            // parseColor throws on a missing or malformed bgColor; the exception is swallowed and
            // the previous background stays.
            try {
                binding.titleLayout.setBackgroundColor(Color.parseColor(model.bgColor));
            } catch (Exception e) {
            }
        }
    }
}
