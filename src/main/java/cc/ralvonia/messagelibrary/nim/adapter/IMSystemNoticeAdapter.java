/*
 * Lists system notifications, choosing one of three item providers according to notic_type.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.IdRes4;

import java.util.List;

public class IMSystemNoticeAdapter extends BaseProviderMultiAdapter<SystemNotificationMessage> {

    /**
     * The given layoutId replaces the layout of SystemNoticeProvider only; the other two providers
     * keep their own.
     */
    public IMSystemNoticeAdapter(int layoutId) {
        addItemProvider(new SystemNoticeProvider(layoutId));
        addItemProvider(new SystemNoticeTobProvider());
        addItemProvider(new SystemNoticeTocProvider());

        addChildClickViewIds(IdRes4.bottom);
    }

    public IMSystemNoticeAdapter() {
        addItemProvider(new SystemNoticeProvider());
        addItemProvider(new SystemNoticeTobProvider());
        addItemProvider(new SystemNoticeTocProvider());

        addChildClickViewIds(IdRes4.bottom);
    }

    @Override
    protected int getItemType(@NonNull List<? extends SystemNotificationMessage> list, int position) {
        // notic_type 115 maps to view type 1 and 113 maps to 2. Any other value, such as 79, gets
        // 0, the type SystemNoticeProvider reports.
        if (list.get(position).getNotic_type() == 115)
            return 1;
        if (list.get(position).getNotic_type() == 113)
            return 2;
        return 0;
    }
}
