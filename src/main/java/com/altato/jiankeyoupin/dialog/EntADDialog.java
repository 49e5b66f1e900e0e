/*
 * Shows a full-screen pager of the ad entries from the global config, with a line indicator for
 * the current page. All setup runs in the constructor: it builds one page view per ad up front,
 * stores each ad on its image for the click handler, sizes the images and finally shows the dialog
 * itself. Tapping an image hands that ad to the AdClickListener without closing the dialog; only
 * the close button dismisses. If the config or its ad list is missing, setup stops early and the
 * dialog is not shown.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.AdClickListener;
import com.altato.jiankeyoupin.lib.HackyViewPager;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.RoundImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家广告弹窗
 */
public class EntADDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the tapped ad; while null, taps on images do nothing.
     */
    private AdClickListener returnMet;
    private LineUserViewIndex lineViewIndex;
    /**
     * Same list as the global config's pop-up ad list; the pager count and the indicator both read
     * its size.
     */
    private List<AdvertisementEntity> entAdinfos;
    /**
     * Page views built in advance, one per ad in list order, which the adapter reuses instead of
     * inflating per page.
     */
    private List<View> views;

    public EntADDialog(Context context, AdClickListener returnMet) {
        super(context, R.style.common_dialog);
        this.returnMet = returnMet;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_ent_ad);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(context);
        params.height = AppUtils.getScreenHeight(context);
        getWindow().setAttributes(params);

        GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
        if (globalConfig == null || globalConfig.ent_pop_up_ad_list == null) {
            // Leaves before any view is wired or show is called, so the dialog does not appear.
            dismiss();
            return;
        }
        lineViewIndex = findViewById(R.id.views_index);
        entAdinfos = GlobalState.globalConfig.ent_pop_up_ad_list;

        findViewById(R.id.id_close).setOnClickListener(this);

        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(context);
        views = new ArrayList<>();

        // Image width is the screen width less 100dp, and height is 1.3 times that; e.g. a 1080px
        // screen at density 3 gives 780 by 1014 px.
        int itemWidth = AppUtils.getScreenWidth(getContext()) - AppUtils.dpToPx(getContext(), 100);
        int itemHeight = (int) (itemWidth * 1.3);
        for (AdvertisementEntity ad : entAdinfos) {
            View view = inflater.inflate(R.layout.list_item_task_banner, null);

            RoundImageView imageView = (RoundImageView) view.findViewById(R.id.image);
            // The click handler reads the ad back from this tag.
            imageView.setTag(R.id.data_tag, ad);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    AdvertisementEntity res = (AdvertisementEntity) v.getTag(R.id.data_tag);

                    if (returnMet != null) {
                        returnMet.onAdClick(res);
                    }

                }
            });
            RelativeLayout.LayoutParams params_pic = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
            params_pic.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(params_pic);
            ImageLoader.display(imageView, ad.img_url, getContext(), 480, 800);
            views.add(view);
        }

        // Starts the indicator at page 0; onPageSelected moves it as the user swipes.
        lineViewIndex.setData(entAdinfos.size(), 0);
        HackyViewPager mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new SamplePagerAdapter());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                lineViewIndex.setData(entAdinfos.size(), position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows the dialog once setup has finished; callers only construct it.
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_close) {
            dismiss();
        }
    }

    private class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return entAdinfos.size();
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // Removes the page from the pager but keeps it in views, so it can be added again when
            // revisited.
            view.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public View instantiateItem(ViewGroup view, int position) {
            // getCount equals the number of views, so the modulo leaves the position unchanged.
            // The returned view is also the key that isViewFromObject compares by identity.
            try {
                ((ViewPager) view).addView(views.get(position % views.size()), 0);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return views.get(position % views.size());
        }

    }
}
