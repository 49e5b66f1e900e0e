/*
 * Shows a group's members as tappable tiles in a wrapping container, each tile a quarter of the
 * screen wide, with at most 40 shown. setData reuses tiles across calls, inflating only the extra
 * ones and hiding surplus tiles. A tap on a tile passes its member to the action callback. A tile
 * icon's callback asks for confirmation and then passes the value it reports to the listener set
 * with setReturnMet. The two group owners get a label prefix and are never put in edit state.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.bean.GroupMemberListinfo;
import com.altato.jiankeyoupin.bean.GroupMemberinfo;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberLayout extends LinearLayout implements View.OnClickListener {
    private WrapViewGroup memberContainer;
    private List<View> memberViews;
    private ResultCallback6 memberActionListener;
    private Context context;
    private int itemWidth;
    private ResultCallback3 removeListener;

    public GroupMemberLayout(Context context) {
        super(context);
        init(context);
    }

    public GroupMemberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Tile width is a quarter of the screen width; for example, 1080 px gives 270 px tiles.
        itemWidth = AppUtils.getScreenWidth(context) / 4;
        LayoutInflater.from(this.context).inflate(R.layout.add_group_layout, this);
        memberContainer = findViewById(R.id.wrapViewGroup);
        memberContainer.setViewMg(0);
    }

    @Override
    public void onClick(View v) {
        // The member stored in the tag by setData is cast back to GroupMemberinfo and passed to
        // memberActionListener.
        GroupMemberinfo friend = (GroupMemberinfo) v.getTag();
        if (memberActionListener != null) {
            memberActionListener.callback(friend);
        }
    }

    public void setData(GroupMemberListinfo.MemberListinfo groupInfo, ResultCallback6 action, boolean isShowRemove) {
        List<GroupMemberinfo> chatMembers;
        memberActionListener = action;
        if (groupInfo != null && groupInfo.groupMembers != null) {
            chatMembers = groupInfo.groupMembers;
        } else {
            chatMembers = null;
        }
        // With no group, no member list or an empty list, the whole view is hidden and existing
        // tiles are left as they were.
        if (chatMembers == null || chatMembers.size() < 1) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }

        if (memberViews == null) {
            memberViews = new ArrayList<View>();
        }
        int viewCount = memberViews.size();
        // At most 40 members are shown
        int limitSize = chatMembers.size() <= 40 ? chatMembers.size() : 40;
        // Example: 45 members and no tiles give limitSize 40 and 40 new tiles; a later call with
        // 10 members adds none and hides tiles 10 to 39.
        int newCount = limitSize - viewCount;
        if (newCount > 0) {
            for (int i = 0; i < newCount; i++) {
                View userView = LayoutInflater.from(context)
                        .inflate(R.layout.group_member_item_layout, null);
                LinearLayout userLin = userView.findViewById(R.id.user_lin);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.width = itemWidth;
                userLin.setLayoutParams(params);
                memberViews.add(userView);
                memberContainer.addView(userView);
            }
            viewCount = memberViews.size();
        }
        for (int i = 0; i < viewCount; i++) {
            View rowView = memberViews.get(i);
            if (i > limitSize - 1) {
                rowView.setVisibility(View.GONE);
            } else {
                rowView.setVisibility(View.VISIBLE);
                // The member is kept in the tile's tag so that onClick can read it back without an
                // index.
                rowView.setOnClickListener(this);
                rowView.setTag(chatMembers.get(i));
                final MemberEditLayout iconView = rowView.findViewById(R.id.icon_view);
                TextView label = rowView.findViewById(R.id.tv_content);

                iconView.setTag(groupInfo.groupMembers.get(i));
                iconView.setImageResource(chatMembers.get(i).profileUrl);
                // The callback's argument is forwarded unchanged. removeListener is read only when
                // OK is pressed, so it may be set after setData.
                iconView.setReturnMet(new ResultCallback3() {

                    @Override
                    public void callback(final Object m) {
                        new Confirm(context, "确定", "取消",
                                "确定要移除该成员吗？")
                                .setBtnOkClick(new Confirm.MyBtnOkClick() {

                                    @Override
                                    public void btnOkClickMet() {
                                        if (removeListener != null) {
                                            removeListener.callback(m);
                                        }
                                    }
                                });
                    }
                });
                // The groupOwnerEnt match is checked before the groupOwnerBd match, so an account
                // matching both gets the first prefix; only ordinary members follow isShowRemove.
                if (groupInfo.groupOwnerEnt == chatMembers.get(i).accountId) {
                    label.setText("雇主—" + chatMembers.get(i).trueName);
                    iconView.setIsEdit(false);
                } else if (groupInfo.groupOwnerBd == chatMembers.get(i).accountId) {
                    label.setText("CD - " + chatMembers.get(i).trueName);
                    iconView.setIsEdit(false);
                } else {
                    label.setText(chatMembers.get(i).trueName);
                    iconView.setIsEdit(isShowRemove);
                }
            }
        }

    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.removeListener = returnMet;
    }
}
