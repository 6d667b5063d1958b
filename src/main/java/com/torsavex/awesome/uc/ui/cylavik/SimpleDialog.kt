/*
 * Builds a non-cancelable, full-width dialog from the uc_dialog_simple layout, with either a
 * single confirm button or a left/right button pair. Callers set text, colors and click listeners
 * on the Builder, then call create. create inflates the layout, applies each value that was set
 * and wires every button through DialogClickListener. That wrapper dismisses the dialog before
 * forwarding the click, so caller listeners never have to dismiss it. The returned dialog is not
 * shown yet; the caller must call show.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The constructor is protected, so instances come from Builder.create.
 */
class SimpleDialog protected constructor(context: Context) : Dialog(context){

    /**
     * isAlert picks the branch in create. True shows only the one-button panel and uses the
     * confirm fields. False shows the two-button panel, uses the left and right fields and ignores
     * the confirm ones.
     */
    class Builder(private val context: Context, private val isAlert :Boolean){
        private var title: String? = null
        private var message: String? = null
        private var confirmText: String? = null
        /**
         * Color strings go to Color.parseColor, so they must be in a form it accepts, such as
         * #RRGGBB.
         */
        private var confirmColor: String? = null
        private var leftText : String? = null
        private var leftColor : String? = null
        private var rightText : String? = null
        private var rightColor : String? = null
        private var confirmListener: View.OnClickListener? = null
        private var leftListener : View.OnClickListener? = null
        private var rightListener : View.OnClickListener? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setConfirmText(confirmText: String?): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setConfirmColor(confirmColor: String?): Builder {
            this.confirmColor = confirmColor
            return this
        }

        fun setConfirmListener(confirmListener: View.OnClickListener?): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setLeftListener(leftListener : View.OnClickListener?) : Builder{
            this.leftListener = leftListener
            return this
        }
        fun setRightListener(rightListener : View.OnClickListener?) : Builder{
            this.rightListener = rightListener
            return this
        }

        fun setLeftText(leftText : String?) : Builder{
            this.leftText = leftText
            return this
        }
        fun setRightText(rightText : String?): Builder{
            this.rightText = rightText
            return this
        }
        fun setLeftColor(leftColor : String?):Builder{
            this.leftColor = leftColor
            return this
        }
        fun setRightColor(rightColor :  String?) :Builder{
            this.rightColor = rightColor
            return this
        }

        fun create(): SimpleDialog {
            val dialog = SimpleDialog(context)

            // requestFeature has to run before setContentView, because a window takes no new
            // features once content is added. The transparent background replaces the default
            // dialog frame.
            dialog.window!!.let {
                it.requestFeature(Window.FEATURE_NO_TITLE)
                it.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.uc_dialog_simple)
                // Width is set after the content so the dialog spans the screen width instead of
                // wrapping its content.
                it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            }

            // Back presses and outside taps do not close the dialog, so the buttons are how the
            // user leaves it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            val titleTv : TextView = dialog.findViewById<TextView>(R.id.title)!!
            val messageTv : TextView = dialog.findViewById<TextView>(R.id.message)!!

            // A null or empty title hides the title view entirely instead of leaving a blank line.
            titleTv.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            titleTv.text = title
            messageTv.text = message

            val messLP : LinearLayout.LayoutParams = messageTv.layoutParams as LinearLayout.LayoutParams
            // Without a title, the message gets a larger top gap of 32dp instead of 12dp. At
            // density 2.0 that is 64px instead of 24px.
            if (titleTv.visibility == View.GONE) {
                messLP.topMargin = Utils.dip2px(context, 32f)
            } else {
                messLP.topMargin = Utils.dip2px(context, 12f)
            }

            if (isAlert) {
                dialog.findViewById<View>(R.id.two_btn_panel)!!.visibility = View.GONE
                dialog.findViewById<View>(R.id.one_btn_panel)!!.visibility = View.VISIBLE
                val btnTv : TextView = dialog.findViewById<TextView>(R.id.one_btn)!!
                // Empty text keeps the label defined in the layout.
                if (!TextUtils.isEmpty(confirmText)) {
                    btnTv.text = confirmText
                }

                // Color.parseColor throws on a string it cannot read, and the catch keeps the
                // layout's color.
                try {
                    if (!TextUtils.isEmpty(confirmColor)) {
                        btnTv.setTextColor(Color.parseColor(confirmColor))
                    }
                } catch (e: Exception) {
                    //not impl
                }

                //点击
                btnTv.setOnClickListener(DialogClickListener(dialog, confirmListener))

            } else {
                dialog.findViewById<View>(R.id.two_btn_panel)!!.visibility = View.VISIBLE
                dialog.findViewById<View>(R.id.one_btn_panel)!!.visibility = View.GONE
                val btnTv1 : TextView = dialog.findViewById<TextView>(R.id.left_btn)!!
                val btnTv2 : TextView = dialog.findViewById<TextView>(R.id.right_btn)!!
                if (!TextUtils.isEmpty(leftText)){
                    btnTv1.text = leftText
                }
                if (!TextUtils.isEmpty(rightText)){
                    btnTv2.text = rightText
                }
                // Both colors share one try block, so if the left color fails to parse, the right
                // color is not applied either.
                try {
                    if (!TextUtils.isEmpty(leftColor)){
                        btnTv1.setTextColor(Color.parseColor(leftColor))
                    }
                    if (!TextUtils.isEmpty(rightColor)){
                        btnTv2.setTextColor(Color.parseColor(rightColor))
                    }
                } catch (e: Exception) {
                    //not impl
                }
                // A null listener is still wrapped, so the button then only dismisses the dialog.
                btnTv1.setOnClickListener(DialogClickListener(dialog, leftListener))
                btnTv2.setOnClickListener(DialogClickListener(dialog, rightListener))
            }
            return dialog
        }
    }

    /**
     * Wraps a caller listener so that every button click first dismisses the dialog. It then
     * passes the same view to the listener, if one was given.
     */
    private class DialogClickListener(
        val dialog : Dialog,
        val l : View.OnClickListener?
        ): View.OnClickListener{

        override fun onClick(v: View) {
            dialog.dismiss()
            l?.onClick(v)
        }
    }

}
