/*
 * Registered by StationEditOrConfirmTask for the station release screen. When called back, it sets
 * the fragment's loaded flags to true, reloads the job list for the current query type and
 * refreshes the job counts.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.ResultCallback2;

class EditReturnCallback implements ResultCallback2 {
  final StationEditOrConfirmTask owner;

  EditReturnCallback(StationEditOrConfirmTask pOwner) {
    owner = pOwner;
  }

  @Override
  public void callback(Object obj) {
    owner.fragment.setAllLoadedFlags(true);
    owner.fragment.loadJobList(false, false, false, owner.fragment.currentQueryType);
    owner.fragment.refreshJobNumInfo();
  }
}
