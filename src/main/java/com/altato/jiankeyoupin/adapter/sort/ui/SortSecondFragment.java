/*
 * A FrameLayout holding a three-column grid RecyclerView that lists first-level job categories as
 * full-width header rows, each followed by its second-level categories as selectable cells. Every
 * constructor fills its fields and then calls initViews, which sets up the grid and calls
 * setupAdapter; setupAdapter calls buildItems, which flattens classifyList into the shared items
 * list used by the adapter, the header decoration and the span lookup. setData with a list clears
 * items and runs setupAdapter again, while setData with a position scrolls to that position's
 * group header, and ScrollSyncListener finishes the alignment using needScroll and targetPosition.
 * Selection is kept on each RightBean, and getSelectedItems rebuilds its result from those flags.
 */
package com.altato.jiankeyoupin.adapter.sort.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.R;
import com.altato.jiankeyoupin.AdapterClickListener;
import com.altato.jiankeyoupin.OnItemSelectListener;
import com.altato.jiankeyoupin.adapter.sort.ItemHeaderDecoration;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.adapter.sort.SortSecondAdapter;
import com.altato.jiankeyoupin.bean.JobClassifyEntity;
import com.altato.jiankeyoupin.bean.JobClassifySecondEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SortSecondFragment extends FrameLayout implements OnItemSelectListener {
    private RecyclerView recyclerView;
    private SortSecondAdapter adapter;
    private Context context;
    private ItemHeaderDecoration decoration;
    private GridLayoutManager layoutManager;
    /**
     * Flat list in display order, with each header followed by its children; the adapter, the
     * decoration and the span lookup all read this same instance.
     */
    private List<RightBean> items;
    /**
     * Filled by buildItems with beans whose id is in selectedIds, and rebuilt from the selection
     * flags on every getSelectedItems call.
     */
    private List<RightBean> selectedItems;
    private OnItemSelectListener listener;
    private FinishCallback finishCallback;

    /**
     * Set by scrollToItem when the target lies below the visible rows; the scroll listener clears
     * it and then aligns targetPosition to the top.
     */
    private boolean needScroll = false;
    private int targetPosition = 0;
    private List<JobClassifyEntity> classifyList;
    /**
     * When true, the first child of the first group starts selected, taking priority over
     * selectedIds.
     */
    private boolean selectFirstByDefault = false;
    private List<Integer> selectedIds;// 已选择的二级分类id集合
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position, RightBean bean);
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * Constructors without data leave classifyList null, so buildItems adds nothing until setData
     * supplies a list.
     */
    public SortSecondFragment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();


        this.context = context;
        //初始化视图
        initViews();
    }

    public SortSecondFragment(Context context) {
        super(context);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();


        this.context = context;
        //初始化视图
        initViews();
    }

    public SortSecondFragment(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();


        this.context = context;
        //初始化视图
        initViews();
    }

    /**
     * Fields are assigned before initViews because initViews leads to buildItems, which reads
     * classifyList, selectFirstByDefault and selectedIds.
     */
    public SortSecondFragment(Context context, List<JobClassifyEntity> classifyList, boolean selectFirstByDefault, List<Integer> selectedIds) {
        super(context);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();

        this.context = context;
        this.classifyList = classifyList;
        this.selectFirstByDefault = selectFirstByDefault;
        this.selectedIds = selectedIds;
        initViews();
    }

    /**
     * Builds a new adapter and swaps the old decoration for a new one, so repeated setData calls
     * don't stack decorations, then fills items through buildItems.
     */
    private void setupAdapter() {
        adapter = new SortSecondAdapter(context, items, new AdapterClickListener() {
            @Override
            public void onAdapterClick(View view, int id, int position) {
                // The bean comes from the view tag stored under R.id.RecyclerView; a view without
                // that tag, or a click whose id is R.id.root, changes nothing.
                RightBean item = (RightBean) view.getTag(R.id.RecyclerView);
                if (item == null)
                    return;
                if (id == R.id.root)
                    return;
                // Index 1 is the first child of the first group when that group has children; if
                // it is the "职位不限" entry, it is cleared before the listener sees the click.
                if ("职位不限".equals(items.get(1).getName())) {
                    items.get(1).setSelected(false);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
                // Redraws after the listener has run, so selection changes it makes appear.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);

        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
        decoration = new ItemHeaderDecoration(context, items);
        // On the first call from a constructor listener is still null; setListener later passes
        // the real listener to the decoration.
        decoration.setListener(listener);
        recyclerView.addItemDecoration(decoration);
        buildItems();
    }

    private void initViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.sort_product_list_second, null, false);
        addView(root);
        recyclerView = root.findViewById(R.id.rvProduct);
        ScrollSyncListener scrollSync = new ScrollSyncListener();
        recyclerView.addOnScrollListener(scrollSync);
        // Each header spans all three columns, so every group starts on its own row; for example,
        // a header at 0 fills row one and children 1, 2 and 3 share row two.
        layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returns a single-column span for an empty list or a negative position instead of
                // indexing items.
                if (position < 0 || items == null || items.size() == 0) {
                    return 1;
                }
                return items.get(position).isHeader() ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        setupAdapter();
    }

    /**
     * Appends to items without clearing it, which setData does beforehand. For example, two groups
     * with 2 and 3 children give 7 entries: H0, c, c, H1, c, c, c, with group "0" or "1" on each.
     */
    private void buildItems() {
        // 将一级分类转化为RightBean
        if (classifyList != null) {
            for (int i = 0; i < classifyList.size(); i++) {
                RightBean item = new RightBean(classifyList.get(i).first_level_job_classify_name, classifyList.get(i).first_level_job_classify_id);
                item.setHeader(true);                   // 设为一级分类Header
                item.setLabel(classifyList.get(i).first_level_job_classify_name);
                item.setGroup(String.valueOf(i));
                items.add(item);

                // 二级分类转化为RightBean
                List<JobClassifySecondEntity> secondEntities = classifyList.get(i).second_level_job_classify_list;

                if (secondEntities != null) {
                    for (int j = 0; j < secondEntities.size(); j++) {
                        RightBean rightBean = new RightBean(secondEntities.get(j).job_classify_name);
                        // A child stores its second-level id through setPosition, while a header
                        // gets its first-level id from the constructor.
                        rightBean.setPosition(secondEntities.get(j).id);
                        rightBean.setSelected(false);                           // 初始化数据是未选中的
                        rightBean.setGroup(String.valueOf(i));
                        rightBean.setLabel(classifyList.get(i).first_level_job_classify_name);
                        // 默认选中第一个，优先级高
                        if (selectFirstByDefault && i == 0 && j == 0)
                            rightBean.setSelected(true);
                        else {
                            if (selectedIds != null) { // 做已选中的新添加逻辑
                                // Each matching entry adds the bean to selectedItems, so an id
                                // listed twice in selectedIds adds the same bean twice.
                                for (int k = 0; k < selectedIds.size(); k++) {
                                    int currentId = secondEntities.get(j).id;               // 当前id
                                    int selectedId = selectedIds.get(k);                    // 已经选中的id
                                    if (currentId == selectedId) {
                                        rightBean.setSelected(true);                        // 设为选中状态
                                        selectedItems.add(rightBean);
                                    }
                                }
                            }

                        }
                        items.add(rightBean);
                    }
                }
            }
        }
        // The decoration gets the rebuilt list after the adapter has been notified.
        adapter.notifyDataSetChanged();
        decoration.setItems(items);
        // During construction no callback can be set yet, so only rebuilds started by setData
        // reach it.
        if (finishCallback != null) {
            finishCallback.onFinish();
        }

    }

    /**
     * A target at or above the first visible row, or below the last one, is scrolled into view
     * with scrollToPosition. A visible target is pinned to the top by scrolling its child's top
     * offset; for example, with rows 4 to 12 showing, position 8 uses child 4. A target below the
     * last row only reaches the bottom edge, so needScroll lets the listener finish.
     */
    private void scrollToItem(int pos) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        String.valueOf(firstPosition);
        String.valueOf(lastPosition);
        if (pos <= firstPosition) {
            recyclerView.scrollToPosition(pos);
        } else if (pos <= lastPosition) {
            String absPos = String.valueOf(pos) + "VS" + firstPosition;
            int top = recyclerView.getChildAt(pos - firstPosition).getTop();
            String.valueOf(top);
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(pos);
            needScroll = true;
        }
    }

    /**
     * Both callbacks clear needScroll before adjusting, so after the scrollToPosition jump only
     * one of them moves the target row to the top.
     */
    private class ScrollSyncListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (needScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                needScroll = false;
                // n is the target's index among attached children; if the target is not laid out,
                // no scroll is made.
                int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                String.valueOf(n);
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    String.valueOf(top);
                    recyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (needScroll) {
                needScroll = false;
                int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void onSelectChanged(int position, boolean isSelected) {
        listener.onSelectChanged(position, isSelected);
    }

    public SortSecondAdapter getAdapter() {
        return adapter;
    }

    /**
     * Walks back from pos to the nearest header at or before it, and returns null if there is
     * none; pos must be below items.size().
     */
    public RightBean findGroupHeader(int pos) {
        while (pos >= 0) {
            if (this.items.get(pos).isHeader()) {
                return this.items.get(pos);
            }
            pos--;
        }
        return null;
    }

    public List<RightBean> getItems() {
        return items;
    }

    /**
     * Returns the same list instance every time, so a later call clears and refills a list a
     * caller may still hold.
     */
    public List<RightBean> getSelectedItems() {
        selectedItems.clear();
        for (RightBean item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Clearing items first stops buildItems from appending the new data after the old.
     */
    public void setData(List<JobClassifyEntity> classifyList, boolean selectFirstByDefault, List<Integer> selectedIds) {
        items.clear();
        this.classifyList = classifyList;
        this.selectFirstByDefault = selectFirstByDefault;
        this.selectedIds = selectedIds; // 保留已选中分类
        setupAdapter();
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
        // The decoration always exists here, since every constructor runs initViews.
        decoration.setListener(listener);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Stops any fling, records pos for the scroll listener, and scrolls to the nearest header at
     * or before pos; if none exists, nothing scrolls.
     */
    public void setData(int pos) {
        this.targetPosition = pos;
        recyclerView.stopScroll();
        while (pos >= 0) {
            if (this.items.get(pos).isHeader()) {
                scrollToItem(pos);
                return;
            }
            pos--;
        }
    }

}
