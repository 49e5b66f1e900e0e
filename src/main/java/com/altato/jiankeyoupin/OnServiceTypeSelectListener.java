package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;

/** Service type picked in PopSelView. */
public interface OnServiceTypeSelectListener {
    void onSelect(ServiceTeamTypeEntity data, int position);
}
