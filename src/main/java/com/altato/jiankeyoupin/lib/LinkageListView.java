/*
 * Pairs a left RecyclerView of top-level job categories with a SortSecondFragment view that holds
 * the second-level items, and keeps the two lists in step. setData stores the categories and
 * callbacks, then initAdapter builds a SortAdapter. For a non-empty list it also creates or
 * refreshes the second view inside fragment_container. A left-list click jumps the right list to
 * that category, and changes the second view reports, via setListener(this), come back through
 * onSelectChanged. The getters and setRightListPosition delegate to the second view, so they need
 * a setData call with a non-empty list first.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.AdapterClickListener;
import com.altato.jiankeyoupin.OnItemSelectListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.sort.ItemHeaderDecoration;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.adapter.sort.SortAdapter;
import com.altato.jiankeyoupin.adapter.sort.SortSecondAdapter;
import com.altato.jiankeyoupin.adapter.sort.ui.SortSecondFragment;
import com.altato.jiankeyoupin.bean.JobClassifyEntity;

import java.util.List;

public class LinkageListView extends LinearLayout implements
        OnItemSelectListener {

    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * A left-list click sets this flag. The next selection with fromCallBack false then only
     * clears it and does not move the left highlight.
     */
    private boolean ignoreNextScroll;
    /**
     * Last left index clicked; the callback path passes it to ItemHeaderDecoration as the last
     * section.
     */
    private int selectedPosition;
    private RecyclerView recyclerView;
    private List<JobClassifyEntity> classifyList;
    private List<Integer> selectedPositions;
    private SortAdapter adapter;
    private FrameLayout frameLayout;
    private SortSecondFragment secondFragment;
    private SortSecondFragment.ItemClickListener itemClickListener;
    private SortSecondFragment.FinishCallback finishCallback;
    private boolean expanded;

    public LinkageListView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LinkageListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public LinkageListView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_linkagelistview,
                this);
        recyclerView = findViewById(R.id.recyclerView);
        frameLayout = findViewById(R.id.fragment_container);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        adapter = new SortAdapter(context, classifyList,
                new AdapterClickListener() {
                    @Override
                    public void onItemClick(View view, int viewType,
                                            int position) {
                        // Clicks made before the second view exists are ignored.
                        if (secondFragment != null) {
                            ignoreNextScroll = true;
                            selectedPosition = position;
                            onItemSelected(position, true);
                        }
                    }
                });
        recyclerView.setAdapter(adapter);
        // A null or empty list creates no second view, so the delegating getters would then throw
        // NullPointerException.
        if (classifyList != null && classifyList.size() > 0) {
            showSecondFragment();
        }
    }

    /**
     * Scrolls the left list so the item's top lands at mid-height. For example, an item top of 900
     * in a 1200-pixel list gives dy = 900 - 600 = 300. Only attached children can be measured; an
     * off-screen position gives a null child and no scroll.
     */
    private void smoothScrollToItem(int position) {
        int firstVisibleItemPosition = layoutManager
                .findFirstVisibleItemPosition();
        int childIndex = position - firstVisibleItemPosition;
        View view = recyclerView.getChildAt(childIndex);
        if (view != null) {
            int top = view.getTop();
            int height = recyclerView.getHeight();
            int dy = top - height / 2;
            recyclerView.smoothScrollBy(0, dy);
        }
    }

    private void onItemSelected(int position, boolean fromCallBack) {
        String str = String.valueOf(position);
        if (fromCallBack) {
            adapter.setSelectedPosition(position);
            int prePosition = 0;
            // The target index in the right list counts all children of the earlier categories
            // plus one extra row per earlier category. For example, earlier sizes 3 and 5 at
            // position 2 give 8 + 2 = 10.
            for (int i = 0; i < position; i++) {
                prePosition += classifyList.get(i).second_level_job_classify_list
                        .size();
            }
            int targetPos = prePosition + position;
            secondFragment.setData(targetPos);
            ItemHeaderDecoration.setLastSection(String.valueOf(selectedPosition));
        } else {
            // Consumes the flag set by a click, so exactly one follow-up change skips the
            // highlight update.
            if (ignoreNextScroll) {
                ignoreNextScroll = false;
            } else {
                adapter.setSelectedPosition(position);
            }
            ItemHeaderDecoration.setLastSection(str);
        }
        smoothScrollToItem(position);
    }

    @Override
    public void onSelectChanged(int position, boolean fromCallBack) {
        onItemSelected(position, fromCallBack);
    }

    /**
     * Creates and attaches the second view once, and wires in this view and the stored callbacks.
     * Later calls only refresh its data.
     */
    public void showSecondFragment() {
        if (secondFragment == null) {
            secondFragment = new SortSecondFragment(context, classifyList,
                    expanded, selectedPositions);
            secondFragment.setListener(this);
            secondFragment.setFinishCallback(finishCallback);
            secondFragment.setOnItemClickListener(itemClickListener);
            frameLayout.removeAllViews();
            frameLayout.addView(secondFragment);
        } else
            secondFragment.setData(classifyList, expanded, selectedPositions);
    }

    /**
     * 获取指定位置所在分组的head
     */
    public RightBean getRightBean(int position) {
        return secondFragment.findGroupHeader(position);
    }

    public SortSecondAdapter getSecondAdapter() {
        return secondFragment.getAdapter();
    }

    public List<RightBean> getCheckedRightBeans() {
        return secondFragment.getSelectedItems();
    }

    public List<RightBean> getRightBeans() {
        return secondFragment.getItems();
    }

    /**
     * This overload keeps any finishCallback and selectedPositions stored by an earlier call of
     * the other overload.
     */
    public void setData(List<JobClassifyEntity> classifyList, boolean expanded,
                        SortSecondFragment.ItemClickListener itemClickListener) {
        this.classifyList = classifyList;
        this.itemClickListener = itemClickListener;
        this.expanded = expanded;
        initAdapter();
    }

    /**
     * Always collapses the second view (expanded false) and passes the preselected positions on to
     * it.
     */
    public void setData(List<JobClassifyEntity> classifyList,
                        List<Integer> positions,
                        SortSecondFragment.ItemClickListener itemClickListener,
                        SortSecondFragment.FinishCallback finishCallback) {
        this.classifyList = classifyList;
        this.itemClickListener = itemClickListener;
        this.finishCallback = finishCallback;
        this.expanded = false;
        selectedPositions = positions;
        initAdapter();
    }

    /**
     * The position is an index in the flattened right list, as computed in onItemSelected.
     */
    public void setRightListPosition(int position) {
        secondFragment.setData(position);
    }
}
