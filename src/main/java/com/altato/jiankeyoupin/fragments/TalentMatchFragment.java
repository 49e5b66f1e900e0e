/*
 * Hosts two child tab pages, one for finding talent and one for the user's own talent, inside
 * R.id.talent_container, and switches between them with the two tab labels. switchTab is the path
 * for changing pages: it creates each page lazily, hides the current one, shows or adds the
 * target, then restyles the labels. The page references and the selected tab are saved in
 * onSaveInstanceState and read back in setupView, which runs from onActivityCreated after
 * onCreateView has inflated mView. A nonzero TAB_POSITION argument makes the my-talent page open
 * first and is passed on to that page.
 */
package com.altato.jiankeyoupin.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.TalentTab2;

public class TalentMatchFragment extends BaseFragment implements View.OnClickListener {
  private Fragment currentFragment;
  private TalentTab2 currentTab;
  private TextView tabFindTalent;
  private TextView tabMyTalent;
  private Fragment findTalentFragment;
  private Fragment myTalentFragment;
  private int tabPosition = 0;//非0时先打开我的人才页

  @Override public void onClick(View v) {
    switch(v.getId()) {
      case R.id.tab_my_talent:
        switchTab(TalentTab2.MyTalent);
        break;
      case R.id.tab_find_talent:
        switchTab(TalentTab2.FindTalent);
        break;
      default:
        break;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Read here, before setupView runs, so it decides both the first tab and the argument given
      // to the my-talent page.
      tabPosition = getArguments().getInt("TAB_POSITION", 0);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragment_talent, null);
    return mView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.openStatusTransparent();
    super.onActivityCreated(savedInstanceState);
    setupView(savedInstanceState);
  }

  @Override
  protected void refreshMet() {

  }

  public void switchTab(TalentTab2 toTab) {
    currentTab = toTab;
    Fragment listFragment;

    switch(toTab) {
      case FindTalent:
        if (findTalentFragment == null) {
          findTalentFragment = new FindTalentFragment();
        }
        listFragment = findTalentFragment;
        break;
      case MyTalent:
        if (myTalentFragment == null) {
          myTalentFragment = new MyTalentFragment();
        }
        // The child receives TAB_POSITION 1 whatever nonzero value this fragment got, and the
        // arguments are set on every switch to this tab, not just the first.
        if (tabPosition != 0) {
          Bundle bundle = new Bundle();
          bundle.putInt("TAB_POSITION", 1);
          myTalentFragment.setArguments(bundle);
        }
        listFragment = myTalentFragment;
        break;
      default:
        return;
    }
    // Returning here also skips updateTabStyle, which is why setupView styles the tabs itself
    // after restoring.
    if (listFragment == currentFragment) {
      return;
    }
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    // Pages are hidden and shown rather than replaced, so each keeps its views and state once
    // added.
    if (currentFragment != null) {
      ft.hide(currentFragment);
    }
    if (listFragment.isAdded()) {
      ft.show(listFragment);
    } else {
      ft.add(R.id.talent_container, listFragment);
    }
    currentFragment = listFragment;
    // commitAllowingStateLoss lets the switch go through even after the host state has been saved,
    // without the exception a plain commit raises.
    ft.commitAllowingStateLoss();
    updateTabStyle(toTab);
  }

  /**
   * The selected tab gets color c2, 21sp and fake bold text, and the other gets c12, 16sp and
   * normal weight.
   */
  private void updateTabStyle(TalentTab2 toTab) {
    switch(toTab) {
      case FindTalent:
        tabFindTalent.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        tabMyTalent.setTextColor(ContextCompat.getColor(mContext, R.color.c12));
        tabFindTalent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
        tabMyTalent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        tabFindTalent.getPaint().setFakeBoldText(true);
        tabMyTalent.getPaint().setFakeBoldText(false);
        break;
      case MyTalent:
        tabMyTalent.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        tabFindTalent.setTextColor(ContextCompat.getColor(mContext, R.color.c12));
        tabFindTalent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        tabMyTalent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
        tabFindTalent.getPaint().setFakeBoldText(false);
        tabMyTalent.getPaint().setFakeBoldText(true);
        break;
      default:
        break;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // putFragment needs the fragment to be in this child manager, hence the isAdded checks; the
    // keys must match those read in setupView.
    if (currentFragment != null && currentFragment.isAdded()) {
      getChildFragmentManager().putFragment(outState, "currFragment", currentFragment);
    }
    if (findTalentFragment != null && findTalentFragment.isAdded()) {
      getChildFragmentManager().putFragment(outState, "tabFindTalentFragment",
          findTalentFragment);
    }
    if (myTalentFragment != null && myTalentFragment.isAdded()) {
      getChildFragmentManager().putFragment(outState, "tabMyTalentFragment", myTalentFragment);
    }
    if (currentTab != null) {
      outState.putInt("lastClickEnum", currentTab.getCode());
    }
    super.onSaveInstanceState(outState);
  }

  public void setupView(Bundle savedInstanceState) {
    tabFindTalent = (TextView) mView.findViewById(R.id.tab_find_talent);
    tabMyTalent = (TextView) mView.findViewById(R.id.tab_my_talent);
    tabFindTalent.setOnClickListener(this);
    tabMyTalent.setOnClickListener(this);
    // On restore the pages are looked up by their saved keys instead of being created again, both
    // are hidden, and the saved current page is shown.
    if (savedInstanceState != null) {
      currentTab =
          TalentTab2.valueOf(Integer.valueOf(savedInstanceState.getInt("lastClickEnum")));
      findTalentFragment =
          getChildFragmentManager().getFragment(savedInstanceState, "tabFindTalentFragment");
      myTalentFragment =
          getChildFragmentManager().getFragment(savedInstanceState, "tabMyTalentFragment");
      currentFragment = getChildFragmentManager().getFragment(savedInstanceState, "currFragment");
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      if (findTalentFragment != null) {
        ft.hide(findTalentFragment);
      }
      if (myTalentFragment != null) {
        ft.hide(myTalentFragment);
      }
      ft.show(currentFragment);
      ft.commitAllowingStateLoss();
      // switchTab finds the restored page already current and returns early, so updateTabStyle is
      // called after it to style the labels.
      switchTab(currentTab);
      updateTabStyle(currentTab);
    } else {
      // First start: for example TAB_POSITION 2 opens my talent, while 0 or no arguments opens
      // find talent.
      if (tabPosition != 0) {
        switchTab(TalentTab2.MyTalent);
      } else {
        switchTab(TalentTab2.FindTalent);
      }
    }
  }
}
