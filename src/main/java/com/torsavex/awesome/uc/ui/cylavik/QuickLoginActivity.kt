/*
 * Hosts quick login either as a bottom sheet or full screen, depending on the isDialogUi flag of
 * the Request in the intent extras. The matching fragment is built in onCreate, shown in onStart,
 * and handles back presses. onChanged drives the loading dialog from response statuses.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.Response

class QuickLoginActivity : UcActivity() {
    private lateinit var fragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        val request =
            intent.extras?.getSerializable("request") as Request?
        val dialog = request?.isDialogUi ?: false
        // The theme is set before super.onCreate so the window uses it. A missing request selects
        // the full-screen theme.
        setTheme(
            if (dialog) R.style.UcTheme_AppCompat_BottomDialog else R.style.UcTheme_AppCompat_Light_NoActionBar
        )
        super.onCreate(savedInstanceState)
        if (dialog) {
            window.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            setFinishOnTouchOutside(false)
        }
        fragment = if (dialog) {
            supportFragmentManager
                .fragmentFactory
                .instantiate(classLoader, QuickLoginDialogFragment::class.java.name)
        } else {
            supportFragmentManager
                .fragmentFactory
                .instantiate(classLoader, QuickLoginFullFragment::class.java.name)
        }
        // The fragment gets all intent extras, including the request.
        fragment.arguments = intent.extras
    }

    override fun onStart() {
        super.onStart()
        showFragment(fragment)
    }

    /**
     * Both fragment classes must implement HasOnBackPressed, otherwise this cast throws. The
     * default back handling is never called.
     */
    override fun onBackPressed() {
        (fragment as HasOnBackPressed).onBackPressed()
    }

    override fun onChanged(response: Response) {
        // Status 10000 hides loading and finishes, 22400 shows loading, and 22402 and 22502 only
        // hide it; any other status is ignored.
        when (response.status) {
            10000 -> {
                dismissLoadingDialog()
                finish()
            }
            22400 -> {
                showLoadingDialog("登录中")
            }
            22402, 22502 -> {
                dismissLoadingDialog()
            }
            else -> {
            }
        }
    }
}
