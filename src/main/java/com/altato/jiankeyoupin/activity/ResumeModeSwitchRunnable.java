/*
 * Commits a city and area choice to the activity when resume quota remains. It shows the city name
 * followed by the area name, or by a whole-city label when areaId is 0.
 */
package com.altato.jiankeyoupin.activity;

class ResumeModeSwitchRunnable implements Runnable{
    final ResumeQueryTask resumeQueryTask;

    ResumeModeSwitchRunnable(ResumeQueryTask resumeQueryTask){
        this.resumeQueryTask =resumeQueryTask;
    }

    @Override
    public void run() {
        resumeQueryTask.activity.cityId = resumeQueryTask.cityId;
        resumeQueryTask.activity.areaId = resumeQueryTask.areaId;
        resumeQueryTask.activity.addressItem.setEditText(resumeQueryTask.cityName +
                (resumeQueryTask.areaId == 0 ? "全市" : resumeQueryTask.areaName));
    }
}
