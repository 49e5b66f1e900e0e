/*
 * Shows one editable row per number string, with a delete button registered for child clicks. Each
 * bind creates a fresh TextWatcher for the EditText and stores it as a tag under the field's own
 * id. The watcher is attached only while the field has focus, so text set during binding does not
 * feed back into the entity or the listener.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.NumberListEntity;

import java.util.List;

public class SetNumberAdpter extends BaseQuickAdapter<NumberListEntity.NumberStrEntity, BaseViewHolder> {

    public NumberChangeListener listener;

    public SetNumberAdpter(@Nullable List<NumberListEntity.NumberStrEntity> data, Context context) {
        super(R.layout.item_set_number, data);
        addChildClickViewIds(R.id.img_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, NumberListEntity.NumberStrEntity item) {
        EditText editText = helper.getView(R.id.et_number);
        // A recycled row still carries the watcher of its previous item; removing it first stops
        // edits from being written into that old item.
        Object oldWatcher = editText.getTag(R.id.et_number);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_number,item.getNumberStr());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every change while the watcher is attached, so the listener must
                // be set before the user can focus a field.
                listener.onNumberChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits in the focused field are saved back to the item, with surrounding
                // spaces trimmed.
                if(editText.hasFocus()){
                    item.setNumberStr(s.toString().trim());
                }
            }
        };
        editText.setTag(R.id.et_number, watcher);
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    editText.addTextChangedListener(watcher);
                }else{
                    editText.removeTextChangedListener(watcher);
                }
            }
        });
    }

    public interface NumberChangeListener{
        public void onNumberChanged();
    }

    public void setListener(NumberChangeListener listener) {
        this.listener = listener;
    }
}
