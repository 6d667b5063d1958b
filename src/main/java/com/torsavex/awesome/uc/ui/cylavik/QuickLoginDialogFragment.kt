/*
 * Runs a one-tap login screen as a dialog fragment. It reads a Request from its arguments and
 * fills the data-bound layout with the logo, button and checkbox styling, the operator slogan, the
 * privacy text and the phone number. It reports each user action through
 * UserCenter.instance.handleEvent, keyed by the request's mode. The agreement flag is shared by
 * the layout, a change callback and the login handler. Login goes ahead only once that flag is
 * true. Close and back both pass through onBackPressed, which may show a retain dialog before
 * cancel finishes the host activity.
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
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginDialogBinding

class QuickLoginDialogFragment : DialogFragment(), View.OnClickListener, HasOnBackPressed {
    /**
     * Any change from the checkbox or the confirmation dialog fires the callback added in
     * onViewCreated. ObservableBoolean notifies only on an actual change, so confirming from false
     * reports click_privacy_checked before quick_login_auth.
     */
    private val isAgreementChecked = ObservableBoolean(false)

    private var mRequest: Request? = null
    private var binding: UcQuickLoginDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the "request" argument is absent, mRequest stays null. Every event, switch and
        // cancel path below is then skipped, because each is guarded by mRequest?.mode.
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.uc_quick_login_dialog, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was inflated plainly in onCreateView, so it is attached to its generated
        // binding here, and every later write goes through binding?.
        binding = DataBindingUtil.bind(view)
        binding?.icon = DefaultUiComponent.INSTANCE.config.appLogo
        binding?.loginBg = DefaultUiComponent.INSTANCE.config.loginBtn
        binding?.checkBg = DefaultUiComponent.INSTANCE.commonUi.checkbox
        binding?.isAgreementChecked = isAgreementChecked
        // The callback is registered after the binding is set, so the initial false value sends no
        // event; only later toggles are reported.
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
        // A transparent highlight avoids a colored box over a tapped link, and LinkMovementMethod
        // makes the privacy text's link spans respond to taps.
        binding?.policy?.highlightColor = UserCenter.instance.context.resources.getColor(android.R.color.transparent)
        binding?.policy?.movementMethod = LinkMovementMethod.getInstance()
        mRequest?.getPhone()?.let {
            binding?.phone = it
        }

        // Sent at the end of onViewCreated, after all content is set, once for each time the view
        // is created.
        mRequest?.mode?.let {
           UserCenter.instance.handleEvent(it, "page_open", null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> onBackPressed()
            R.id.switch_btn -> {
                mRequest?.mode?.let {
                    // Hands the flow to the "normal" login for the same mode and closes this
                    // activity; neither happens without a mode.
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
                    // The agreement is unchecked, so a non-cancelable confirmation shows the
                    // privacy text. The left button has no action, and the right button checks the
                    // agreement and then proceeds exactly as a checked login would.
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
                    // The message view is taken from the created dialog's window so its privacy
                    // links can be tapped, matching the policy text on the main screen.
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
            // When the request asks for a retain dialog and the fragment is attached, the back
            // action is deferred to that dialog. Its cancel callback calls cancel(), and the
            // return keeps the request from being cancelled at once.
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
        // Reached when there is no request or no retain dialog is wanted.
        cancel()
    }

    /**
     * Reports "cancel" and finishes the host activity, but only when the request has a mode.
     */
    fun cancel() {
        mRequest?.mode?.let {
            UserCenter.instance.handleEvent(it, "cancel", null)
            activity?.finish()
        }

    }
}
