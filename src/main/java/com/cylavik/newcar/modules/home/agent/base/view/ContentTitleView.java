/*
 * Section title row. It inflates a data-binding layout and fills the title, right link and
 * bottom-line flag from cell parameters on each bind. Taps go to a ContentTitleService taken from
 * the cell's service manager, along with the bound title, the link and the click event id. The
 * base class's async loading is not used, and setItemData does nothing.
 */
package com.cylavik.newcar.modules.home.agent.base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentContentTitleBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.service.ContentTitleService;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

/**
 * 内容的标题
 */

public class ContentTitleView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    private NcHomeLayoutHomeAgentContentTitleBinding binding;
    private ContentTitleService service;

    /**
     * Cached from the cell on bind so onClick can pass them on.
     */
    private String clickEventId;
    private String rightLink;

    public ContentTitleView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ContentTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContentTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaches to this view; the click listener is wired once per instance, not per bind.
        binding = NcHomeLayoutHomeAgentContentTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
    }

    @Override
    public void setItemData(Object data) {

    }

    @Override
    public void onClick(View v) {
        // A tap is ignored when the cell supplied no service.
        if (service != null) {
            service.onMoreClick(binding.getTitle(), rightLink, clickEventId);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        service = cell.serviceManager == null ? null :
                cell.serviceManager.getService(ContentTitleService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Values come from the cell's parameters, named "json_key_click_event_id" and
        // "right_link".
        clickEventId = cell.optStringParam("json_key_click_event_id");
        rightLink = cell.optStringParam("right_link");

        binding.setTitle(cell.optStringParam("title_name"));
        binding.setRightLink(cell.optStringParam("right_link"));
        binding.setShowBottomLine(cell.optBoolParam("bottom_line"));
    }

    /**
     * Overrides the base without calling super, so the base handler queue is not cleared here.
     */
    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
