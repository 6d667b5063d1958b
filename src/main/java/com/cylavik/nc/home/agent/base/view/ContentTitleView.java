/*
 * Shows a section title row: setItemData copies title, link and bottom-line flag from a
 * ContentTitleModel into a data binding and keeps the link and click event id. The binding routes
 * taps to onClick, which passes the bound title and those kept values to a ContentTitleViewModel.
 * Every constructor inflates the layout and builds that view model from the activity's first
 * fragment.
 */
package com.cylavik.nc.home.agent.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.home.agent.base.model.ContentTitleModel;
import com.cylavik.nc.home.agent.base.viewmodel.ContentTitleViewModel;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentContentTitleBinding;

import java.util.List;

public class ContentTitleView extends BaseFrameLayout<ContentTitleModel> implements View.OnClickListener {
    private NcHomeLayoutHomeAgentContentTitleBinding binding;
    private ContentTitleViewModel viewModel;
    private String clickEventId;
    private String rightLink;

    public ContentTitleView(Context context) {
        super(context);
        initView();
    }

    public ContentTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContentTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = NcHomeLayoutHomeAgentContentTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
        // Assumes the context is an AppCompatActivity that already has a fragment attached.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        viewModel = new ContentTitleViewModel(fragments.get(0));
    }

    @Override
    public void onClick(View view) {
        if (viewModel == null) {
            return;
        }
        // Uses the title stored in the binding, so a tap before any data is bound sends null
        // values.
        viewModel.onContentTitleClick(binding.getTitle(), rightLink, clickEventId);
    }

    @Override
    public void setItemData(ContentTitleModel data) {
        // Null data leaves the previously bound title and link in place.
        if (data == null) {
            return;
        }
        clickEventId = data.clickEventId;
        rightLink = data.rightLink;
        binding.setTitle(data.title);
        binding.setRightLink(data.rightLink);
        binding.setShowBottomLine(data.bottomLine);
    }
}
