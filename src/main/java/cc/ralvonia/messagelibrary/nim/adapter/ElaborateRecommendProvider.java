/*
 * Renders one curated-recommendation notification as a large cover card for its first entry and a
 * stack of smaller rows for the remaining entries. Taps are reported through the listener that
 * IMElaborateRecommendAdapter installs. convert fills in the time, then either clears the recycled
 * view when the entry list is empty, or binds entry 0 to the card and inflates one sub row per
 * further entry into ll_sub. The cover's rounded corners and ll_sub's background depend on whether
 * any sub rows were added.
 */
package cc.ralvonia.messagelibrary.nim.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.albevan.nim.uikit.common.util.sys.TimeUtil;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.CarefullyChosencsBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.RoundedCornersTransform;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ElaborateRecommendProvider extends BaseItemProvider<SystemNotificationMessage> {
    /**
     * Set through IMElaborateRecommendAdapter.setRecommendClickListener and read at tap time. A
     * listener set after binding therefore still receives taps, and while it is null taps are
     * ignored.
     */
    private IMElaborateRecommendAdapter.OnRecommendClickListener clickListener;

    public ElaborateRecommendProvider() {
    }

    @Override
    public int getItemViewType() {
        // Matches the 0 that IMElaborateRecommendAdapter.getItemType returns for every row.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.im_item_elaborate_recommend;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SystemNotificationMessage systemNotificationMessage) {
        baseViewHolder.setText(IdRes4.tv_time, TimeUtil.getTimeShowString(systemNotificationMessage.getTime(), false));
        List<CarefullyChosencsBean.CarefullyChosencsItemBean> itemBeanList = systemNotificationMessage.getCarefully_chosencs().getMessage_list();
        if (itemBeanList == null || itemBeanList.size() == 0) {
            // On an empty list, the title, content, cover and sub rows of the recycled view are
            // cleared.
            baseViewHolder.setText(IdRes4.tv_title, "");
            baseViewHolder.setText(IdRes4.tv_content, "");
            Glide.with(baseViewHolder.itemView.getContext()).clear((View) baseViewHolder.getView(IdRes4.iv_bg));
            ((LinearLayout) baseViewHolder.getView(IdRes4.ll_sub)).removeAllViews();
            baseViewHolder.getView(IdRes4.v_first_item).setOnClickListener(null);
            return;
        }
        CarefullyChosencsBean.CarefullyChosencsItemBean ecItemBean;
        ecItemBean = itemBeanList.get(0);
        baseViewHolder.setText(IdRes4.tv_title, ecItemBean.getTitle());
        baseViewHolder.setText(IdRes4.tv_content, ecItemBean.getDesc());
        ImageView ivBg = (ImageView) baseViewHolder.getView(IdRes4.iv_bg);
        LinearLayout llSub = baseViewHolder.getView(IdRes4.ll_sub);
        // Clicks on the first card report item 0.
        baseViewHolder.getView(IdRes4.v_first_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onRecommendClick(systemNotificationMessage, ecItemBean);
                }
            }
        });
        // The holder is recycled, so earlier sub rows must be removed first; otherwise rows from a
        // previously bound message would remain. With 3 entries, entry 0 fills the card and
        // entries 1 and 2 become two sub rows.
        llSub.removeAllViews();
        for (int i = 1; i < itemBeanList.size(); i++) {
            CarefullyChosencsBean.CarefullyChosencsItemBean elaborateRecommendItemBean = itemBeanList.get(i);

            // Each sub row is inflated fresh with no parent, and its click listener reports its
            // own entry.
            View subView = LayoutInflater.from(baseViewHolder.itemView.getContext()).inflate(LayoutRes2.im_item_elaborate_sub_recommend, null);
            llSub.addView(subView);
            TextView tvTitle = subView.findViewById(IdRes4.tv_title);
            TextView tvContent = subView.findViewById(IdRes4.tv_content);
            ImageView ivLogo = subView.findViewById(IdRes4.iv_logo);

            tvTitle.setText(elaborateRecommendItemBean.getTitle());
            tvContent.setText(elaborateRecommendItemBean.getDesc());
            IMFacade.loadImage(baseViewHolder.itemView.getContext(), elaborateRecommendItemBean.getCover_img(), ivLogo);
            subView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRecommendClick(systemNotificationMessage, elaborateRecommendItemBean);
                    }
                }
            });
        }

        // A 5dp corner radius, converted to pixels for the device's density.
        RoundedCornersTransform rbt = new RoundedCornersTransform(baseViewHolder.itemView.getContext(), DensityUtil.dp2px(baseViewHolder.itemView.getContext(), 5.0F));
        // With no sub rows (a one-entry list), all corner flags are off and ll_sub loses its
        // background. With sub rows, the last two corner flags are on and ll_sub gets the stroked
        // gray-white drawable.
        if (llSub.getChildCount() == 0) {
            rbt.setCorners(false, false, false, false);
            llSub.setBackground(null);
        } else {
            rbt.setCorners(false, false, true, true);
            baseViewHolder.setBackgroundResource(IdRes4.ll_sub, DrawableRes3.im_rect_bottom_left_5_bottom_right_5_stroke_gray_white);
        }
        // skipMemoryCache makes Glide bypass its memory cache for this cover, so each bind loads
        // the cover again with the transform built just above.
        Glide.with(baseViewHolder.itemView.getContext()).load(ecItemBean.getCover_img()).skipMemoryCache(true).transform(rbt).into(ivBg);
    }

    public void setClickListener(IMElaborateRecommendAdapter.OnRecommendClickListener recommendClickListener) {
        this.clickListener = recommendClickListener;
    }
}
