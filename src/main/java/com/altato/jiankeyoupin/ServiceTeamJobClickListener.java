package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServiceTeamJobEntity;

/** Tap on a team service job row. */
public interface ServiceTeamJobClickListener {
    void onJobClick(ServiceTeamJobEntity job);

    default void onOrderClick(ServiceTeamJobEntity job) {
        onJobClick(job);
    }
}
