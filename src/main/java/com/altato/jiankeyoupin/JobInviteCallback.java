package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;

/** Invite action of a personal service job row. */
public interface JobInviteCallback {
    void onInvite(ServicePersonaJobInfo jobInfo);
}
