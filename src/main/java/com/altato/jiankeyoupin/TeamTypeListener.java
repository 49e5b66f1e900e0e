package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;

/** Team service type chosen in LibTeamTitleTop. */
public interface TeamTypeListener {
    void onTypeSelected(ServiceTeamTypeEntity teamType);
}
