package com.altato.jiankeyoupin;

import com.albevan.nim.uikit.ralvonia.common.entity.IMEntListInfo;

/** A screen that lists the employers who viewed the user's resume. */
public interface WhoSawMeView extends BaseView {
    void showEntList(IMEntListInfo entListInfo);
}
