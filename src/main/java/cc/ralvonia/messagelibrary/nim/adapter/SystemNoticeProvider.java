/*
 * Binds a plain system notification's time, title and text, and uses notic_type to decide whether
 * the post group is shown.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.albevan.nim.uikit.common.util.sys.TimeUtil;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.LayoutRes2;

public class SystemNoticeProvider extends BaseItemProvider<SystemNotificationMessage> {

    /**
     * Default layout, used unless the int constructor supplies another.
     */
    private int layoutId = LayoutRes2.item_im_system_notice;

    public SystemNoticeProvider(int layoutId) {
        this.layoutId = layoutId;
    }

    public SystemNoticeProvider() {
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemNotificationMessage systemNotificationMessage) {
        baseViewHolder.setText(IdRes4.tv_time, TimeUtil.getTimeShowString(systemNotificationMessage.getTime(), false));
        baseViewHolder.setText(IdRes4.tv_title, systemNotificationMessage.getMessage_title());
        baseViewHolder.setText(IdRes4.tv_system_notice_content, systemNotificationMessage.getMessage());
        // Reset to visible first because holders are recycled. Without this, a row hidden for type
        // 79 would stay hidden when rebound to a type 14 notice.
        baseViewHolder.setVisible(IdRes4.group_post, true);
        // Type 79 and any unlisted type hide the group. Types 12, 81, 104 and 105 hide it only
        // when IMFacade.isTypeThirteenAlso() holds, and the other listed types keep it visible.
        // For example, type 81 stays visible when that check is false, while type 50 is hidden.
        switch (systemNotificationMessage.getNotic_type()) {
            default:
                baseViewHolder.setGone(IdRes4.group_post, true);
                break;
            case 79:
                baseViewHolder.setGone(IdRes4.group_post, true);
                break;
            case 104:
            case 105:
                if (IMFacade.isTypeThirteenAlso()) {
                    baseViewHolder.setGone(IdRes4.group_post, true);
                }
                break;
            case 14:
            case 15:
            case 78:
                break;
            case 81:
                if (IMFacade.isTypeThirteenAlso()) {
                    baseViewHolder.setGone(IdRes4.group_post, true);
                }
                break;
            case 85:
                break;
            case 111:
            case 112:
            case 101:
            case 102:
            case 21:
            case 32:
            case 36:
            case 92:
                break;
            case 12:
                if (IMFacade.isTypeThirteenAlso()) {
                    baseViewHolder.setGone(IdRes4.group_post, true);
                }
                break;
            case 106:
                break;
        }

    }
}
