/*
 * Screen that shows a vertical list of generic entries. onCreateViewIpl registers with EventBus
 * and inflates the binding. onViewCreatedImpl then reads arguments, builds the title bar, sets up
 * the RecyclerView, binds the view model and requests data, in that order: the title needs mTitle,
 * initBind needs mAdapter and the request needs mListType. A watcher on statusModel.mStatus
 * toggles the loading view. A refresh click requests again, an AttentionBackEvent closes the page,
 * and onDestroyImpl unregisters from EventBus.
 */
package com.cylavik.nc.mine.record.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineGenericListLayoutBinding;
import com.cylavik.nc.mine.event.AttentionBackEvent;
import com.cylavik.nc.mine.record.viewmodel.GenericListViewModel;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class GenericListFragment extends RawFragment<GenericListViewModel> {

    private static final String TAG = "GenericListFragment";

    private static final String LIST_TYPE = "listType";

    private static final String TITLE = "title";

    private String mListType;

    private String mTitle;

    private NcMineGenericListLayoutBinding mBinding;

    private GenericListAdapter mAdapter;

    private CommonTitleViewModel mTitleViewModel;

    private TitleBarComponent mTitleComponent;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyImpl; while registered, the page receives
        // AttentionBackEvent.
        EventBus.getDefault().register(this);
        mBinding = NcMineGenericListLayoutBinding.inflate(inflater);
        mBinding.setModel(viewModel.getModel());
        mBinding.setViewHolder(viewModel.mViewHolder);
        // Sets this fragment as the layout's click handler; onClickImpl reacts to tv_refresh.
        mBinding.setClickHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // The order matters: each step uses fields set by the one before it.
        initBundleData();
        initComponent();
        initRecycleView();
        initBind();
        getList();
    }

    @Override
    protected GenericListViewModel onCreateTopViewModel() {
        return new GenericListViewModel();
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // The defaults apply only when arguments exist but lack a key. With no arguments at
            // all, both fields stay null, the title bar gets a null title and getList sends no
            // request.
            mListType = bundle.getString(LIST_TYPE, "myRecord");
            mTitle = bundle.getString(TITLE, "我的记录");
        }
    }

    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        // The title bar view is added to rootLayout and also registered through addChild.
        mBinding.rootLayout.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                // Back closes the page; the right button does nothing.
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        mTitleViewModel.holder.visible.set(true);
        mTitleViewModel.setTitle(mTitle);
        mTitleViewModel.setTitleColor(ResourceUtil.getColor3(R.color.nc_core_title_color));
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    private void initRecycleView() {
        // Tells the RecyclerView that item changes will not change its own size.
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // 增加自定义divider
        RecyclerViewDivider divider = new RecyclerViewDivider(getContext(), 0,
                0, ContextCompat.getColor(getContext(), R.color.nc_core_color_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        // Passes this fragment so row clicks can commit tracking.
        mAdapter = new GenericListAdapter(getContext(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initBind() {
        // Must run after initRecycleView, because mAdapter is only set there.
        viewModel.initBind(this, mBinding.loadingView, mAdapter);
    }

    private void getList() {
        // A null or empty list type sends no request, so the list stays empty.
        if (!TextUtils.isEmpty(mListType)) {
            viewModel.getData(mListType);
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        // The refresh view sends the request again; super still runs and its result is returned.
        if (view.getId() == R.id.tv_refresh) {
            getList();
        }
        return super.onClickImpl(view);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        // The status bar mode is set only when the page becomes visible; hiding the page leaves
        // the bar unchanged.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    /**
     * EventBus's default thread mode runs this on the posting thread, whatever the method name
     * says. Any AttentionBackEvent posted while the page is registered closes it.
     */
    @Subscribe
    public void onEventMainThread(AttentionBackEvent event) {
        // Skips finish when the fragment is no longer added.
        if (!isAdded()) {
            return;
        }
        finish();
    }


    @Override
    public void onActivityCreatedImpl(Bundle savedInstanceState) {
        super.onActivityCreatedImpl(savedInstanceState);
        if (viewModel != null && viewModel.mViewHolder != null) {
            viewModel.mViewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // A non-ObservableInt source gives -1, which falls to hideLoading; for
                    // example, status 2 also hides the loading view and only 1 shows it.
                    int status = !(observable instanceof ObservableInt) ? -1 : ((ObservableInt) observable).get();
                    // 1 表示加载中
                    if (status == 1) {
                        mBinding.loadingView.showLoading();
                    } else {
                        mBinding.loadingView.hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Unregisters after the base teardown so no event reaches a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageType() {
        // Reports this page as RECORD for tracking.
        return PageType.RECORD.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
