/*
 * Builds the two-button login dialog whose message is a generated agreement notice with tappable
 * links. createTwoButtonDialog assembles the text from the LoginViewHolder flags via
 * buildServiceText, turns the known agreement phrases into underlined, gray, clickable spans via
 * buildLinkText, and wires both buttons so the dialog closes before the builder's listener runs.
 * Each LinkSpan opens its fixed URL as an HTML page through ArouterUtil.
 */
package com.cylavik.nc.login.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;

/**
 * 登录弹窗管理
 */
public class LoginDialog extends SimpleDialog {

    /**
     * Its showProtocol and showService flags decide which agreement names appear; a null holder
     * yields an empty notice.
     */
    private LoginViewHolder viewHolder;

    public LoginDialog(LoginViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * 需要带确定、取消、title和message
     */
    @Override
    protected Dialog createTwoButtonDialog(Builder builder) {
        Dialog dialog = createDialogWithLayout(builder.activity, builder.theme);

        TextView right = dialog.findViewById(R.id.right_btn);
        TextView left = dialog.findViewById(R.id.left_btn);

        TextView message = dialog.findViewById(R.id.message);
        // A transparent highlight hides the color flash when a link span is tapped.
        message.setHighlightColor(Color.TRANSPARENT);
        // When neither flag is set the text is empty, so the message keeps its layout text and
        // gets no link handling.
        if (!TextUtils.isEmpty(buildServiceText())) {
            message.setText(buildLinkText(buildServiceText()));
            // LinkMovementMethod is what delivers taps to the ClickableSpan links.
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }

        right.setText(builder.positiveText);
        right.setOnClickListener(v -> handleRightClick(dialog, builder, v));
        left.setText(builder.negativeText);
        left.setOnClickListener(v -> handleLeftClick(dialog, builder, v));

        dialog.setOnDismissListener(LoginDialog::onDismiss);

        return dialog;
    }


    private static void handleRightClick(Dialog dialog, Builder builder, View v) {
        // Dismisses first, so the listener runs after the dialog has closed; a null listener just
        // closes it.
        dialog.dismiss();

        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(v);
        }
    }

    private static void handleLeftClick(Dialog dialog, Builder builder, View v) {
        // Same order as the right button: close, then the optional negative listener.
        dialog.dismiss();

        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(v);
        }
    }

    private static void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including button clicks, and passes null to setInstance.
        setInstance(null);
    }


    private String buildServiceText() {
        if (viewHolder == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Example: with both flags true the text is start, left, user-service name, right, " & ",
        // left, privacy name, right; with only one flag the " & " and the other name are omitted.
        if (viewHolder.showProtocol.get() || viewHolder.showService.get()) {
            sb.append(ResourceUtil.getString2(R.string.nc_login_user_service_start));
        }
        if (viewHolder.showProtocol.get()) {
            sb.append(ResourceUtil.getString2(R.string.nc_login_service_left_around));
            sb.append(ResourceUtil.getString2(R.string.nc_login_user_service_around));
            sb.append(ResourceUtil.getString2(R.string.nc_login_service_right_around));
        }
        if (viewHolder.showProtocol.get() && viewHolder.showService.get()) {
            sb.append(" & ");
        }
        if (viewHolder.showService.get()) {
            sb.append(ResourceUtil.getString2(R.string.nc_login_service_left_around));
            sb.append(ResourceUtil.getString2(R.string.nc_login_privacy_service_around));
            sb.append(ResourceUtil.getString2(R.string.nc_login_service_right_around));
        }
        return sb.toString();
    }

    private SpannableString buildLinkText(String linkText) {
        SpannableString spanStr = new SpannableString(linkText);

        // Spans cover a fixed 8 characters from the first match of the user-service phrase,
        // whatever that phrase's actual length; if the phrase is absent no span is added.
        int startIndex = linkText.indexOf(ResourceUtil.getString2(R.string.nc_login_user_service));
        if (startIndex != -1) {
            spanStr.setSpan(new UnderlineSpan(), startIndex, startIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new LinkSpan("https://uc.example/u/login/agreement"), startIndex, startIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(ResourceUtil.getColor3(R.color.nc_core_color_ff999999)), startIndex, startIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Same for the privacy phrase with a fixed 7-character span; each clickable span opens its
        // own agreement page.
        startIndex = linkText.indexOf(ResourceUtil.getString2(R.string.nc_login_privacy_service));
        if (startIndex != -1) {
            spanStr.setSpan(new UnderlineSpan(), startIndex, startIndex + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new LinkSpan("https://uc.example/u/login/privacyRight"), startIndex, startIndex + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(ResourceUtil.getColor3(R.color.nc_core_color_ff999999)), startIndex, startIndex + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    private static void openUrl(String url) {
        // Static so LinkSpan can open pages without holding a dialog instance.
        ArouterUtil.openHtmlPage(url);
    }

    /**
     * 处理链接点击事件
     */
    private static class LinkSpan extends ClickableSpan {
        private String url;

        public LinkSpan(String url) {
            // The URL is fixed at construction; a click opens it through openUrl.
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            LoginDialog.openUrl(url);
        }
    }

}
