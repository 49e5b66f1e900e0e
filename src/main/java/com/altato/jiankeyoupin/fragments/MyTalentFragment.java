/*
 * Hosts two child talent lists, contacted and collected, under a pair of tabs, with a header
 * showing a count, a badge and a scrolling notice. switchTab creates each child lazily with an
 * isContacted argument, then hides the visible child and shows or adds the chosen one in one child
 * transaction; updateTabColors then marks the selected tab. onSaveInstanceState stores the
 * children, the current child and the tab code. initViews reads them back under the same keys, so
 * a restored fragment reuses the recreated children instead of building new ones. updateSummary
 * and updateBadge apply their view changes through post.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.TalentTab;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.EntBuyResumesActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.lib.CustomMarqueeTextView;
import com.altato.jiankeyoupin.lib.TipsView;

public class MyTalentFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;

    /**
     * Read from the TAB_POSITION argument in onCreate. Zero opens the contacted tab and any other
     * value opens the collection tab, unless saved state overrides it.
     */
    private int tabPosition = 0;
    private View contactIndicator;
    private View collectionIndicator;
    private TextView contactTabText;
    private TextView collectionTabText;
    private TextView countText;
    private TipsView tipsView;
    private CustomMarqueeTextView noticeText;


    /** 当前 tab， 用于 配置 tab 显示效果 和 状态恢复 */
    private TalentTab currentTab;

    /** 当前显示的 fragment */
    private Fragment currentFragment;

    /** 联系过的人才 */
    private Fragment contactedFragment;
    /** 收藏的人才 */
    private Fragment collectionFragment;

    /** 未选中颜色 */
    private int normalColor = Color.parseColor("#313B4E");
    /** 选中颜色 */
    private int selectedColor = Color.parseColor("#313B4E");

    /**
     * 切换选中tab后的处理
     * */
    private void updateTabColors(TalentTab selectedTab) {
        // Both tabs are reset first, so only the selected one ends up with a visible indicator
        // whatever was selected before.
        contactIndicator.setVisibility(View.GONE);
        collectionIndicator.setVisibility(View.GONE);

        contactTabText.setTextColor(normalColor);
        collectionTabText.setTextColor(normalColor);

        switch (selectedTab) {
            case ContactTalent:
                contactTabText.setTextColor(selectedColor);
                contactIndicator.setVisibility(View.VISIBLE);
                break;
            case CollectionTalent:
                collectionTabText.setTextColor(selectedColor);
                collectionIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each child is created once and then reused. Its isContacted argument is true for the
     * contacted list and false for the collection list.
     */
    public void switchTab(TalentTab tab) {
        Fragment fragment = null;
        currentTab = tab;
        switch (tab) {
            case ContactTalent:
                if (contactedFragment == null) {
                    contactedFragment = new ContactedTalentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("isContacted", true);
                    contactedFragment.setArguments(bundle);
                }
                fragment = contactedFragment;
                break;
            case CollectionTalent:
                if (collectionFragment == null) {
                    collectionFragment = new CollectionTalentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("isContacted", false);
                    collectionFragment.setArguments(bundle);
                }
                fragment = collectionFragment;
                break;
            default:
                return;
        }

        // Reselecting the visible tab only refreshes the tab colors, so repeated clicks commit no
        // transactions.
        if (fragment == currentFragment) {
            updateTabColors(tab);
            return;
        }

        // Hiding instead of replacing keeps the other child's view and state alive, so switching
        // back only shows it again. commitAllowingStateLoss lets the switch go through even after
        // state has been saved, but such a transaction is then not kept in the saved state.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        // A child restored by the fragment manager is already added, so it is shown rather than
        // added a second time.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fl_fragment_container, fragment);
        }
        currentFragment = fragment;
        fragmentTransaction.commitAllowingStateLoss();

        updateTabColors(tab);
    }

    /**
     * Looks up the views and hides the badge until updateSummary reports a positive count, then
     * either restores the saved tabs or picks the starting tab.
     */
    public void initViews(Bundle savedInstanceState) {
        countText = rootView.findViewById(R.id.talent_count);

        contactTabText = rootView.findViewById(R.id.tv_contact_talent);
        collectionTabText = rootView.findViewById(R.id.tv_collection_talent);
        noticeText = rootView.findViewById(R.id.marquee);
        rootView.findViewById(R.id.job_ready_for_invite_tab).setOnClickListener(this);
        rootView.findViewById(R.id.job_ready_for_collection_tab).setOnClickListener(this);
        rootView.findViewById(R.id.create_resume).setOnClickListener(this);

        contactIndicator = rootView.findViewById(R.id.can_invite_line);
        collectionIndicator = rootView.findViewById(R.id.can_collect_line);

        tipsView = (TipsView) rootView.findViewById(R.id.tips_view);
        tipsView.hideBadge();
        // On restore, the child manager has already recreated the children and getFragment returns
        // those instances. Both are hidden and the saved current child is shown. The following
        // switchTab then finds fragment == currentFragment and only recolors the tabs; for
        // example, a saved CollectionTalent gives currentFragment == collectionFragment, so no
        // second transaction is started.
        if (savedInstanceState != null) {
            // Reverses the getCode value written in onSaveInstanceState.
            currentTab = TalentTab.valueOf(savedInstanceState.getInt("lastClickEnum"));
            contactedFragment = getChildFragmentManager().getFragment(savedInstanceState, "TabContactedTalentFragment");
            collectionFragment = getChildFragmentManager().getFragment(savedInstanceState, "TabCollectionTalentFragment");
            currentFragment = getChildFragmentManager().getFragment(savedInstanceState, "currFragment");
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            if (contactedFragment != null)
                fragmentTransaction.hide(contactedFragment);
            if (collectionFragment != null)
                fragmentTransaction.hide(collectionFragment);
            fragmentTransaction.show(currentFragment);
            fragmentTransaction.commitAllowingStateLoss();

            switchTab(currentTab);
            return;
        }
        if (tabPosition != 0) {
            switchTab(TalentTab.CollectionTalent);
        } else {
            switchTab(TalentTab.ContactTalent);
        }
    }

    /**
     * A tipsCount above zero sets the badge, while zero or less leaves it as it was. The count
     * gets a 份 suffix, so 12 becomes "12份", and an empty remark hides the marquee.
     */
    public void updateSummary(final int count , final int tipsCount , final CharSequence remark ) {
        post(new Runnable() {

            @Override
            public void run() {
                if(tipsCount > 0)
                    tipsView.setData(tipsCount);
                countText.setText(count + "份");
                if(StringUtils.isNotEmpty(remark)) {
                    noticeText.setVisibility(View.VISIBLE);
                    noticeText.setText(remark);
                } else {
                    noticeText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The application-level shouldHideGetResume check runs last, so it hides the entry even when
     * hasGotResume is true.
     */
    public void updateBadge(final boolean hasGotResume) {
        post(new Runnable() {

            @Override
            public void run() {
                if (hasGotResume) {
                    rootView.findViewById(R.id.change_to_create_resume_by_job).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.change_to_create_resume_by_job).setVisibility(View.GONE);
                }
                if (MyApplication.getInstance().shouldHideGetResume()){
                    rootView.findViewById(R.id.change_to_create_resume_by_job).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id){
            case R.id.job_ready_for_invite_tab:
                switchTab(TalentTab.ContactTalent);
                break;
            case R.id.job_ready_for_collection_tab:
                switchTab(TalentTab.CollectionTalent);
                break;
            case R.id.create_resume:
                // Hands setActivityInterface a callback keyed on PayOnlineActivity that requests a
                // ContactedTalentFragment refresh, then opens EntBuyResumesActivity.
                setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object responseObj) {
                        setPageRefresh(ContactedTalentFragment.class);
                    }
                }, true);

                Intent intent = new Intent(mContext,EntBuyResumesActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing TAB_POSITION leaves the default of zero, which selects the contacted tab.
            tabPosition = getArguments().getInt("TAB_POSITION", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_my_talent, null);
        return rootView;
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each child is saved only if it exists. These keys and the tab code must match the ones
        // initViews reads back.
        if (currentFragment != null) {
            getChildFragmentManager().putFragment(outState, "currFragment", currentFragment);
        }
        if (contactedFragment != null) {
            getChildFragmentManager().putFragment(outState, "TabContactedTalentFragment", contactedFragment);
        }
        if (collectionFragment != null) {
            getChildFragmentManager().putFragment(outState, "TabCollectionTalentFragment", collectionFragment);
        }
        if (currentTab != null) {
            outState.putInt("lastClickEnum", currentTab.getCode());
        }
        super.onSaveInstanceState(outState);
    }
}
