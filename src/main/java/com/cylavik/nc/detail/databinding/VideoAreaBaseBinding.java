/*
 * Abstract base for the video-area binding. It holds the included header binding and the video
 * recycler view, and declares setters for a click listener and a VideoAreaViewModel that a
 * subclass stores and binds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;

public abstract class VideoAreaBaseBinding extends ViewDataBinding {
    public final HeaderLayoutBinding headerLayout;
    public final RecyclerView videoList;
    protected View.OnClickListener mClickListener;
    protected VideoAreaViewModel mViewModel;

    protected VideoAreaBaseBinding(Object bindingComponent, View root, int localFieldCount
        , HeaderLayoutBinding headerLayout
        , RecyclerView videoList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        // Marks the header binding as contained by this one, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerLayout);
        this.videoList = videoList;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setViewModel(VideoAreaViewModel ViewModel);
}
