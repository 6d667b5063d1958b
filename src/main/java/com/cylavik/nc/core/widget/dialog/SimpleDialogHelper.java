/*
 * Builds Android dialogs from a fluent builder. Callers set fields on SimpleDialogBuilder, then
 * show() passes it to the shared helper, whose buildDialog picks a construction routine by the
 * builder's type. Each routine gets a window through createDialog, switches the progress bar and
 * button panels, fills the title and message, and wires buttons to call the builder's listeners.
 * The helper is a lazily created, replaceable singleton, so a subclass installed with setInstance
 * can override the protected routines. The returned Dialog has not been shown; the caller displays
 * it.
 */
package com.cylavik.nc.core.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.HtmlLinkUtil;

public class SimpleDialogHelper {

    /**
     * Shared helper used by every show() call; it is null until the first getInstance or
     * setInstance call.
     */
    private static SimpleDialogHelper instance;

    /**
     * Synchronized so concurrent first calls create only one default helper; an instance stored by
     * setInstance is returned as is.
     */
    static synchronized SimpleDialogHelper getInstance() {
        if (instance == null) {
            instance = new SimpleDialogHelper();
        }

        return instance;
    }

    /**
     * A subclass stored here handles all later show() calls; storing null makes the next
     * getInstance create a fresh default helper.
     */
    public static synchronized void setInstance(SimpleDialogHelper instance) {
        SimpleDialogHelper.instance = instance;
    }

    Dialog buildDialog(SimpleDialogBuilder builder) {
        Dialog dialog;

        // Unknown type values reach default and get a one-button dialog, so type 0 or 9 behaves
        // like TYPE_ONE_BUTTON.
        switch (builder.type) {
            case SimpleDialogBuilder.TYPE_ONE_BUTTON:
            default:
                dialog = createOneButtonDialog(builder);
                break;
            case SimpleDialogBuilder.TYPE_TWO_BUTTON:
                dialog = createTwoButtonDialog(builder);
                break;
            case SimpleDialogBuilder.TYPE_NO_BUTTON:
                dialog = createProgressDialog(builder);
                break;
            case SimpleDialogBuilder.TYPE_HTML:
                dialog = createHtmlDialog(builder);
                break;
            case SimpleDialogBuilder.TYPE_MESSAGE:
                dialog = createMessageDialog(builder);
                break;
        }

        return dialog;
    }

    /**
     * The layout must contain progressbar, two_btn_panel, one_btn_panel, title, message and
     * one_btn, or findViewById returns null and the following calls throw NullPointerException; a
     * custom layoutResId has to keep these ids.
     */
    protected Dialog createOneButtonDialog(final SimpleDialogBuilder builder) {
        final Dialog dialog = createDialog(builder.activity, builder.layoutResId);
        dialog.setCancelable(builder.cancelable);

        View content = dialog.findViewById(R.id.progressbar);
        content.setVisibility(View.GONE);

        View twoBtnPanel = dialog.findViewById(R.id.two_btn_panel);
        twoBtnPanel.setVisibility(View.GONE);

        View oneBtnPanel = dialog.findViewById(R.id.one_btn_panel);
        oneBtnPanel.setVisibility(View.VISIBLE);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);

        Button oneBtn = (Button) dialog.findViewById(R.id.one_btn);

        tvTitle.setText(builder.title);
        tvMessage.setText(builder.message);

        oneBtn.setText(builder.confirmText);
        oneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the listener, so the button closes the dialog even when
                // confirmListener is null.
                dialog.dismiss();
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(v);
                }
            }
        });

        return dialog;
    }

    /**
     * Right button carries the confirm text and listener, left button the cancel text and
     * listener; both dismiss before calling their listener.
     */
    protected Dialog createTwoButtonDialog(final SimpleDialogBuilder builder) {
        final Dialog dialog = createDialog(builder.activity, builder.layoutResId);
        dialog.setCancelable(builder.cancelable);

        View progressbar = dialog.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        View twoBtnPanel = dialog.findViewById(R.id.two_btn_panel);
        twoBtnPanel.setVisibility(View.VISIBLE);

        View oneBtnPanel = dialog.findViewById(R.id.one_btn_panel);
        oneBtnPanel.setVisibility(View.GONE);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
        // Left gravity is applied only when requested; otherwise the message keeps the gravity set
        // in the layout.
        if (builder.leftAlignMessage) {
            tvMessage.setGravity(Gravity.LEFT);
        }

        TextView tvRightBtn = (TextView) dialog.findViewById(R.id.right_btn);
        TextView tvLeftBtn = (TextView) dialog.findViewById(R.id.left_btn);

        tvTitle.setText(builder.title);
        tvMessage.setText(builder.message);

        tvRightBtn.setText(builder.confirmText);
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(v);
                }
            }
        });

        tvLeftBtn.setText(builder.cancelText);
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.cancelListener != null) {
                    builder.cancelListener.onClick(v);
                }
            }
        });

        return dialog;
    }

    /**
     * Same panels and buttons as the two-button dialog, but the title view is hidden, so
     * builder.title has no effect here.
     */
    protected Dialog createMessageDialog(final SimpleDialogBuilder builder) {
        final Dialog dialog = createDialog(builder.activity, builder.layoutResId);
        dialog.setCancelable(builder.cancelable);

        View progressbar = dialog.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        View twoBtnPanel = dialog.findViewById(R.id.two_btn_panel);
        twoBtnPanel.setVisibility(View.VISIBLE);

        View oneBtnPanel = dialog.findViewById(R.id.one_btn_panel);
        oneBtnPanel.setVisibility(View.GONE);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        tvTitle.setVisibility(View.GONE);

        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
        if (builder.leftAlignMessage) {
            tvMessage.setGravity(Gravity.LEFT);
        }

        TextView tvRightBtn = (TextView) dialog.findViewById(R.id.right_btn);
        TextView tvLeftBtn = (TextView) dialog.findViewById(R.id.left_btn);

        tvMessage.setText(builder.message);

        tvRightBtn.setText(builder.confirmText);
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(v);
                }
            }
        });

        tvLeftBtn.setText(builder.cancelText);
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.cancelListener != null) {
                    builder.cancelListener.onClick(v);
                }
            }
        });

        return dialog;
    }

    /**
     * Always uses the default simple layout and ignores layoutResId. It hides the whole btn_panel,
     * leaving only the progress bar, title and message, so with cancelable false only code holding
     * the returned Dialog can close it.
     */
    protected Dialog createProgressDialog(final SimpleDialogBuilder builder) {
        final Dialog dialog = createDialog(builder.activity);
        dialog.setCancelable(builder.cancelable);

        View progressbar = dialog.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.VISIBLE);

        View btnPanel = dialog.findViewById(R.id.btn_panel);
        btnPanel.setVisibility(View.GONE);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);

        tvTitle.setText(builder.title);
        tvMessage.setText(builder.message);

        return dialog;
    }

    /**
     * Panel and progress bar visibility are left as the layout defines them; the layout must
     * contain title, message, right_btn and left_btn.
     */
    protected Dialog createHtmlDialog(final SimpleDialogBuilder builder) {
        final Dialog dialog = createDialog(builder.activity, builder.layoutResId);
        dialog.setCancelable(builder.cancelable);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);

        TextView tvRightBtn = (TextView) dialog.findViewById(R.id.right_btn);
        TextView tvLeftBtn = (TextView) dialog.findViewById(R.id.left_btn);

        tvRightBtn.setText(builder.confirmText);
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(v);
                }
            }
        });

        tvLeftBtn.setText(builder.cancelText);
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            // This cancel button does not dismiss the dialog; it stays open unless cancelListener
            // closes it, and with a null listener the click does nothing.
            @Override
            public void onClick(View v) {
                if (builder.cancelListener != null) {
                    builder.cancelListener.onClick(v);
                }
            }
        });

        tvTitle.setText(builder.title);

        String message = builder.message;
        // A null or empty message leaves whatever text the layout gives the message view.
        // Otherwise the HTML is rendered, and the raw string and textFormatter are then passed to
        // HtmlLinkUtil.linkifyHtml.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(Html.fromHtml(message));
            HtmlLinkUtil.linkifyHtml(tvMessage, message, builder.textFormatter);
        }
        return dialog;
    }

    public Dialog createDialog(Activity activity) {
        return createDialog(activity, R.layout.nc_core_dialog_simple);
    }

    /**
     * requestFeature must come before setContentView, because Android throws
     * AndroidRuntimeException once content has been added. A layoutId of 0 means unset and falls
     * back to the simple layout.
     */
    public Dialog createDialog(Activity activity, int layoutId) {
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background and shape show
        // through.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        if (layoutId != 0) {
            dialog.setContentView(layoutId);
        } else {
            dialog.setContentView(R.layout.nc_core_dialog_simple);
        }

        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        return dialog;
    }

    /**
     * Mutable options for one dialog, starting from non-null default title, confirm and cancel
     * texts. Fields are public, so they can be set directly or through the chained setters, each
     * of which returns this.
     */
    public static class SimpleDialogBuilder {

        public static final int TYPE_ONE_BUTTON = 1;
        public static final int TYPE_TWO_BUTTON = 2;
        public static final int TYPE_NO_BUTTON = 3;
        public static final int TYPE_HTML = 4;
        public static final int TYPE_MESSAGE = 5;

        public int type = TYPE_ONE_BUTTON;
        public String title = "提示";
        public String message;
        public String confirmText = "确定";
        public OnClickListener confirmListener;
        public String cancelText = "取消";
        public OnClickListener cancelListener;
        public Activity activity;
        /**
         * 0 selects the default simple layout in createDialog; the TYPE_NO_BUTTON path ignores
         * this value.
         */
        public int layoutResId;
        /**
         * Read only by the TYPE_HTML path, where it is handed to HtmlLinkUtil together with the
         * message.
         */
        public HtmlLinkUtil.LinkClickListener textFormatter;
        public boolean cancelable = true;
        /**
         * Read only by the two-button and message dialogs.
         */
        public boolean leftAlignMessage;

        public SimpleDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public SimpleDialogBuilder setLeftAlignMessage(boolean leftAlign) {
            leftAlignMessage = leftAlign;
            return this;
        }

        public SimpleDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public SimpleDialogBuilder setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public SimpleDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SimpleDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A null listener keeps the button, which then only dismisses the dialog, except in the
         * HTML dialog's cancel case.
         */
        public SimpleDialogBuilder setConfirm(String confirmText, OnClickListener confirmListener) {
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            return this;
        }

        public SimpleDialogBuilder setCancel(String cancelText, OnClickListener cancelListener) {
            this.cancelText = cancelText;
            this.cancelListener = cancelListener;
            return this;
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleDialogBuilder setTextFormatter(HtmlLinkUtil.LinkClickListener listener) {
            this.textFormatter = listener;
            return this;
        }

        /**
         * Each call builds a new Dialog through the current shared helper, so calling it twice
         * yields two separate dialogs, and neither is displayed until show() is called on it.
         */
        public Dialog show() {
            return SimpleDialogHelper.getInstance().buildDialog(this);
        }
    }

}
