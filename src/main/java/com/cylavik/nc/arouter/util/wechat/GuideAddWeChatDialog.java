/*
 * Shows the guide add-WeChat dialog built from a GuideAddWeChatModel and a numeric source string.
 * The source sets the badge count, and GuideAddChatSouceConstants maps it to the page key used for
 * all analytics tags. initViews binds the popup info, adds one tag view per salesperson label and
 * tags the root, add-WeChat, close and QR views. handleClick always dismisses first, then logs a
 * click from the tapped area's tags. Tapping add opens the button link 350 ms later; tapping the
 * not-me area opens the negation link or, when there is none, posts a KillAppEvent.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.JsonObject;
import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.databinding.NcArouterDialogGuideAddWechatBinding;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.wechat.adapter.GuideSalerTagAdapter;
import com.cylavik.nc.arouter.util.wechat.track.DialogClickTrack;
import com.cylavik.nc.arouter.util.wechat.track.DialogShowTrack;
import com.cylavik.nc.core.event.KillAppEvent;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddChatSouceConstants;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.mti.app.Mti;

import common.core.base.ThreadManager;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideAddWeChatDialog extends BaseDialogHelper {
    private GuideAddWeChatModel model;
    private NcArouterDialogGuideAddWechatBinding binding;
    private GuideSalerTagAdapter salerTagAdapter;
    private int sourceType;
    private String sourceName;
    /**
     * The extra key that the close and QR tags override with "close".
     */
    private final String KEY_TITLE = "title";

    public GuideAddWeChatDialog(Activity activity, GuideAddWeChatModel guideAddWeChatModel, String source) {
        super(activity, Gravity.CENTER, false);
        this.model = guideAddWeChatModel;
        // An empty or null source gives 0. Any other value must be a decimal integer, or
        // Integer.parseInt throws NumberFormatException.
        sourceType = !TextUtils.isEmpty(source) ? Integer.parseInt(source) : 0;
        sourceName = GuideAddChatSouceConstants.getPageKeyBySource(source);
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcArouterDialogGuideAddWechatBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // A null model leaves the view entirely unbound, and handleClick then only dismisses.
        if (model == null) {
            return;
        }
        binding.setPopInfo(model.popInfo);

        salerTagAdapter = new GuideSalerTagAdapter(getActivity());
        if (model.popInfo != null && model.popInfo.salerInfo != null
                && !Utils.isListEmpty(model.popInfo.salerInfo.labels)) {
            List<TextLabel> labels = model.popInfo.salerInfo.labels;
            salerTagAdapter.setLabels(labels);
            // Each label becomes its own child view, built by the adapter with no recycled view
            // and appended in order.
            for (int i = 0; i < labels.size(); i++) {
                final View view = salerTagAdapter.getView(i, null, binding.labelFlowLayout);
                binding.labelFlowLayout.addView(view);
            }
        }
        binding.setBadgeCount(sourceType);
        binding.setLabelText("");
        binding.setClickHandler(this);
        if (model.popInfo !=null){
            MTIModel mtiModel  = model.popInfo.mtiModel;
            if (mtiModel != null) {
                Mti.getInstance().setViewTags(binding.getRoot(), sourceName, mtiModel.getModule(), mtiModel.getPosition(), mtiModel.getExtra());
            }
            if (model.popInfo.buttonInfo!=null && model.popInfo.buttonInfo.mtiModel!= null){
                MTIModel buttonMti = model.popInfo.buttonInfo.mtiModel;
                Mti.getInstance().setViewTags(binding.copyWechatLayout,sourceName,buttonMti.getModule(),buttonMti.getPosition(),buttonMti.getExtra());
                // deepCopy keeps the button's own extra unchanged; for example,
                // {"title":"copy","id":"9"} stays as it is, and the close and QR tags get
                // {"id":"9","title":"close"}.
                JsonObject closeExtra = buttonMti.getExtra() != null ? (JsonObject) buttonMti.getExtra().deepCopy() : new JsonObject();
                closeExtra.remove(KEY_TITLE);//关闭按钮默认配置关闭
                closeExtra.addProperty(KEY_TITLE,"close");
                Mti.getInstance().setViewTags(binding.closeIcon,sourceName,buttonMti.getModule(),buttonMti.getPosition(),closeExtra);
                Mti.getInstance().setViewTags(binding.qrIconView,sourceName,buttonMti.getModule(),buttonMti.getPosition(),closeExtra);
            }
        }
    }

    @Override
    public void handleClick(View v) {
        final int id = v.getId();
        // Dismiss comes first on every click, including clicks that are later ignored because
        // buttonInfo is missing.
        dismiss();
        if (model == null || model.popInfo == null || model.popInfo.buttonInfo == null) {
            return;
        }
        if (id == R.id.ll_add_wechat) {
            //加微信区域
            new DialogClickTrack().isMtiEmpty("picClick").putViewMti(binding.copyWechatLayout).commit();
            // The link opens 350 ms after the dialog has been dismissed. initPointcuts can rely on
            // popInfo.buttonInfo, which is checked non-null above.
            ThreadManager.postDelayed(this::initPointcuts, 350);
        } else if (id == R.id.ll_confuse) {
            //非本人区域
            new DialogClickTrack().putViewMti(binding.qrIconView).commit();
            // An empty negation link posts KillAppEvent instead of opening anything.
            if (TextUtils.isEmpty(model.popInfo.negationLink)) {
                EventBus.getDefault().post(new KillAppEvent());
            } else {
                DirectManager.getInstance().openApiCommand("", model.popInfo.negationLink);
            }
        } else if (id == R.id.iv_close) {
            //关闭区域
            new DialogClickTrack().isMtiEmpty("close").putViewMti(binding.closeIcon).commit();
        }

    }

    /**
     * Dereferences model.popInfo.buttonInfo without checks. It is safe to call only after
     * handleClick's null guard.
     */
    private void initPointcuts() {
        DirectManager.getInstance().openApiCommand("", model.popInfo.buttonInfo.link);
    }

    @Override
    public void onShown() {
        super.onShown();
        new DialogShowTrack().putViewMti(binding.getRoot()).commit();
    }
}
