/*
 * Labelled form row with a title, a value shown either in an editable EditText or a read-only
 * TextView, an optional trailing text and an arrow icon. The three-argument constructor reads the
 * layout, texts, editability, numeric input, length limit and arrow choice from XML, and initView
 * inflates the layout, wires listeners and sets visibilities from those fields. The editable flag
 * fixed at construction routes setEditText and setDescHint to one of the two value views. Callers
 * are notified through three callbacks: focus gained, non-blank text changed, and a click on the
 * trailing text.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.ClickCallback;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.SexCallback;
import com.altato.jiankeyoupin.StyleableRes;

/**
 * 类描述: 该类用于输入-组件
 */

public class EditInfoView extends RelativeLayout implements View.OnClickListener {

    private Context context;

    private int layoutId;

    private TextView titleView, descView, endView;

    private String titleText, descHint, endText;

    private boolean editable, showArrow;

    private EditText editText;

    private ImageView arrowView;

    private int endTextColor;

    private int inputType;

    private int maxLength;

    //监听
    private ClickCallback endClickListener;

    private SexCallback editListener, focusListener;

    /**
     * Only the default layout is set; every attribute-backed field keeps its Java default, so the
     * row is read-only, has no trailing text and shows the arrow.
     */
    public EditInfoView(Context context) {
        super(context);
        this.context = context;
        layoutId = LayoutIds.widget_edit_info_view;
        initView();
    }

    public EditInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Passing defStyleAttr lets a theme style supply values that XML leaves out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.EditInfoView, defStyleAttr, 0);
        layoutId = typedArray.getResourceId(StyleableRes.EditInfoView_eiv_layout, LayoutIds.widget_edit_info_view);
        titleText = typedArray.getString(StyleableRes.EditInfoView_eiv_titleText);
        descHint = typedArray.getString(StyleableRes.EditInfoView_eiv_descText);
        editable = typedArray.getBoolean(StyleableRes.EditInfoView_eiv_enableEdit, false);
        endText = typedArray.getString(StyleableRes.EditInfoView_eiv_endText);
        endTextColor = typedArray.getColor(StyleableRes.EditInfoView_eiv_endTextColor,
                ContextCompat.getColor(context, ColorRes.text_title_info));
        // Absent means 0; only the value 1 changes anything, switching the EditText to numeric
        // input.
        if (typedArray.hasValue(StyleableRes.EditInfoView_eiv_input_type)) {
            inputType = typedArray.getInt(StyleableRes.EditInfoView_eiv_input_type, 0);
        } else {
            inputType = 0;
        }
        // The length limit defaults to 10 characters and is applied only when the row is editable.
        maxLength = typedArray.getInt(StyleableRes.EditInfoView_eiv_max_length, 10);
        showArrow = typedArray.getBoolean(StyleableRes.EditInfoView_eiv_show_arrow, false);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // A layout chosen through eiv_layout must provide all five ids looked up below, since each
        // found view is used directly.
        LayoutInflater.from(context).inflate(layoutId, this);
        titleView = (TextView) findViewById(IdRes2.tv_title);
        editText = (EditText) findViewById(IdRes2.edit_desc);
        descView = (TextView) findViewById(IdRes2.tv_desc);
        arrowView = (ImageView) findViewById(IdRes2.img_end);
        endView = (TextView) findViewById(IdRes2.tv_end);
        titleView.setText(titleText);
        editText.setHint(descHint);
        // The hint goes to both value views so whichever one is visible shows it.
        descView.setHint(descHint);
        endView.setOnClickListener(this);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus callback fires only when focus is gained, so it always receives true.
                if (hasFocus) {
                    if (null != focusListener) {
                        focusListener.callback(hasFocus);
                    }
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text does not notify, so clearing the field never
                // reaches editListener.
                if (s.toString().trim().length() > 0) {
                    if (null != editListener) {
                        editListener.callback(s.toString());
                    }
                }
            }
        });

        if (editable) {
            editText.setVisibility(VISIBLE);
            descView.setVisibility(GONE);
            if (inputType == 1) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // setFilters replaces any filters the layout set, leaving only the length limit of
            // maxLength characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            }});
        } else {
            editText.setVisibility(GONE);
            descView.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(endText)) {
            endView.setVisibility(GONE);
        } else {
            endView.setTextColor(endTextColor);
            endView.setText(endText);
            endView.setVisibility(VISIBLE);
        }
        // The arrow shows for read-only rows without trailing text, or whenever showArrow is set;
        // an editable row with trailing text hides it unless showArrow is true.
        if ((!editable && TextUtils.isEmpty(endText)) || showArrow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only endView is registered with this listener, so the id check selects the trailing-text
        // click.
        if (v.getId() == IdRes2.tv_end) {
            if (null != endClickListener)
                endClickListener.onClick();
        }
    }

    /**
     * Targets the view chosen by the editable flag, matching the visibilities set in initView.
     */
    public void setDescHint(String hint) {
        if (editable)
            editText.setHint(hint);
        else descView.setHint(hint);
    }

    public void setEditListener(SexCallback editListener) {
        this.editListener = editListener;
    }

    /**
     * Sets the text of whichever value view is visible, chosen by the editable flag.
     */
    public void setEditText(String edit) {
        if (editable)
            editText.setText(edit);
        else descView.setText(edit);
    }

    public void setEndClickListener(ClickCallback endClickListener) {
        this.endClickListener = endClickListener;
    }

    public void setFocusListener(SexCallback focusListener) {
        this.focusListener = focusListener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
