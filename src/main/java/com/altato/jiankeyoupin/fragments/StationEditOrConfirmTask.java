/*
 * Decides what happens when a station is put back on the shelf. If its apply deadline has passed,
 * the station opens in StationReleaseActivity for editing and a toast explains why. Otherwise a
 * Confirm dialog asks first, and ShelfOkClickHandler submits the station for audit on OK.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.activity.StationReleaseActivity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

class StationEditOrConfirmTask implements Runnable {
  final YouPinMainFragment fragment;
  final StationV2 station;

  StationEditOrConfirmTask(YouPinMainFragment pFragment, StationV2 pStation) {
    fragment = pFragment;
    station = pStation;
  }

  @Override
  public void run() {
    AppUtils.logError("data.apply_dead_time:" + station.apply_dead_time);
    AppUtils.logError("DateUtils.getTodayLongTime():" + DateUtils.getTodayLongTime());
    //判断是否过了报名/岗位停招时间
    if (station.apply_dead_time <= DateUtils.getTodayLongTime()) {
      // A deadline equal to the current time also counts as expired, because the test is <=. The
      // callback is registered before startActivity, so that EditReturnCallback can reload the
      // list and counts afterwards.
      fragment.setActivityInterface(StationReleaseActivity.class, new EditReturnCallback(this), true);
      Intent intent = new Intent(fragment.mContext, StationReleaseActivity.class);
      intent.putExtra("editStationInfo", station);
      intent.putExtra("pIsEditStation", true);
      fragment.startActivity(intent);
      ToastUtils2.showShortAsync(fragment.mContext, "该岗位报名截止日期或工作日期已经过时", fragment.handler);
      return;
    }

    new Confirm(fragment.mContext, "确定", "取消", "确定上架岗位吗？").setBtnOkClick(new ShelfOkClickHandler(this));
  }
}
