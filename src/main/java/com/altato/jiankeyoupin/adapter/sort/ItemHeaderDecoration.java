/*
 * Watches a grid list of RightBean rows and reports when the group of the topmost visible row
 * changes. On each onDrawOver pass it reads the first visible position and takes that row's group.
 * It then compares the group with the static lastSection, and on a difference it stores the new
 * group and calls the listener with the group parsed as an integer. Because lastSection is static,
 * every instance shares it, and setLastSection lets other code preset it so the next matching draw
 * stays silent.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.OnItemSelectListener;

import java.util.List;

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    private List<RightBean> items;
    private int headerHeight;
    private LayoutInflater inflater;
    private OnItemSelectListener listener;
    /**
     * Shared by every instance and starting at "0", so a top row in group "0" triggers no callback
     * on the first draw.
     */
    public static String lastSection = "0";

    public ItemHeaderDecoration(Context context, List<RightBean> items) {
        this.items = items;
        Paint titlePaint = new Paint();
        //转换dp到px
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        int titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());

        titlePaint.setTextSize(titleTextSize);
        titlePaint.setAntiAlias(true);

        inflater = LayoutInflater.from(context);

    }

    /**
     * Since the field is static, setting it to the group now at the top suppresses the callback
     * for every decoration until the top group changes again.
     */
    public static void setLastSection(String section) {
        lastSection = section;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps a reference to the given list rather than a copy and returns this so calls can be
     * chained.
     */
    public ItemHeaderDecoration setItems(List<RightBean> items) {
        this.items = items;
        return this;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The list must use a GridLayoutManager; the cast to LinearLayoutManager below works
        // because GridLayoutManager extends it.
        GridLayoutManager spanLayout = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSize = spanLayout.getSpanSizeLookup();

        LinearLayoutManager layout = (LinearLayoutManager) parent.getLayoutManager();
        // At least one row must be visible, since a position of -1 would fail at items.get below.
        int position = layout.findFirstVisibleItemPosition();
        // A span size of 1 means the top row fills a single cell rather than a full-width row.
        int size = spanSize.getSpanSize(position);
        String s = String.valueOf(position);
        String section = items.get(position).getGroup();

        View header = parent.findViewHolderForLayoutPosition(position).itemView;

        boolean flag = false;

        // Reads items up to position + 3 only when at least three items follow the first visible
        // one. When all four share a group, the top row is well inside its section.
        if (position + 3 < items.size()
                && TextUtils.equals(items.get(position).getGroup(), items.get(position + 1).getGroup())
                && TextUtils.equals(items.get(position).getGroup(), items.get(position + 2).getGroup())
                && TextUtils.equals(items.get(position).getGroup(), items.get(position + 3).getGroup())) {
            section = items.get(position).getGroup();
        } else {
            //获取头的bottom的坐标;
            section = items.get(position).getGroup();
            s = String.valueOf(header.getHeight() + header.getTop());
            // The row's bottom edge is getTop plus getHeight. For example, with headerHeight 60,
            // height 80 and top -30 the bottom is 50, which is below 60, so the canvas is shifted
            // by 50 - 60 = -10.
            if (size == 1 && (header.getHeight() + header.getTop() < headerHeight)) {
                flag = true;
                c.save();//保存画布当前的状态
                c.translate(0, header.getHeight() + header.getTop() - headerHeight);//负的头的top值
            }
        }


        if (flag) {
            c.restore();//恢复画布到之前保存的状态
        }
        String s1 = section + "VS" + lastSection;
        if (!TextUtils.equals(section, lastSection)) {
            lastSection = section;
            // Group strings must be decimal integers, since Integer.valueOf throws otherwise, and
            // setListener must have been called before the top group first changes.
            listener.onSelectChanged(Integer.valueOf(lastSection), false);
        }
    }
}
