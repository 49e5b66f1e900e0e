/*
 * Applies a number-library query result to the release form. It shows the library view, records
 * whether the library has entries, and fills the non-focusable contact field with either an
 * add-number hint or a per-type count label.
 */
package com.altato.jiankeyoupin.activity;

import android.view.View;

import com.altato.jiankeyoupin.bean.NumberListEntity;

class NumberListUpdater implements Runnable {
    final NumberListQueryTask queryTask;
    final NumberListEntity entity;

    NumberListUpdater(NumberListQueryTask task, NumberListEntity entity) {
        queryTask = task;
        this.entity = entity;
    }

    @Override
    public void run() {
        queryTask.activity.numberLibView.setVisibility(View.VISIBLE);
        // Empty list: text and tag are cleared and hasNumberLib is set false, so the field shows
        // only the hint.
        if (entity.getNumber_library_list().size() == 0) {
            queryTask.activity.contactNumEdit.setText("");
            queryTask.activity.contactNumEdit.setHint("请添加号码");
            queryTask.activity.contactNumEdit.setFocusable(false);
            queryTask.activity.hasNumberLib = false;
            queryTask.activity.contactNumEdit.setTag(null);
        } else {
            queryTask.activity.hasNumberLib = true;
            queryTask.activity.contactNumEdit.setFocusable(false);
            // Example: a TYPE_QQ query with three entries shows the QQ label with 3. A type
            // matching none of these branches leaves the text unchanged but still sets the tag.
            if (queryTask.numberType == SetNumberLibActivity.TYPE_WECHAT) {
                queryTask.activity.contactNumEdit.setText("微信号：" + entity.getNumber_library_list().size() + "个");
            } else if (queryTask.numberType == SetNumberLibActivity.TYPE_QQ) {
                queryTask.activity.contactNumEdit.setText("QQ号：" + entity.getNumber_library_list().size() + "个");
            } else if (queryTask.numberType == SetNumberLibActivity.TYPE_QQ_GROUP) {
                queryTask.activity.contactNumEdit.setText("QQ群号：" + entity.getNumber_library_list().size() + "个");
            }
            queryTask.activity.contactNumEdit.setTag(queryTask.tagValue);
        }
    }
}
