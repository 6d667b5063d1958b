/*
 * Weex text component whose drawing and measuring go through BaseWXTextView and a
 * BaseTextContentBoxMeasurement installed in the constructor. Measurement results arrive as
 * ExtraData through updateExtra or refreshData and are pushed into the host view only when the
 * Layout changes. Text properties are accepted here: text and html are stored in attrs followed by
 * a relayout, and fontFamily also registers a local broadcast receiver that reapplies the typeface
 * once it is announced as available. Each relayout is posted through WXBridgeManager to the
 * measurement's forceRelayout, and destroy unregisters the receiver.
 */
package com.cylavik.nc.weex.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Layout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cylavik.nc.weex.component.measurement.BaseTextContentBoxMeasurement;

import org.apache.weex.WXEnvironment;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.WXBridgeManager;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXText;
import org.apache.weex.ui.component.WXVContainer;
import org.apache.weex.utils.FontDO;
import org.apache.weex.utils.TypefaceUtil;
import org.apache.weex.utils.WXLogUtils;

public class BaseTextComponent extends WXComponent<BaseWXTextView> {

    /**
     * Family the receiver matches against; updated on every fontFamily set, including after
     * registration.
     */
    private String mFontFamily;
    /**
     * At most one receiver per component; non-null means it is registered with
     * LocalBroadcastManager.
     */
    private BroadcastReceiver mTypefaceObserver;

    public BaseTextComponent(WXSDKInstance instance, WXVContainer parent,
                             BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        // forceRelayout acts only while this measurement type is installed, since it checks
        // contentBoxMeasurement with instanceof.
        setContentBoxMeasurement(new BaseTextContentBoxMeasurement(this));
    }

    /**
     * 忽略 index，委托给三参数构造函数
     */
    public BaseTextComponent(WXSDKInstance instance, WXVContainer parent, int index, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    @Override
    protected BaseWXTextView initComponentHostView(Context context) {
        BaseWXTextView wxTextView = new BaseWXTextView(context);
        // holdComponent gives the view a reference back to this component.
        wxTextView.holdComponent(this);
        return wxTextView;
    }

    @Override
    public void updateExtra(Object extra) {
        super.updateExtra(extra);
        if (!(extra instanceof BaseTextContentBoxMeasurement.ExtraData)) {
            return;
        }

        BaseTextContentBoxMeasurement.ExtraData data = (BaseTextContentBoxMeasurement.ExtraData) extra;
        if (getHostView() != null) {
            // An equal layout is skipped, so no redundant size update or redraw happens; a null
            // layout is ignored.
            if (data.layout != null && !data.layout.equals(getHostView().getTextLayout())) {
                getHostView().setTextLayout(data.layout);
                getHostView().setTextMeasuredSize(data.width, data.height);
                getHostView().invalidate();
            }
        }
    }

    @Override
    protected void setAriaLabel(String ariaLabel) {
        BaseWXTextView textView = getHostView();
        if (textView != null) {
            textView.setAriaLabel(ariaLabel);
        }
    }

    /**
     * @see BaseTextComponent#updateExtra(Object)
     */
    @Override
    public void refreshData(WXComponent component) {
        super.refreshData(component);
        if (component instanceof WXText) {
            // Extra is copied only from WXText instances; for other components only the superclass
            // refresh runs.
            updateExtra(component.getExtra());
        }
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        // Returning true marks a key as handled so the superclass does not apply it; the style
        // keys listed first get no further handling in this method.
        switch (key) {
            case "value":
            case "color":
            case "fontSize":
            case "fontWeight":
            case "fontStyle":
            case "textDecoration":
            case "lines":
            case "textAlign":
            case "textOverflow":
            case "lineHeight":
                return true;
            case "fontFamily":
                // A null fontFamily is still reported as handled but registers nothing.
                if (param != null) {
                    registerTypefaceObserver(param.toString());
                }
                return true;
            case "text":
            case "html":
                updateProperty(key, param);
                return true;
            default:
                return super.setProperty(key, param);
        }
    }

    private void updateProperty(String key, Object param) {
        if (getAttrs() != null) {
            getAttrs().put(key, param);
        }
        forceRelayout();
    }

    @Override
    protected Object convertEmptyProperty(String key, Object originalValue) {
        // An empty color resolves to "black" and an empty fontSize to 32; other keys use the
        // superclass default.
        switch (key) {
            case "color":
                originalValue = "black";
                break;
            case "fontSize":
                originalValue = 32;
                break;
            default:
                originalValue = super.convertEmptyProperty(key, originalValue);
                break;
        }
        return originalValue;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nothing to unregister when no observer was created or the application is unavailable.
        if (WXEnvironment.getApplication() == null || mTypefaceObserver == null) {
            return;
        }

        WXLogUtils.d("WXText", "Unregister the typeface observer");
        LocalBroadcastManager.getInstance(WXEnvironment.getApplication())
                .unregisterReceiver(mTypefaceObserver);
        // Cleared so a second destroy call returns early.
        mTypefaceObserver = null;
    }

    private void registerTypefaceObserver(String fontFamily) {
        if (WXEnvironment.getApplication() == null) {
            WXLogUtils.w("WXText", "ApplicationContent is null on register typeface observer");
            return;
        }

        // The family is stored before the registration check, so a later fontFamily change
        // retargets the existing receiver instead of adding another.
        mFontFamily = fontFamily;
        if (mTypefaceObserver != null) {
            return;
        }

        mTypefaceObserver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String fontFamily = intent.getStringExtra("fontFamily");
                // Broadcasts for any other family are ignored.
                if (!mFontFamily.equals(fontFamily)) {
                    return;
                }

                FontDO fontDO = TypefaceUtil.getFontDO(fontFamily);
                // Nothing changes when the font has no usable typeface yet or the host view is
                // absent.
                if (fontDO == null || fontDO.getTypeface() == null || getHostView() == null) {
                    return;
                }

                Layout layout = getHostView().getTextLayout();
                if (layout != null) {
                    // Updates the paint of the current layout directly, so the already built
                    // layout draws with the new typeface.
                    layout.getPaint().setTypeface(fontDO.getTypeface());
                } else {
                    WXLogUtils.d("WXText", "Layout not created");
                }
                // trigger necessary re-layout
                WXBridgeManager.getInstance().markDirty(getInstanceId(), getRef(), true);
                forceRelayout();
            }
        };
        // Listens only for the app-local action "type_face_available".
        LocalBroadcastManager.getInstance(WXEnvironment.getApplication())
                .registerReceiver(mTypefaceObserver, new IntentFilter("type_face_available"));
    }

    @Override
    protected void layoutDirectionDidChanged(boolean rtl) {
        // Switching between left-to-right and right-to-left needs a new text layout, so relayout
        // is forced.
        forceRelayout();
    }

    private void forceRelayout() {
        // Queued through WXBridgeManager rather than run on the calling thread.
        WXBridgeManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // With any other measurement installed the posted task does nothing.
                if (contentBoxMeasurement instanceof BaseTextContentBoxMeasurement) {
                    ((BaseTextContentBoxMeasurement) contentBoxMeasurement).forceRelayout();
                }
            }
        });
    }
}
