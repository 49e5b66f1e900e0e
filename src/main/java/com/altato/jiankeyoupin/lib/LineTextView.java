/*
 * Wraps an EditText in a row with an optional left icon, an optional clickable right icon, and top
 * and bottom divider lines, all configured from XML attributes in init. Input limits are stacked
 * as InputFilters: an allowed-characters filter, a length limit and, for decimal input, a pattern
 * check on the resulting text. A TextWatcher reports the first change to OnLineClickListener and
 * every change to OnChangeListener, and can strip characters outside a letter set. Focus recolors
 * the divider lines, and taps on the right icon reach returnListener through onClick once setRIcon
 * enables them.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.LoginFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("Recycle")
public class LineTextView extends RelativeLayout implements View.OnClickListener {

    private Context context;

    private EditText editText;

    private View topLine;

    private View bottomLine;

    private ImageView icon, rightIcon;

    /**
     * 过滤规则正则
     */
    private String filterRegex = "[^\u4e00-\u9fa5a-zA-Z]";

    /**
     * 监听
     */
    private OnChangeListener onChangeListener;

    /**
     * 回调
     */
    private ActionCallback3 returnListener;


    /**
     * 小数位数
     */
    private int digitsLimit;

    /**
     * filterRegex matches any character that is neither a CJK unified ideograph from U+4E00 to
     * U+9FA5 nor an ASCII letter. Removing its matches here therefore deletes digits, spaces,
     * punctuation and emoji alike.
     */
    private String removeRegex(String regex, String text) {
        return text.replaceAll(regex, "");
    }

    /**
     * 输入数字有限制
     */
    InputFilter digitsFilter = new InputFilter() {

        // Accepts or rejects an edit by checking the text it would produce. digitsLimit is read
        // each time an edit is checked, not when the filter is created.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String string = source.toString();
            String destString = dest.toString();
            // An empty replacement is a deletion, so the candidate is dest with the range dstart
            // to dend cut out; otherwise source is spliced into that range.
            if ("".equals(string) || end == 0) {
                string = destString.substring(0, dstart) + destString.substring(dend, destString.length());
            } else {
                string = destString.substring(0, dstart) + string + destString.substring(dend, destString.length());
            }
            // 限制内容的位数和小数点位数
            Pattern p = Pattern.compile("^\\d{0,9}(?:\\.\\d{0," + digitsLimit + "})?$");

            Matcher m = p.matcher(string);
            if (m.find()) {
                // Returning null keeps the source text as typed; returning an empty string
                // replaces it with nothing.
                return null;
            } else {
                return "";
            }
        }
    };

    /**
     * 是否为第一次内容变化
     */
    private boolean firstChange = true;

    private OnLineClickListener onLineClickListener;

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public String getText() {
        // The value is trimmed, so it can differ from the text shown when that has leading or
        // trailing spaces.
        return editText.getText().toString().trim();
    }

    public void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.h_line_view, this);

        setFocusable(true);
        setFocusableInTouchMode(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineTextView);
        int iconId = typedArray.getResourceId(R.styleable.LineTextView_lineTextViewIcon, 0);
        int rightIconId = typedArray.getResourceId(R.styleable.LineTextView_lineTextViewRightIcon, 0);
        String hint = typedArray.getString(R.styleable.LineTextView_lineTextViewHint);
        String text = typedArray.getString(R.styleable.LineTextView_lineTextViewText);
        if (hint == null) hint = typedArray.getString(R.styleable.LineTextView_android_hint);
        if (text == null) text = typedArray.getString(R.styleable.LineTextView_android_text);
        int textColor = typedArray.getColor(R.styleable.LineTextView_lineTextViewTextColour, ContextCompat.getColor(context, R.color.color_text_color_default));
        int hintColor = typedArray.getColor(R.styleable.LineTextView_lineTextViewHintColor, ContextCompat.getColor(context, R.color.text_hint));
        int backgroundResource = typedArray.getResourceId(R.styleable.LineTextView_lineTextViewBackground, R.color.white);
        digitsLimit = typedArray.getColor(R.styleable.LineTextView_digitsLimit, 1);
        int length = typedArray.getInteger(R.styleable.LineTextView_lineTextViewMaxLength, -1);
        String digits = typedArray.getString(R.styleable.LineTextView_lineTextViewDigits);
        // Editing is off unless the XML enables it, and the same flag decides further down whether
        // focus recolors the lines.
        boolean isEnabled = typedArray.getBoolean(R.styleable.LineTextView_lineTextViewEnableged, false);
        boolean isLineTop = typedArray.getBoolean(R.styleable.LineTextView_lineTextViewLineTop, true);
        boolean isLineBottom = typedArray.getBoolean(R.styleable.LineTextView_lineTextViewLineBottom, false);
        // 是否显示ICON区域，但是不显示ICON
        boolean isShowIcon = typedArray.getBoolean(R.styleable.LineTextView_noShowIconPadding, false);
        editText = (EditText) findViewById(R.id.edit_text);

        setBackgroundResource(backgroundResource);
        // This must run after editText is found, since setDigits appends filters to it.
        setDigits(digits, length);

        editText.setEnabled(isEnabled);
        editText.setFocusableInTouchMode(isEnabled);
        editText.setFocusable(isEnabled);
        editText.setHint(hint);
        editText.setText(text);
        editText.setHintTextColor(hintColor);
        editText.setTextColor(textColor);

        icon = (ImageView) findViewById(R.id.icon);

        // Without an icon resource, the noShowIconPadding flag keeps the icon INVISIBLE so its
        // space is kept, instead of GONE.
        if (iconId == 0) {
            if (isShowIcon)
                icon.setVisibility(View.INVISIBLE);
            else
                icon.setVisibility(View.GONE);
        } else {
            icon.setImageResource(iconId);
            icon.setVisibility(View.VISIBLE);
        }

        topLine = findViewById(R.id.line_top);
        bottomLine = findViewById(R.id.line_bottom);

        rightIcon = (ImageView) findViewById(R.id.right_icon);
        if (rightIconId != 0) {
            rightIcon.setImageResource(rightIconId);
            rightIcon.setVisibility(View.VISIBLE);
            // Reserves 70 dp on the right so the text does not run under the right icon.
            editText.setPadding(0, 0, AppUtils.dpToPx(context, 70), 0);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
        // An absent attribute gives plain single-line text.
        int inputType = typedArray.getInteger(R.styleable.LineTextView_android_inputType, InputType.TYPE_CLASS_TEXT);
        this.setInputType(inputType);
        // Only the exact numberDecimal type gets the decimal pattern filter; a type that also
        // carries other flags, such as signed, does not.
        if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            this.setDigits(digitsFilter);
        }
        boolean isNotSymbol = typedArray.getBoolean(R.styleable.LineTextView_notSymbol, false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s 变化前的内容 start 起始位置 count 变化长度  after 之后的长度
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared on the first change, so onClick2 fires at most once per view. The XML
                // text was set before this watcher was attached and does not count.
                if (firstChange) {
                    firstChange = false;

                    if (onLineClickListener != null) {
                        onLineClickListener.onClick2();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //EditText 变化后的 editable
                if (onChangeListener != null) {
                    // The listener receives the text before any symbol stripping below, so with
                    // notSymbol it may see characters that are then removed.
                    onChangeListener.onChanged(editable.toString());
                }

                // 不能输入表情
                if (isNotSymbol) {
                    String editable2 = editable.toString();
                    String str = removeRegex(filterRegex, editable2);

                    // The watcher is detached while replacing so that replace does not re-enter
                    // afterTextChanged, and it is re-attached afterwards.
                    editText.removeTextChangedListener(this);
                    // The stripped text is also trimmed; for example, "ab 1c" becomes "abc".
                    editable.replace(0, editable.length(), str.trim());
                    editText.addTextChangedListener(this);
                }
            }
        });

        if (isEnabled) {
            // Only registered when editing is enabled at inflate time; later setIsEnable calls do
            // not add it.
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        topLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme));
                        bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme));
                    } else {
                        topLine.setBackgroundColor(ContextCompat.getColor(context, R.color.white_line));
                        bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.white_line));
                    }
                }
            });
        }

        if (isLineTop) {
            topLine.setVisibility(View.VISIBLE);
        } else {
            topLine.setVisibility(View.GONE);
        }
        if (isLineBottom) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Copies the field to a local so the null check and the call see the same listener.
        ActionCallback3 tmpReturnListener = returnListener;
        if (tmpReturnListener != null) {
            tmpReturnListener.callback();
        }
    }

    /**
     * 设置背景
     *
     * @param res R.drawable
     */
    public void setBackground(int res) {
        setBackgroundResource(res);
    }

    /**
     * 过滤以及限制长度
     *
     * @param digits
     * @param length
     */
    public void setDigits(String digits, int length) {
        // With no digits and no positive length there is nothing to add, so the filters stay
        // untouched.
        if (StringUtils.isEmpty(digits) && length < 1) {
            return;
        }

        // Each call appends new filters, so calling this more than once stacks duplicates rather
        // than replacing earlier ones.
        if (StringUtils.isNotEmpty(digits)) {
            setDigits(new AllowedCharsFilter(digits));
        }

        if (length > 0) {
            setDigits(new InputFilter.LengthFilter(length));
        }
    }

    /**
     * 设置digits
     *
     * @param digits
     */
    public void setDigits2(String digits) {
        // Sets a key listener rather than appending to the filter chain used by setDigits.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /**
     * 设置内容
     *
     * @param text
     */
    public void setEditText(String text) {
        editText.setText(text);
        if (StringUtils.isNotEmpty(text)) {
            // Places the cursor after the new text; skipped for empty text.
            editText.setSelection(editText.getText().length());
        }
    }

    public void setEditTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setFocusr() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
    }

    /**
     * 设置hint
     *
     * @param hint
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * 设置icon
     *
     * @param res
     */
    public void setIcon(int res) {
        icon.setImageResource(res);
    }

    /**
     * 设置type
     *
     * @param inputType
     */
    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }


    /**
     * 设置是否可编辑
     *
     * @param enable
     */
    public void setIsEnable(boolean enable) {
        editText.setEnabled(enable);
        editText.setFocusableInTouchMode(enable);
        editText.setFocusable(enable);
        editText.setTextColor(ContextCompat.getColor(context, R.color.color_gray_ccc));
    }

    /**
     * 设置监听
     *
     * @param onChangeListener
     */
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * 首次输入内容时的回调
     *
     * @param onLineClickListener
     */
    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.onLineClickListener = onLineClickListener;
    }

    /**
     * 设置RightIcon
     *
     * @param res
     * @param enable
     */
    public void setRIcon(int res, boolean enable) {
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(res);
        // With enable true, taps on the right icon go to onClick and from there to returnListener;
        // false removes the click handler.
        if (enable)
            rightIcon.setOnClickListener(this);
        else
            rightIcon.setOnClickListener(null);
    }

    /**
     * 设置 ActionCallback
     *
     * @param returnListener
     */
    public void setReturnMet(ActionCallback3 returnListener) {
        this.returnListener = returnListener;
    }

    /**
     * 是否单行
     *
     * @param isTrue
     */
    public void setSingleLine(boolean isTrue) {
        editText.setSingleLine(isTrue);
    }

    /**
     * 设置右内边距
     *
     * @param padding
     */
    public void setTxtPaddingRight(int padding) {
        // Returns quietly when editText was never found, as in the layout editor, where init
        // returns early.
        if (editText == null)
            return;
        // padding is given in dp and converted to pixels; the left, top and bottom padding are
        // reset to 0.
        editText.setPadding(0, 0, AppUtils.dpToPx(context, padding), 0);
    }

    public void setDigits(InputFilter inputFilter) {
        if (inputFilter == null) {
            return;
        }
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = null;
        // Both branches put inputFilter after any existing filters, so filters run in the order
        // they were added.
        if (oldFilters == null) {
            newFilters = new InputFilter[]{inputFilter};
        } else {
            newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            newFilters[oldFilters.length] = inputFilter;
        }
        editText.setFilters(newFilters != null ? newFilters : oldFilters);
    }

    /**
     * Accepts only characters contained in allowed; the LoginFilter base drops all others from
     * each edit.
     */
    public class AllowedCharsFilter extends LoginFilter.UsernameFilterGeneric {

        private String allowed;

        AllowedCharsFilter(String allowed) {
            super();
            this.allowed = allowed;
        }

        @Override
        public boolean isAllowed(char c) {
            return allowed.indexOf(c) != -1;
        }

    }

    public interface OnChangeListener {
        void onChanged(String s);
    }

    /**
     * Called once, on the first text change after init.
     */
    public interface OnLineClickListener {
        void onClick2();
    }

}
