/*
 * Binds selectable job cards, showing title, salary, a job-type icon, a tip icon and a background
 * that reflects selection.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEntPushParttimeJobCardEntity;
import com.altato.jiankeyoupin.ColorRes2;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.LayoutRes2;

import org.jetbrains.annotations.NotNull;

public class IMJobElectAdapter extends BaseQuickAdapter<IMEntPushParttimeJobCardEntity.JobListBean, BaseViewHolder> {

    public IMJobElectAdapter() {
        super(LayoutRes2.item_im_job_elect);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, IMEntPushParttimeJobCardEntity.JobListBean bean) {
        holder.setText(IdRes4.tv_job_title, bean.getJob_title());
        holder.setText(IdRes4.tv_salary, bean.getJob_salary());
        holder.setImageResource(IdRes4.iv_job_type, IMFacade.getJobTypeIcon(bean.getJob_classify_type()));
        // The tip icon is hidden when shelf_mode is 1 and shown for any other value.
        holder.setGone(IdRes4.iv_name_tip, bean.getShelf_mode() == 1);
        // Selection is stored on the bean and read on every bind. A caller who changes it must
        // update the bean and notify the adapter before the blue background appears or clears.
        holder.setBackgroundColor(IdRes4.bg, ContextCompat.getColor(holder.itemView.getContext(),
                bean.isSelected() ? ColorRes2.im_color_blue_dbf5fb :
                ColorRes2.white));
    }
}
