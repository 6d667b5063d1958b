/*
 * Shows an online service entry on a fragment's page and keeps it in step with an OnlineViewModel.
 * The base class's bind supplies context, lifecycle owner and view model, and then observeModel
 * subscribes to the model's live data. Each successful result goes to applyModel, which either
 * hides the view for an empty model or picks a view type from the community-city flag and page
 * type. The view is rebuilt and put back into the container only when that type changes; otherwise
 * it is shown and rebound. Call setFloating before data arrives, because it decides how a new view
 * is inserted.
 */
package com.cylavik.nc.bizcore.widget.onlineservice;

import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.bizcore.widget.onlineservice.base.BaseOnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.base.BaseOnlineViewComponent;
import com.cylavik.nc.bizcore.widget.onlineservice.utils.OnlineServiceUtils;
import com.cylavik.nc.bizcore.widget.onlineservice.view.CommunityOnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.view.OnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.view.RevisionOnlineOnlineView;
import com.cylavik.nc.bizcore.widget.onlineservice.viewmodel.OnlineViewModel;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.viewmodel.Resource;

public class OnlineViewComponent extends BaseOnlineViewComponent {

    private boolean floating = false; //是否悬浮
    private PageType pageType;
    private Fragment fragment;
    private ViewGroup container;//声明ViewGroup容器
    private String lastServiceType;

    private String cityCode;

    /**
     * Leaves cityCode null, and that null then reaches the view model and any OnlineView created
     * later.
     */
    public OnlineViewComponent(PageType pageType, Fragment fragment, ViewGroup container) {
        this.pageType = pageType;
        this.fragment = fragment;
        this.container = container;
    }

    public OnlineViewComponent(PageType pageType, String cityCode, Fragment fragment, ViewGroup container) {
        this.pageType = pageType;
        this.fragment = fragment;
        this.cityCode = cityCode;
        this.container = container;
    }

    /**
     * Runs from the base bind, so the pageType and cityCode set by a constructor are already in
     * place.
     */
    @Override
    protected OnlineViewModel createViewModel() {
        return new OnlineViewModel(lifecycleOwner, pageType, cityCode);
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }
    private boolean isIndexOrList(){
        return pageType == PageType.INDEX || pageType == PageType.LIST;
    }
    /**
     * Does nothing if bind has not yet created the view model; the observer lives as long as
     * lifecycleOwner.
     */
    public void observeModel() {
        OnlineViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.getResultLiveData().observe(
                    lifecycleOwner,
                    this::handleResource
            );
        }
    }

    /**
     * A null resource or any other status is ignored, so the current view stays as it is.
     */
    private void handleResource(Resource resource) {
        // status 0 means the request succeeded
        if (resource != null && resource.status == 0) {
            OnlineModel model = (OnlineModel) resource.data;
            applyModel(model);
        }
    }


    private void applyModel(OnlineModel model){
        if (!isEmptyModel(model)) {
            String serviceType = OnlineServiceUtils.resolveTypeKey(model.communityCity, isIndexOrList());
            // Also true for the first non-empty model, because lastServiceType starts out null.
            boolean isSwitch = isKeyChanged(serviceType);
            if(isSwitch){
                // A floating view sits inside the RelativeLayout wrapper made by wrapAndAdd, so
                // the wrapper is removed from the container rather than the view itself.
                if(floating&&container!=null&&getView()!=null&&getView().getView().getParent() instanceof View){
                    container.removeView((View) getView().getView().getParent());
                }
                // attachView gives the new view the view model and runs its onInitExecute.
                attachView(createViewFor(serviceType));
                lastServiceType=serviceType;
            }
            BaseOnlineView onlineView=getView();
            if(onlineView!=null&&container!=null){
                if(isSwitch){
                    if(floating){
                        wrapAndAdd(onlineView);
                    }else{
                        // Inline mode clears every child of the container, so the container should
                        // hold only this view.
                        container.removeAllViews();
                        container.addView(onlineView.getView());
                    }
                }
                // Undoes the GONE set by an earlier empty model.
                onlineView.getView().setVisibility(View.VISIBLE);
                onlineView.bindModel(model);
            }
        } else {
            if(getView()!=null){
                getView().getView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * A model counts as empty only when buttonLink, title and buttonText are all empty; a model
     * with just a title is still shown.
     */
    private boolean isEmptyModel(OnlineModel model) {
        if (model == null) {
            return true;
        }
        return TextUtils.isEmpty(model.buttonLink) && TextUtils.isEmpty(model.title) && TextUtils.isEmpty(model.buttonText);
    }
    /**
     * The wrapper fills the container and pins the view to its bottom, 54 dp tall with a 25 dp gap
     * below.
     */
    private void wrapAndAdd(BaseOnlineView onlineView){
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(54.0F));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(25.0F));
        onlineView.getView().setLayoutParams(layoutParams);
        relativeLayout.addView(onlineView.getView());
        container.addView(relativeLayout);
    }

    private boolean isKeyChanged(String serviceType) {
        return TextUtils.isEmpty(lastServiceType) || !lastServiceType.equals(serviceType);
    }

    /**
     * The keys come from resolveTypeKey; only OnlineView receives cityCode, and any unknown key
     * falls back to it.
     */
    private BaseOnlineView createViewFor(String serviceType) {
        switch (serviceType) {
            case "normal":
                return new OnlineView(context, pageType, fragment, cityCode);
            case "community_type":
                return new CommunityOnlineView(context, pageType, fragment);
            case "reversion_type":
                return new RevisionOnlineOnlineView(context, pageType, fragment);
            default:
                return new OnlineView(context, pageType, fragment, cityCode);
        }
    }

}
