/*
 * Title strip that shows a window of four team-type entries as tabs, with a more button that
 * toggles a `PopSelView` listing all entries. `setData` stores the full list, marks the selection
 * and fills the tabs with entries from `start` up to `start + 4`. Picking in the popup works out
 * the start of that entry's group of four, rebuilds the tabs, closes the popup and reports the
 * entry. A tab click reports the entity in its tag, marks it selected and closes the popup if it
 * is open. The `isSel` flags on the shared entities hold the selection.
 */
package com.altato.jiankeyoupin.lib.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.PopSelListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TeamTypeListener;
import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PopSelView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Recycle")
public class LibTeamTitleTop extends LinearLayout implements View.OnClickListener {

    Context context;
    MyImageView moreButton;
    PopSelView popView;

    List<TextView> tabViews;

    TeamTypeListener callback;

    int normalColor = Color.parseColor("#96a1ac");
    int selectedColor = Color.parseColor("#223a50");
    /**
     * `togglePop` shows the popup while this is true, then flips it.
     */
    boolean expanded = true;
    /**
     * The first opening hands the list to the popup; later openings only refresh it.
     */
    boolean loaded = false;

    List<ServiceTeamTypeEntity> entries;
    
    public LibTeamTitleTop(Context context) {
        super(context);
        init(context);
    }

    /**
     * Clears `isSel` on every stored entry, then sets it on `t`; nothing is marked before
     * `setData` has stored a list.
     */
    private void markSelected(ServiceTeamTypeEntity t){
        if(entries == null)
            return;
        for(int i = 0; i < entries.size(); i++){
            entries.get(i).isSel = false;
        }
        t.isSel = true;
    }
    
    private void addTabView(View v) {
        if (v instanceof TextView) {
            tabViews.add((TextView) v);
            v.setOnClickListener(this);
        }
    }

    private void togglePop() {
        if (expanded) {
        	moreButton.setImageResource(R.drawable.ic_title_popbutton_2);
            popView.setVisibility(View.VISIBLE);
            if(!loaded)
            {
            	loaded = true;
            	popView.setData(entries);
            } else
            	popView.refresh();
        } else {
        	moreButton.setImageResource(R.drawable.ic_title_popbutton_1);
            popView.setVisibility(View.GONE);
        }
        expanded = !expanded;
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);

        LayoutInflater.from(this.context).inflate(R.layout.lib_view_team_title_top, this);
        tabViews = new ArrayList<>();

        popView = (PopSelView) findViewById(R.id.pop_view);
        popView.setVisibility(View.GONE);
        popView.setMyListener(new PopSelListener(){
			@Override
			public void onItemSelected(ServiceTeamTypeEntity item, int position) {

				// Rounds down to the start of the entry's group of four: position 6 gives 4,
				// showing entries 4 to 7.
				int startPos = (position / 4) * 4;
				LibTeamTitleTop.this.setData(entries, item, startPos);
				
				// The popup is open when an item is picked, so this toggle closes it.
				togglePop();
				if(callback != null)
					callback.onTypeSelected(item);
			}
        });

        moreButton = ((MyImageView) findViewById(R.id.more_button));
        moreButton.setOnClickListener(this);

        collectTabs(this);
    }

    private void selectTab(TextView tabText) {
        if (tabViews == null) {
            return;
        }
        for (TextView tv : tabViews) {
            tv.setTextColor(normalColor);
        }

        tabText.setTextColor(selectedColor);
    }

    public void collectTabs(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            if (v instanceof ViewGroup) {
                collectTabs((ViewGroup) v);
            } else {
                addTabView(v);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_button:
                togglePop();
                break;

            default:
                if (v instanceof TextView) {
                    TextView tabText = (TextView) v;
                    selectTab(tabText);
                    
                    
                    // The entity `setData` stored in the tab's tag.
                    ServiceTeamTypeEntity t = (ServiceTeamTypeEntity) tabText.getTag(R.id.tag_first);
                    if(callback != null)
                    	callback.onTypeSelected(t);
                    markSelected(t);
                    // Toggled only when visible, since toggling a hidden popup would open it.
                    if(popView.getVisibility() == View.VISIBLE)
                    	togglePop();
                }
                break;
        }

    }

    public void setData(List<ServiceTeamTypeEntity> entries, ServiceTeamTypeEntity sel, int start) {
    	if(entries == null)
    		return;
    	
    	this.entries = entries;
    	
    	markSelected(sel);
    	// `end` is exclusive. Example: 10 entries with start 8 fill two tabs, and the other tabs
    	// become invisible.
    	int end = start + 4;
    	List<ServiceTeamTypeEntity>l = new ArrayList<>();
    	for(int i = start; i < entries.size(); i++)
    	{
    		if(i >= end)
    			break;
    		
    		l.add(entries.get(i));
    	}
    	
        for (int i = 0; i < tabViews.size(); i++) {
            TextView text = tabViews.get(i);
            if (i < l.size()) {
            	text.setTag(R.id.tag_first, l.get(i));
            	text.setVisibility(View.VISIBLE);
            	text.setText(l.get(i).entry_title);
            	// Compared by identity, so `sel` must be the same object as the list entry.
            	if(sel == l.get(i))
            		text.setTextColor(selectedColor);
            	else
            		text.setTextColor(normalColor);
            } else {
                // `INVISIBLE` rather than `GONE` keeps the empty slots' space.
                text.setVisibility(View.INVISIBLE);
            }
        }
        
        // The more button appears only when there are more than four entries to browse.
        if(entries.size() > 4)
        	moreButton.setVisibility(View.VISIBLE);
        else
        	moreButton.setVisibility(View.GONE);
    }

    public void setLibTeamTitleTopCallback(TeamTypeListener callback) {
        this.callback = callback;
    }

    public void setSelText(String strText) {
        if (tabViews == null) {
            return;
        }
        for (TextView tv : tabViews) {
            if (strText.equals(tv.getText())) {
                selectTab(tv);
                break;
            }
        }
    }

    public LibTeamTitleTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

}
