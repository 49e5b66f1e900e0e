/*
 * Supplies one row kind to a multi-type adapter. getItemViewType tags the row 1, getLayoutId names
 * the shared notice layout, and convert fills that layout's time, title and body from a
 * SystemNotificationMessage.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.albevan.nim.uikit.common.util.sys.TimeUtil;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;

/**
 * Item type 1: a through-train notice to the employer (notic_type 115), in the plain notice layout.
 */
public class SystemNoticeTobProvider extends BaseItemProvider<SystemNotificationMessage> {

    @Override
    public int getItemViewType() {
        // Must differ from every other provider registered in the same adapter.
        // SystemNoticeTocProvider uses 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_im_system_notice;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemNotificationMessage systemNotificationMessage) {
        // The time text comes from getTimeShowString with false. The message tab passes true for
        // its own times.
        baseViewHolder.setText(IdRes4.tv_time, TimeUtil.getTimeShowString(systemNotificationMessage.getTime(), false));
        baseViewHolder.setText(IdRes4.tv_title, systemNotificationMessage.getMessage_title());
        baseViewHolder.setText(IdRes4.tv_system_notice_content, systemNotificationMessage.getMessage());
    }
}
