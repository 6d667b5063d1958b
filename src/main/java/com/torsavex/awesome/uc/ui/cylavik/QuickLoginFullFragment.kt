/*
 * Runs the same one-tap login flow as the dialog variant, but inflates the uc_quick_login_full
 * layout. It reads a Request from its arguments and binds the logo, styling, operator slogan,
 * privacy text and phone into the layout. It reports actions to UserCenter.instance.handleEvent
 * under the request's mode. A shared agreement flag gates login, and a confirmation dialog can set
 * that flag and continue. Close and back go through onBackPressed, which either shows a retain
 * dialog or calls cancel to report and finish the activity.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginFullBinding

class QuickLoginFullFragment : DialogFragment(), View.OnClickListener, HasOnBackPressed {
    /**
     * Bound into the layout and watched by the callback below. Setting it to true from the
     * confirmation dialog emits click_privacy_checked before quick_login_auth.
     */
    private val isAgreementChecked = ObservableBoolean(false)

    private var mRequest: Request? = null
    private var binding: UcQuickLoginFullBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "request" argument, every path guarded by mRequest?.mode does nothing, including
        // closing the activity.
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.uc_quick_login_full, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created from the plainly inflated view, and all later writes tolerate a
        // null binding.
        binding = DataBindingUtil.bind(view)
        binding?.icon = DefaultUiComponent.INSTANCE.config.appLogo
        binding?.loginBg = DefaultUiComponent.INSTANCE.config.loginBtn
        binding?.checkBg = DefaultUiComponent.INSTANCE.commonUi.checkbox
        binding?.isAgreementChecked = isAgreementChecked
        // Added after the initial value is bound, so only later toggles are reported as checked or
        // unchecked events.
        isAgreementChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val checked = isAgreementChecked.get()
                mRequest?.mode?.let {
                    UserCenter.instance.handleEvent(it, if (checked) "click_privacy_checked" else "click_privacy_un_checked", null)
                }
            }
        })

        binding?.onClickListener = this
        mRequest?.getOperator()?.let {
            binding?.slogan = DefaultUiComponent.INSTANCE.commonUi.getSlogan(it)
            binding?.policy?.text = DefaultUiComponent.INSTANCE.commonUi.getPrivacy(it)
        }
        // Link taps in the policy text are handled by LinkMovementMethod, and the transparent
        // highlight hides the tap highlight.
        binding?.policy?.movementMethod = LinkMovementMethod.getInstance()
        binding?.policy?.highlightColor = UserCenter.instance.context.resources.getColor(android.R.color.transparent)
        mRequest?.getPhone()?.let {
            binding?.phone = it
        }

        // Sent once for each view creation, after the screen content is filled.
        mRequest?.mode?.let {
            UserCenter.instance.handleEvent(it, "page_open", null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> onBackPressed()
            R.id.switch_btn -> {
                mRequest?.mode?.let {
                    // Switches the same mode to the "normal" login and finishes this activity, but
                    // only when a mode exists.
                    UserCenter.instance.switchLogin(it, "normal")
                    activity?.finish()
                }
            }
            R.id.login -> {
                if (isAgreementChecked.get()) {
                    mRequest?.mode?.let {
                        UserCenter.instance.handleEvent(it, "quick_login_auth", null)
                    }
                } else {
                    // Shown when login is tapped before agreeing. The dialog cannot be dismissed
                    // by back or an outside tap, so the user must pick a button, and the right
                    // button checks the agreement and sends quick_login_auth.
                    val dialog = SimpleDialog.Builder(requireActivity(), false)
                            .setLeftListener(null)
                            .setRightListener(View.OnClickListener { _ ->
                                isAgreementChecked.set(true)
                                mRequest?.mode?.let {
                                    UserCenter.instance.handleEvent(it, "quick_login_auth", null)
                                }
                            })
                            .create()
                    dialog.setCancelable(false)
                    // The message view is fetched from the dialog window so its privacy links
                    // respond to taps.
                    val message = dialog.window!!.findViewById<TextView>(R.id.message)!!
                    message.movementMethod = LinkMovementMethod.getInstance()
                    message.highlightColor = UserCenter.instance.context.resources.getColor(android.R.color.transparent)
                    mRequest?.getOperator()?.let {
                        message.text = DefaultUiComponent.INSTANCE.commonUi.getPrivacy(it)
                    }
                    dialog.show()
                }
            }
            else -> { }
        }
    }

    override fun onBackPressed() {
        mRequest?.run {
            // The request decides whether a retain dialog intercepts the back action. When it
            // does, the dialog's cancel callback calls cancel(), and the return skips the direct
            // cancel below.
            if (isShowRetainDialog() && activity != null) {
                val retainDialog = LoginRetainDialog(requireActivity(), null)
                activity?.let {
                    retainDialog.setOwnerActivity(it)
                }
                retainDialog.setCancelListener(object : LoginRetainDialog.OnCancelListener {
                    override fun onDialogCancel() {
                        cancel()
                    }
                })
                retainDialog.show()
                return
            }
        }
        cancel()
    }

    /**
     * Reports "cancel" and then finishes the host activity; both steps depend on the request
     * having a mode.
     */
    fun cancel() {
        mRequest?.mode?.let {
            UserCenter.instance.handleEvent(it, "cancel", null)
            activity?.finish()
        }
    }
}
