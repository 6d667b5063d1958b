/*
 * Creates standard Android Dialogs from a Builder. Builder.build hands the builder to a shared
 * SimpleDialog instance, and its create method picks a filling method by the builder's type. Each
 * method starts from createDialogWithLayout, shows or hides the progress bar and button panels,
 * fills the title and message, and wires the buttons. The shared instance can be replaced through
 * setInstance, so a subclass that overrides the protected create methods is used by every Builder.
 * Dialogs are returned unshown.
 */
package com.cylavik.nc.core.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.UrlSpanUtils;

public class SimpleDialog {
    /**
     * Shared by every Builder.build call and created lazily on first use.
     */
    private static SimpleDialog instance;

    static synchronized SimpleDialog getInstance() {
        if (instance == null) {
            instance = new SimpleDialog();
        }
        return instance;
    }

    /**
     * Replaces the factory for all later builds. Setting null makes the next getInstance create a
     * fresh default instance.
     */
    public static synchronized void setInstance(SimpleDialog instance) {
        SimpleDialog.instance = instance;
    }

    /**
     * Type 1 and any unlisted value give the one-button dialog. Type 2 gives two buttons, 3 a
     * progress dialog, 4 an HTML message with two buttons, and 5 two buttons without a title. For
     * example, setType(7) falls through to the one-button case.
     */
    Dialog create(final Builder builder) {
        switch (builder.type) {
            case 3:
                return createProgressDialog(builder);
            case 4:
                return createHtmlDialog(builder);
            case 2:
                return createTwoButtonDialog(builder);
            case 5:
                return createTwoButtonNoTitleDialog(builder);
            case 1:
            default:
                return createOneButtonDialog(builder);
        }
    }

    protected Dialog createOneButtonDialog(final Builder builder) {
        // The builder's theme is passed as a layout resource; its default of 0 selects the
        // standard simple layout.
        final Dialog dialog = createDialogWithLayout(builder.activity, builder.theme);
        dialog.setCancelable(builder.cancelable);
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        dialog.findViewById(R.id.two_btn_panel).setVisibility(View.GONE);
        dialog.findViewById(R.id.one_btn_panel).setVisibility(View.VISIBLE);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        Button positiveButton = dialog.findViewById(R.id.one_btn);
        title.setText(builder.title);
        message.setText(builder.message);
        positiveButton.setText(builder.positiveText);
        // The dialog is dismissed before the listener runs; with no listener, the tap only
        // dismisses it.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(v);
                }
            }
        });
        return dialog;
    }

    protected Dialog createTwoButtonDialog(final Builder builder) {
        final Dialog dialog = createDialogWithLayout(builder.activity, builder.theme);
        dialog.setCancelable(builder.cancelable);
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        dialog.findViewById(R.id.two_btn_panel).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.one_btn_panel).setVisibility(View.GONE);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        // Only types 2 and 5 read messageLeftAligned; otherwise the message keeps the layout's own
        // gravity.
        if (builder.messageLeftAligned) {
            message.setGravity(Gravity.LEFT);
        }
        // Positive is the right-hand button and negative the left-hand one.
        TextView positiveButton = dialog.findViewById(R.id.right_btn);
        TextView negativeButton = dialog.findViewById(R.id.left_btn);
        title.setText(builder.title);
        message.setText(builder.message);
        positiveButton.setText(builder.positiveText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(v);
                }
            }
        });
        negativeButton.setText(builder.negativeText);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(v);
                }
            }
        });
        return dialog;
    }

    protected Dialog createTwoButtonNoTitleDialog(final Builder builder) {
        final Dialog dialog = createDialogWithLayout(builder.activity, builder.theme);
        dialog.setCancelable(builder.cancelable);
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        dialog.findViewById(R.id.two_btn_panel).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.one_btn_panel).setVisibility(View.GONE);
        // Because the title view is hidden, builder.title, including its default text, is never
        // shown.
        dialog.findViewById(R.id.title).setVisibility(View.GONE);
        TextView message = dialog.findViewById(R.id.message);
        if (builder.messageLeftAligned) {
            message.setGravity(Gravity.LEFT);
        }
        TextView positiveButton = dialog.findViewById(R.id.right_btn);
        TextView negativeButton = dialog.findViewById(R.id.left_btn);
        message.setText(builder.message);
        positiveButton.setText(builder.positiveText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(v);
                }
            }
        });
        negativeButton.setText(builder.negativeText);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(v);
                }
            }
        });
        return dialog;
    }

    protected Dialog createProgressDialog(Builder builder) {
        // Always uses the standard layout through createDialog, so the builder's theme is ignored.
        // The whole button panel is hidden, so closing is left to the caller or to cancelling when
        // cancelable is true.
        Dialog dialog = createDialog(builder.activity);
        dialog.setCancelable(builder.cancelable);
        dialog.findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.btn_panel).setVisibility(View.GONE);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        title.setText(builder.title);
        message.setText(builder.message);
        return dialog;
    }

    protected Dialog createHtmlDialog(final Builder builder) {
        // Unlike the other two-button variants, this one leaves the panels and the progress bar as
        // visible as the chosen layout defines them.
        final Dialog dialog = createDialogWithLayout(builder.activity, builder.theme);
        dialog.setCancelable(builder.cancelable);

        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        TextView positiveButton = dialog.findViewById(R.id.right_btn);
        TextView negativeButton = dialog.findViewById(R.id.left_btn);

        positiveButton.setText(builder.positiveText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(v);
                }
            }
        });

        negativeButton.setText(builder.negativeText);
        // This button does not dismiss the dialog; only its listener runs. The listener must close
        // the dialog itself if needed, and with no listener the tap does nothing.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(v);
                }
            }
        });
        title.setText(builder.title);

        String html = builder.message;
        // A null or empty message leaves the message view's text as the layout sets it. Otherwise
        // the HTML is rendered and then passed, with linkListener, to UrlSpanUtils.
        if (!TextUtils.isEmpty(html)) {
            message.setText(Html.fromHtml(html));
            UrlSpanUtils.setHtmlWithLinks(message, html, builder.linkListener);
        }

        return dialog;
    }

    public Dialog createDialog(Activity activity) {
        return createDialogWithLayout(activity, R.layout.nc_core_dialog_simple);
    }

    /**
     * A layout of 0 falls back to the standard simple layout.
     */
    public Dialog createDialogWithLayout(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // The no-title feature has to be requested before setContentView, since Android throws on
        // feature requests once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        if (layout != 0) {
            dialog.setContentView(layout);
        } else {
            dialog.setContentView(R.layout.nc_core_dialog_simple);
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.FILL_PARENT;
        return dialog;
    }

    /**
     * Holds all options for one dialog. Setters return the builder for chaining, and build creates
     * the dialog without showing it. The defaults are type 1, a cancelable dialog, theme 0, and
     * preset title and button texts.
     */
    public static class Builder {
        public boolean messageLeftAligned;
        public Activity activity;
        public int type = 1;
        public String title = "提示";
        public String message;
        public String positiveText = "确定";
        public String negativeText = "取消";
        /**
         * Read only by the HTML dialog (type 4).
         */
        public UrlSpanUtils.ExpandSpanListener linkListener;
        public View.OnClickListener positiveListener, negativeListener;
        public int theme;
        public boolean cancelable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessageLeftAligned(boolean messageGravityLeft) {
            this.messageLeftAligned = messageGravityLeft;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveText, View.OnClickListener clickListener) {
            this.positiveText = positiveText;
            this.positiveListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, View.OnClickListener clickListener) {
            this.negativeText = negativeText;
            this.negativeListener = clickListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLinkListener(UrlSpanUtils.ExpandSpanListener linkListener) {
            this.linkListener = linkListener;
            return this;
        }

        /**
         * For example, new Builder(activity).setType(5).setMessage(text).build() reaches
         * createTwoButtonNoTitleDialog on the standard layout, since theme is still 0.
         */
        public Dialog build() {
            return getInstance().create(this);
        }
    }
}
