/*
 * Base class for pager fragments that receive data through initData and load it in triggerGetData,
 * which is skipped when mContext is still null. isGetData and objData are restored from the saved
 * bundle, objData only if it was non-null.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;

import java.io.Serializable;

public abstract class ViewpagerFragment extends BaseFragment {
    protected boolean isGetData = false;
    protected Object objData;

    protected abstract void triggerGetData();

    public void initData(Object objData) {
        this.objData = objData;
        if (this.mContext == null) {
            isGetData = true;
            return;
        }
        isGetData = true;
        triggerGetData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            this.isGetData = savedInstanceState.getBoolean("isGetData");
            this.objData = savedInstanceState.getSerializable("ObjData");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isGetData", isGetData);
        if (objData != null) {
            // The cast throws ClassCastException if objData is not Serializable.
            outState.putSerializable("ObjData", (Serializable) objData);
        }
        super.onSaveInstanceState(outState);
    }
}
