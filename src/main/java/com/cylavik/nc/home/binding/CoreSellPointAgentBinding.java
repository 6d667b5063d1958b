/*
 * Abstract base for a core selling point banner binding that exposes a single image view. It holds
 * two inputs, the selling point image info and the highlight skin config, with a setter declared
 * for each so a subclass can store it and rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.coresellpoint.model.CoreSellPointImages.ImageInfo2;
import com.cylavik.nc.skin.theme.SkinConfig.HighlightConfig;

public abstract class CoreSellPointAgentBinding extends ViewDataBinding {
    public final SimpleDraweeView image;

    protected ImageInfo2 coreSellPoint;

    protected HighlightConfig skinTheme;

    protected CoreSellPointAgentBinding(Object bindingComponent, View root,
                                        int localFieldCount, SimpleDraweeView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setCoreSellPoint(ImageInfo2 coreSellPoint);
    public abstract void setSkinTheme(HighlightConfig skinTheme);
}
