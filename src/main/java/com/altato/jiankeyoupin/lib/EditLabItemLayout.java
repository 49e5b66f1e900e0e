/*
 * Shows a single removable label chip: a text with the label's name and a close button.
 * `setContent` stores the label entity and shows its name. Clicking close hands that same entity
 * to the registered `ClearListener`, so the owner decides how to remove it.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierLableEntity;

public class EditLabItemLayout extends LinearLayout implements View.OnClickListener {
    Context context;
    TextView labelText;
    ImageView closeButton;
    ClearListener clearListener;
    /**
     * The entity passed to the listener on close; it stays null until `setContent` runs.
     */
    JobClassifierLableEntity currentLabel;

    public EditLabItemLayout(Context context) {
        super(context);
        init(context);
    }

    public EditLabItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.jk_layout_edit_lab_item, this);
        labelText = (TextView) findViewById(R.id.label);
        closeButton = (ImageView) findViewById(R.id.close);
        // This view handles the close button's clicks itself through `onClick`.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered, but the id check keeps other views from triggering
        // a clear.
        if (v.getId() == R.id.close) {
            if (clearListener != null) {
                // Passes the entity currently shown, not a copy, so changes made by the listener
                // reach the caller's object.
                clearListener.onClear(currentLabel);
            }
        }
    }

    public void setClearLisner(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setContent(JobClassifierLableEntity classifierLableEntity) {
        currentLabel = classifierLableEntity;
        // Only the label name is shown; the entity is kept for the clear callback.
        labelText.setText(classifierLableEntity.label_name);
    }

    public interface ClearListener {
        void onClear(JobClassifierLableEntity classifierLableEntity);
    }
}
