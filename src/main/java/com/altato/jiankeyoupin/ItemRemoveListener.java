package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.lib.AddInsuranceItemLayout;

/** Told that an insured-person row asked to be removed. */
public interface ItemRemoveListener {
    void onRemove(AddInsuranceItemLayout item);
}
