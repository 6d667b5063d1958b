/*
 * Declares the binding holder for the live fragment layout. It binds no variables and gives fixed,
 * typed references to the back, floating, top and bottom layers, the container, the live and
 * on-demand video views, and the progress view. inflate loads nc_live_fragment_live through
 * ViewDataBinding.inflateInternal. The three-argument form uses DataBindingUtil's default
 * component, while the deprecated four-argument form takes a component from the caller.
 */
package com.cylavik.nc.live.binding;

public abstract class LiveFragmentBinding extends android.databinding.ViewDataBinding {
    public final com.cylavik.nc.live.modules.live.widget.LiveBackLayerView backLayer;
    public final android.widget.FrameLayout flContainer;
    public final com.cylavik.nc.live.modules.live.widget.LiveFloatingView floatingLayer;
    /**
     * The bottom and top layers are typed as plain View, so callers only get View methods on them
     * without a cast.
     */
    public final android.view.View bottomLayer;
    public final android.view.View topLayer;
    public final com.cylavik.nc.video.live.tx.view.GZLiveVideoView liveView;
    public final com.cylavik.nc.live.modules.live.widget.GZProgressView progressView;
    public final com.cylavik.nc.video.vod.view.SimpleTXVodVideoView vodView;

    protected LiveFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cylavik.nc.live.modules.live.widget.LiveBackLayerView backLayer
        , android.widget.FrameLayout flContainer
        , com.cylavik.nc.live.modules.live.widget.LiveFloatingView floatingLayer
        , android.view.View bottomLayer
        , android.view.View topLayer
        , com.cylavik.nc.video.live.tx.view.GZLiveVideoView liveView
        , com.cylavik.nc.live.modules.live.widget.GZProgressView progressView
        , com.cylavik.nc.video.vod.view.SimpleTXVodVideoView vodView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayer = backLayer;
        this.flContainer = flContainer;
        this.floatingLayer = floatingLayer;
        this.bottomLayer = bottomLayer;
        this.topLayer = topLayer;
        this.liveView = liveView;
        this.progressView = progressView;
        this.vodView = vodView;
    }
    /**
     * root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root, when not
     * null, still supplies layout parameters but the view is not added to it.
     */
    public static LiveFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return android.databinding.ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, com.cylavik.nc.live.LiveResources.layout.nc_live_fragment_live, root, attachToRoot, bindingComponent);
    }
}
