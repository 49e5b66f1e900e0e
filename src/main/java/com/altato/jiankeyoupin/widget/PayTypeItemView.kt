/*
 * A selectable payment-option row with an icon, a title, a subtitle and a check icon. The init
 * block reads these values from XML attributes and falls back to the field defaults when an
 * attribute is missing. It then inflates the binding and applies them in initView. After
 * construction, setChecked switches the check icon and flag together, and setAmt writes an amount
 * into the subtitle.
 */
package com.altato.jiankeyoupin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.altato.jiankeyoupin.R
import com.altato.jiankeyoupin.databinding.WidgetPayTypeItemBinding

class PayTypeItemView(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    //显示的图片
    private var logo: Int

    //选择的图片
    private var checkLogo: Int

    //选择上的图片
    private var checkedLogo: Int
    private lateinit var binding: WidgetPayTypeItemBinding

    //标题颜色
    private var textColor: Int = ColorUtils.getColor(R.color.f22)

    //子标题颜色
    private var subTextColor: Int = ColorUtils.getColor(R.color.f42)

    //标题字体
    private var textFont: Int = 14

    //子标题字体
    private var subTextFont: Int = 12

    //标题
    private var text: String

    //子标题
    private var subText: String

    //是否为当前选择的
    var isCheck: Boolean
        /**
         * After init, only setChecked changes this flag.
         */
        private set

    //加载布局
    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = WidgetPayTypeItemBinding.inflate(inflater, null, false)
        addView(binding.root)
        //设置图片
        if (logo != 0) {
            binding.ivLogo.setImageResource(logo)
        }
        //设置标题
        binding.tvText.setTextColor(textColor)
        // The one-argument setTextSize reads the value as sp, so the default 14 gives 14sp.
        binding.tvText.setTextSize(textFont.toFloat())
        if (text.isNotEmpty()) {
            binding.tvText.text = text
        }
        //设置子标题
        binding.tvSubText.setTextColor(subTextColor)
        binding.tvSubText.setTextSize(subTextFont.toFloat())
        // An empty subtitle hides the second line entirely; setAmt can make it visible again.
        if (subText.isNotEmpty()) {
            binding.tvSubText.text = subText
        } else {
            binding.tvSubText.visibility = GONE
        }
        //是否选择
        if (checkLogo != 0 && checkedLogo != 0) {
            // The initial icon is applied only when both ids were given; for example, isCheck true
            // shows checkedLogo.
            binding.ivCheck.setImageResource(if (isCheck) checkedLogo else checkLogo)
        }
    }

    fun setAmt(amt: String) {
        // The amount replaces any XML subtitle and makes the line visible even if initView hid it.
        binding.tvSubText.visibility = VISIBLE
        binding.tvSubText.text = amt
    }

    //设置是否选择
    fun setChecked(checked: Boolean) {
        isCheck = checked
        binding.ivCheck.setImageResource(if (checked) checkedLogo else checkLogo)
    }

    //构造方法
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Defaults are assigned first because each attribute read below passes the current value as
     * its fallback.
     */
    init {
        text = ""
        subText = ""
        logo = 0
        checkLogo = 0
        checkedLogo = 0
        isCheck = false
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PayTypeItemView)
        //读取属性,未设置时使用默认值
        text = ta.getString(R.styleable.PayTypeItemView_textView_text) ?: text
        subText = ta.getString(R.styleable.PayTypeItemView_textView_subText) ?: subText
        textColor = ta.getInt(R.styleable.PayTypeItemView_textView_textColor, textColor)
        subTextColor = ta.getInt(R.styleable.PayTypeItemView_textView_subTextColor, subTextColor)
        textFont = ta.getInt(R.styleable.PayTypeItemView_textView_textFont, textFont)
        subTextFont = ta.getInt(R.styleable.PayTypeItemView_textView_subTextFont, subTextFont)
        logo = ta.getResourceId(R.styleable.PayTypeItemView_logo, logo)
        checkLogo = ta.getResourceId(R.styleable.PayTypeItemView_checkLogo, checkLogo)
        checkedLogo = ta.getResourceId(R.styleable.PayTypeItemView_checkedLogo, checkedLogo)
        isCheck = ta.getBoolean(R.styleable.PayTypeItemView_isCheck, isCheck)
        //结束
        ta.recycle()
        //加载布局
        initView(context)
    }
}
