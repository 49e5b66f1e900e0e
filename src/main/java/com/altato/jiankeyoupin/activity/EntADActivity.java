/*
 * Shows the enterprise pop-up ads from the global config as swipeable pages and sends a tap on an
 * ad to the screen its type calls for. onCreate finishes at once when GlobalState.globalConfig or
 * its ent_pop_up_ad_list is null. Otherwise it inflates one view per ad into adViews, in list
 * order, and hands them to AdPagerAdapter, which indexes the same list. Each image carries its
 * AdvertisementEntity as a view tag, so the click listener reads it back and calls handleAdClick,
 * which opens a page or activity and then reports the ad id. The close icon and the Back key both
 * finish without a transition animation.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AdType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.lib.HackyViewPager;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.RoundImageView;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业端弹出广告
 *
 */
public class EntADActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * One inflated page per entry of adList, built once in onCreate. AdPagerAdapter serves pages
     * from it, so its order must match adList.
     */
    private List<View> adViews;
    /**
     * Same list object as GlobalState.globalConfig.ent_pop_up_ad_list; its size drives getCount
     * and the page indicator.
     */
    private List<AdvertisementEntity> adList;
    private LineUserViewIndex pageIndicator;

    /**
     * Dispatches on the ad's type. NO returns without doing anything, including the click report.
     * ARTICLE and ARTICLE_BROWSER open ad_detail_url in an in-app page or in the browser. JOB and
     * TOPIC need a positive ad_detail_id, and OPNE_APP_PAGE maps ids 1 and 2 to fixed screens.
     * Every branch that does not return falls through to the click report at the end, even when no
     * screen was started.
     */
    private void handleAdClick(AdvertisementEntity ad)
    {
        if (ad == null)
        {
            return;
        }

        AdType type = AdType.valueOf(ad.ad_type);

        if (type == AdType.NO)
        {
            return;
        }
        else if (type == AdType.ARTICLE)
        {
            AppUtils.openAlipayWebPage(mContext, ad.ad_detail_url, true);
        }
        else if (type == AdType.JOB)
        {
            // A JOB ad with id 0 or below opens nothing but is still counted by the click report
            // below.
            if (ad.ad_detail_id > 0)
            {
                Intent intentToPDInfo = new Intent(mContext, PJobDetailActivity.class);

                intentToPDInfo.putExtra("jobId", ad.ad_detail_id);
                startActivity(intentToPDInfo);
            }

        }
        else if (type == AdType.ARTICLE_BROWSER)
        {
            AppUtils.openUrlInBrowser(mContext, ad.ad_detail_url);
        }
        else if (type == AdType.TOPIC)
        {
            // Unlike JOB, a TOPIC ad without an id returns early, so its click is not recorded.
            if (ad.ad_detail_id < 1)
            {
                return;
            }

            Intent intentToPJob = new Intent(mContext, UserJobSpecialActivity.class);

            intentToPJob.putExtra("topic_id", ad.ad_detail_id);
            String cityIdStr = UserPrefs.getUserIndexCityId(mContext);

            // The stored city id is a string; it is sent only when it parses as an integer,
            // otherwise the topic screen gets no cityId extra.
            if (AppUtils.isInteger(cityIdStr))
            {
                intentToPJob.putExtra("cityId", Integer.parseInt(cityIdStr));
            }

            startActivity(intentToPJob);
        }
        else if (type == AdType.OPNE_APP_PAGE)
        {
            // Any other ad_detail_id starts nothing here, yet still reaches the click report.
            if (ad.ad_detail_id == 1)
            {
                //会员套餐
                Intent intent = new Intent(mContext, MembershipPackageActivity.class);
                startActivity(intent);
            }
            else if (ad.ad_detail_id == 2)
            {
                //购买简历
                Intent intent = new Intent(mContext, EntBuyResumesActivity.class);
                startActivity(intent);
            }
        }

        //记录广告点击量
        int id = ad.ad_id;
        ApiCalls.recordAdClick(id, handler, mContext);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_is_show:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);
        setContentView(R.layout.page_ent_ad);

        GlobalConfigInfoREntity gci = GlobalState.globalConfig;

        // With no config or no ad list there is nothing to page through, so the activity closes
        // before any view lookup.
        if (gci == null || gci.ent_pop_up_ad_list == null)
        {
            //gci.ent_pop_up_ad_list 无值，直接跳过此页
            finish();
            return;
        }

        pageIndicator = findViewById(R.id.viewindex);
        adList = GlobalState.globalConfig.ent_pop_up_ad_list;
        findViewById(R.id.iv_is_show).setOnClickListener(this);

        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        adViews = new ArrayList<>();
        // Width is the screen width minus 100dp and height is 1.3 times that. For example, a
        // 1080px screen at 3x density gives 1080 - 300 = 780 wide and 1014 tall.
        int imageW = AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 100.0F);
        int imageH = (int)(imageW * 1.3);

        for (AdvertisementEntity ad : adList)
        {
            View view = inflater.inflate(R.layout.item_ent_ad, null);
            RoundImageView imageView = view.findViewById(R.id.iv_ad_entity);
            // The ad is stored on the view so that the shared click code below can recover which
            // ad was tapped.
            imageView.setTag(R.id.id_tag_ad_entity, ad);
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AdvertisementEntity ad = (AdvertisementEntity)v.getTag(R.id.id_tag_ad_entity);
                    handleAdClick(ad);
                }
            });

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageW, imageH);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(params);
            ImageLoader.loadImage(imageView, ad.img_url, mContext, 480, 800);
            adViews.add(view);
        }

        // The indicator starts on page 0 with one entry per ad, then follows onPageSelected.
        pageIndicator.setData(adList.size(), 0);

        HackyViewPager pager = findViewById(R.id.vp_ent_ad);
        AdPagerAdapter adapter = new AdPagerAdapter();
        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {

            @Override
            public void onPageScrollStateChanged(int arg0)
            {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2)
            {
            }

            @Override
            public void onPageSelected(int currentID)
            {
                pageIndicator.setData(adList.size(), currentID);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first Back event is consumed. Repeats and all other keys return false without
        // reaching super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return false;
    }

    @Override
    protected void refreshMet()
    {
    }

    /**
     * Pages are the prebuilt adViews, added to and removed from the pager as it scrolls; nothing
     * is inflated here.
     */
    private class AdPagerAdapter extends PagerAdapter
    {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View)object);
        }

        @Override
        public int getCount()
        {
            return adList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position)
        {
            // The modulo keeps the index inside adViews. If addView throws, the trace is printed
            // and the same view is returned anyway.
            try
            {
                ((ViewPager)container).addView(adViews.get(position % adViews.size()), 0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return adViews.get(position % adViews.size());
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1)
        {
            // instantiateItem returns the page view itself, so an identity comparison matches a
            // page to its object.
            return arg0 == arg1;
        }
    }

}
