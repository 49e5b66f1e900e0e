package com.altato.jiankeyoupin;

import com.albevan.nim.uikit.ralvonia.common.entity.JobDiaryEntity;

/** The job source diary shared by the screens that report an apply, and the chat's source. */
public final class JobDiaryHolder {
    public static JobDiaryEntity jobDiary = new JobDiaryEntity();
    public static String dialogSource = "";

    private JobDiaryHolder() {
    }
}
