package com.altato.jiankeyoupin;

/** Page a talent list is shown on. */
public enum TalentListType {
    FindTalentPage,
    RecommendTalent,
    MyContactedTalentPage,
    MyCollectionTalentPage
}
