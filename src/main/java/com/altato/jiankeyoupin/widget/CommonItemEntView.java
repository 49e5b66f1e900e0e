/*
 * Builds a settings-style row from one shared layout: a title, an optional subtitle and icon, and
 * a value shown either in an editable EditText or a read-only TextView. The two-argument
 * constructor copies styled attributes into fields and then calls initViews, which inflates the
 * layout and chooses the edit or plain branch from the editable flag. The other two constructors
 * read no attributes, so those fields keep their Java defaults: not editable, and no icon.
 * Afterwards getInputText and setEditText read and write whichever value view that flag selected,
 * and digitsFilter limits decimal input when it is installed.
 */
package com.altato.jiankeyoupin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altato.jiankeyoupin.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonItemEntView extends RelativeLayout {


    private Context context;
    private TextView titleView;
    private TextView subtitleView;
    private EditText editText;
    private ImageView iconView;
    private TextView plainTextView;

    private String title;
    private String subtitle;
    private int iconResId;
    private boolean iconVisible;
    private View dividerView;
    private boolean editable;
    private String hint;
    private int inputType;
    private int maxLength;
    /**
     * Maximum number of digits after the decimal point that digitsFilter accepts; the filter reads
     * it again on every keystroke.
     */
    private int decimalPlaces = 1;

    public CommonItemEntView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public CommonItemEntView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Values are read by index into the CommonItemEntView styleable array, so each index must
        // match that attribute's position in the declared order. Defaults: icon visible, not
        // editable, maxLength 0 meaning no limit, and inputType -1 meaning keep the layout's own
        // type.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemEntView);
        title = typedArray.getString(7);
        subtitle = typedArray.getString(3);
        iconResId = typedArray.getResourceId(2, 0);
        iconVisible = typedArray.getBoolean(6, true);
        editable = typedArray.getBoolean(1, false);
        hint = typedArray.getString(4);
        maxLength = typedArray.getInteger(5, 0);
        inputType = typedArray.getInt(0, -1);
        typedArray.recycle();
        // The attributes must be read before initViews, because initViews applies these fields to
        // the inflated views.
        initViews();
    }

    public CommonItemEntView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_common_item_ent, this);
        titleView = findViewById(R.id.common_title_tx);
        subtitleView = findViewById(R.id.common_subtitle_tx);
        iconView = findViewById(R.id.common_icon_img);
        editText = findViewById(R.id.common_edit);
        plainTextView = findViewById(R.id.common_simple_tx);
        dividerView = findViewById(R.id.common_divider_v);

        titleView.setText(title);
        if (editable) {
            editText.setVisibility(VISIBLE);
            plainTextView.setVisibility(GONE);
            editText.setHint(hint);
            dividerView.setVisibility(VISIBLE);
            // A LengthFilter replaces any filters set in the layout. setDigits below appends to
            // this array, so both filters stay active.
            if (maxLength != 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // Only the exact combination of number class and decimal flag gets the decimal filter.
            // digitsFilter is already assigned here because field initializers run before the
            // constructor body that calls initViews.
            if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                setDigits(digitsFilter);
            }
            // -1 is the attribute default and leaves the EditText's input type as inflated.
            if (inputType != -1) {
                editText.setInputType(inputType);
            }
        } else {
            editText.setVisibility(GONE);
            plainTextView.setVisibility(VISIBLE);
            plainTextView.setHint(hint);
            dividerView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(GONE);
        }

        // The icon shows only when a resource was given and iconVisible is set. The one- and
        // three-argument constructors leave both unset, so there the icon stays hidden.
        if (iconResId != 0 && iconVisible) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconResId);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Reads from the same view that initViews made visible. Surrounding whitespace is removed, so
     * an entry of only spaces returns an empty string.
     */
    public String getInputText() {
        if (editable) {
            return editText.getText().toString().trim();
        } else {
            return plainTextView.getText().toString().trim();
        }
    }

    /**
     * 设置 EditText 输入框的字符过滤器
     *
     * @param filter 字符过滤器
     */
    public void setDigits(InputFilter filter) {
        if (filter == null) {
            return;
        }
        // Appends rather than replaces, so the LengthFilter is kept. Passing the same filter twice
        // installs it twice.
        InputFilter[] filters = editText.getFilters();
        if (filters == null) {
            filters = new InputFilter[]{filter};
        } else {
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = filter;
            filters = newFilters;
        }
        editText.setFilters(filters);
    }

    /**
     * Writes to whichever value view the editable flag selected, so it pairs with getInputText.
     */
    public void setEditText(String content) {
        if (editable) {
            editText.setText(content);
        } else {
            plainTextView.setText(content);
        }

    }

    /**
     * Accepts an edit only if the resulting text has up to 9 integer digits, optionally followed
     * by a point and up to decimalPlaces digits. The resulting text is rebuilt from dest by
     * replacing dstart..dend with the source, or by removing that range on a deletion, where the
     * source is empty. Returning null keeps the edit and returning "" drops it. Example with
     * decimalPlaces 1: dest "12.3" plus "4" typed at the end gives "12.34", which fails, so the
     * key is ignored; "" and "." both pass.
     */
    InputFilter digitsFilter = (source, start, end, dest, dstart, dend) -> {
        String sourceText = source.toString();
        String destText = dest.toString();
        String newText = "".equals(sourceText) || end == 0 ? destText.substring(0, dstart) + destText.substring(dend, destText.length()) : destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        // Compiled on each call so the pattern always reflects the current decimalPlaces.
        Pattern pattern = Pattern.compile("^\\d{0,9}(?:\\.\\d{0," + decimalPlaces + "})?$");
        Matcher matcher = pattern.matcher(newText);
        if (matcher.find()) {
            return null;
        } else {
            return "";
        }
    };
}
