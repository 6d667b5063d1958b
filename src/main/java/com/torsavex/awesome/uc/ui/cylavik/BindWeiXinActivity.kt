/*
 * Shows the WeChat-binding layout and registers itself as the click listener for the layout's data
 * binding. Clicks and the UserCenter responses delivered to onChanged reach this activity, but
 * neither one triggers any action.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torsavex.awesome.uc.Response
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindWechatBinding

class BindWeiXinActivity : UcActivity(), View.OnClickListener {

    private var binding: UcLoginBindWechatBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.uc_login_bind_wechat)
        binding?.onClickListener = this
    }

    override fun onChanged(response: Response?) {

    }

    override fun onClick(v: View) {
    }
}
