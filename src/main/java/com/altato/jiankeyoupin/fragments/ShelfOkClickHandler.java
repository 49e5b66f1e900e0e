/*
 * Handles the OK button of the listing confirmation by submitting the owner's station for job
 * audit.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.dialog.Confirm;

class ShelfOkClickHandler implements Confirm.MyBtnOkClick {
  final StationEditOrConfirmTask owner;

  ShelfOkClickHandler(StationEditOrConfirmTask pOwner) {
    owner = pOwner;
  }

  @Override
  public void btnOkClickMet() {
    owner.fragment.submitJobAudit(owner.station);
  }
}
