/*
 * Receives accept, reject and view actions on a single job-application detail entry, passing each
 * handler the entry it concerns.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.ServicePersonalJobApplyEntity;

public interface JobApplyListener {
  void onAccept(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity serviceJobEntityDt);
  void onReject(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity serviceJobEntityDt);
  void onView(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity serviceJobEntityDt);
}
