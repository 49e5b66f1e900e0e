/*
 * Lists the account's common words for editing. Taps on the edit icon are reported as child
 * clicks, and pressing the sort handle starts a drag. Dragging only works when the hosting list is
 * a SwipeRecyclerView.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.jetbrains.annotations.NotNull;

public class IMSetCommonWordAdapter extends BaseQuickAdapter<IMCommonWordEntity.AccountCommonWordsBean, BaseViewHolder> implements com.chad.library.adapter.base.module.DraggableModule {

    public IMSetCommonWordAdapter(Context context) {
        super(LayoutRes2.item_im_set_common_word);
        // Taps on the edit icon reach the adapter's child click listener rather than its item
        // click listener.
        addChildClickViewIds(IdRes4.iv_edit_common_word);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, IMCommonWordEntity.AccountCommonWordsBean accountCommonWordsBean) {
        holder.setText(IdRes4.tv_content, accountCommonWordsBean.getCommonWords());

        // The touch listener is replaced on every bind, so it always drags the holder currently
        // bound to this row.
        holder.getView(IdRes4.iv_sort_common_word).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only a SwipeRecyclerView receives the holder through startDrag; inside any other
                    // RecyclerView the press does nothing.
                    if (getRecyclerView() instanceof SwipeRecyclerView) {
                        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) getRecyclerView();
                        swipeRecyclerView.startDrag(holder);
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }
}
