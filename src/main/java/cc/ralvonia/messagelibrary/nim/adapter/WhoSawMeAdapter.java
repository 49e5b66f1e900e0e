/*
 * Binds each enterprise that viewed the resume: avatar, viewer name, enterprise and industry
 * names, and view time.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.albevan.nim.uikit.ralvonia.common.entity.IMEnterpriseInfoV2;
import com.albevan.nim.uikit.ralvonia.common.util.StringUtils;
import com.albevan.nim.uikit.ralvonia.common.util.TimeUtils;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.LayoutRes2;

import org.jetbrains.annotations.NotNull;

public class WhoSawMeAdapter extends BaseQuickAdapter<IMEnterpriseInfoV2, BaseViewHolder> {

    public WhoSawMeAdapter() {
        // Uses the jkjz row layout when IMFacade.isTypeTen() holds, and the standard layout
        // otherwise.
        super(IMFacade.isTypeTen() || IMFacade.isTypeTen() ? LayoutRes2.jkjz_item_im_who_saw_me : LayoutRes2.item_im_who_saw_me);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, IMEnterpriseInfoV2 item) {
        ImageView imgPho = (ImageView) holder.getView(IdRes4.img_pho);
        IMFacade.loadCircleImage(imgPho.getContext(), item.profile_url, imgPho);
        holder.setText(IdRes4.tv_name, item.true_name);
        holder.setText(IdRes4.tv_ent_name, item.ent_name);
        holder.setText(IdRes4.tv_industry_name, item.industry_name);
        // view_time is formatted with this pattern, and the trailing text after the time appears
        // as part of the row's time label.
        holder.setText(IdRes4.tv_time, TimeUtils.format(item.view_time, "yyyy/M/dd HH:mm:ss 查看"));


        // v_view is shown only when both the enterprise name and the industry name are non-empty;
        // if either is missing, it is hidden.
        if (StringUtils.isEmpty(item.ent_name) || StringUtils.isEmpty(item.industry_name)) {
            holder.setGone(IdRes4.v_view, true);
        } else {
            holder.setVisible(IdRes4.v_view, true);
        }
    }

}
