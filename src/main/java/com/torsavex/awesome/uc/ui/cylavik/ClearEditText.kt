/*
 * Edit text that shows a clear icon at its right edge while focused and non-empty, and empties
 * itself when a tap lands on that icon. The icon is kept in mClearDrawable and toggled by
 * setClearIconVisible, which both the focus wrapper and onTextChanged call. onTouchEvent treats a
 * release inside the right padding as a tap on the icon. The field can also shake itself with a
 * horizontal cycle animation.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatEditText

@SuppressLint("AppCompatCustomView")
/**
 * @describe 带删除按钮的输入框
 *
 */
class ClearEditText : AppCompatEditText, TextWatcher {
    /**
     * The current icon, replaced by any non-null right drawable passed to setCompoundDrawables.
     */
    private var mClearDrawable: Drawable? = null

    // 控件是否有焦点
    private var hasFocus = false
    /**
     * Set on the first focused text change, so the cursor jumps to the end only once per instance.
     */
    private var hasSetSelection = false
    /**
     * The caller's focus listener; the wrapper installed in setOnFocusChangeListener updates the
     * icon first and then forwards to it.
     */
    private var listener: View.OnFocusChangeListener? = null
    private var mTextClearListener: TextClearListener? = null

    /**
     * A null context throws here.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    /**
     * Assigning null to onFocusChangeListener goes through the override, which installs the
     * icon-toggling wrapper even when no caller listener is given.
     */
    private fun init() {
        //获取EditText的DrawableRight,随后替换为默认的图片
        mClearDrawable = compoundDrawables[2]
        mClearDrawable = resources.getDrawable(R.drawable.uc_ic_clear_small)
        // Bounds are required because setCompoundDrawables draws with the drawable's own bounds;
        // unset bounds would draw nothing.
        mClearDrawable?.setBounds(0, 0, mClearDrawable?.intrinsicWidth ?: 0, mClearDrawable?.intrinsicHeight ?: 0)
        //设置EditText初始即右边不显示图标
        setClearIconVisible(false)
        //设置焦点改变的监听
        onFocusChangeListener = null
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this)
    }

    /**
     * 记住右侧传入的图标，作为清除图标使用
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        // A null right drawable means the icon is hidden, so the remembered icon survives for the
        // next show.
        if (right != null) {
            mClearDrawable = right
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标的宽度 和 EditText的宽度
     * 之间我们就算作点击了图标，竖直方向没有考虑
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // compoundDrawables[2] is null while the icon is hidden, so taps there do nothing.
            MotionEvent.ACTION_UP -> if (compoundDrawables[2] != null) {
                // The hit test uses x only. With width 600 and a totalPaddingRight of 60, which
                // covers the icon plus padding, a release at x between 540 and 600 clears the
                // text.
                if (event.x > width - totalPaddingRight && event.x < width
                ) { // 点击了叉叉，清空内容
                    // Clearing fires onTextChanged, which hides the icon while the field is
                    // focused.
                    setText("")
                    if (mTextClearListener != null) {
                        mTextClearListener!!.onTextClear()
                    }
                    setError(null, null)
                }
            }
            else -> {
            }
        }
        // The event is still passed on, so normal cursor and focus handling runs after a clear.
        return super.onTouchEvent(event)
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        listener = l
        super.setOnFocusChangeListener { v, hasFocus ->
            this.hasFocus = hasFocus
            if (hasFocus) {
                // On gaining focus, the icon appears only if there is text.
                setClearIconVisible(text!!.isNotEmpty())
            } else {
                setClearIconVisible(false)
            }
            listener?.onFocusChange(v, hasFocus)
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        setCompoundDrawables(compoundDrawables[0],
                compoundDrawables[1], right, compoundDrawables[3])
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Changes made while unfocused leave the icon hidden.
        if (hasFocus) {
            setClearIconVisible(s.isNotEmpty())
            if (!hasSetSelection) {
                hasSetSelection = true
                setSelection(text!!.length)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * 开始晃动动画
     */
    fun setShakeAnimation() {
        this.startAnimation(shakeAnimation(5))
    }

    fun addTextClearListener(textClearListener: TextClearListener?) {
        mTextClearListener = textClearListener
    }

    /**
     * 点击删除按钮清除输入框后的回调接口
     */
    interface TextClearListener {
        fun onTextClear()
    }

    companion object {
        /**
         * 晃动动画
         *
         * @param counts 晃动次数
         * @return 动画
         */
        fun shakeAnimation(counts: Int): Animation {
            // Shifts up to 10 pixels right. CycleInterpolator turns this into a sine, so 5 cycles
            // over 1000 ms give 200 ms swings with offsets from -10 to 10 pixels.
            val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }
    }
}
