/*
 * Turns a click on an advertisement into navigation: each method maps the ad's type to a screen,
 * an in-app web page or a browser launch and starts it on the given context. handleAdClick works
 * on AdvertisementEntity, takes an id or url from its own fields and then reports the click
 * through ApiCalls. handleAdsBeanClick works on AdvertisementsBeanListEntity, whose single
 * adTypeValue string holds either a numeric id or a url. It first sends visitors to login for ads
 * marked needLogin, and passes the ad id and position id to the page it opens instead of reporting
 * the click itself. Ads of type NO do nothing in either method.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.content.Intent;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AdType;
import com.altato.jiankeyoupin.BottomTab;
import com.altato.jiankeyoupin.ExposureType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.PurchasePage;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.UserJobSpecialActivity;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.AdvertisementsBeanListEntity;
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity;
import com.altato.jiankeyoupin.workbench.activity.VipCenterActivity;

import java.util.HashMap;

public class AdvertisementUtils {

    public static void handleAdClick(Context context, MainThreadExecutor mZhiXTaskExecutor
            , AdvertisementEntity advertisementEntity, int adSiteId, int adPageTypeEntered) {

        // The type code is mapped to AdType before anything else, and NO returns early, so it
        // neither opens a page nor records a click.
        AdType eAdType = AdType.valueOf(advertisementEntity.ad_type);
        if (eAdType == AdType.NO)
            return;

        switch (eAdType) {
            case JOB: {
                // A job ad needs a positive detail id; with 0 or less nothing opens, but the break
                // still leads to the click report below.
                if (advertisementEntity.ad_detail_id > 0) {
                    Intent intent = new Intent(context, PJobDetailActivity.class);
                    intent.putExtra("jobId", advertisementEntity.ad_detail_id);
                    context.startActivity(intent);
                }
            }
            break;
            case ARTICLE:
                // Page type 4 opens the url with openAdWebPageSimple and every other value uses
                // openAlipayWebPage; both get the same url and true flag.
                if (adPageTypeEntered == 4) {
                    AppUtils.openAdWebPageSimple(context, advertisementEntity.ad_detail_url, true);
                } else
                    AppUtils.openAlipayWebPage(context, advertisementEntity.ad_detail_url, true);
                break;
            case ARTICLE_BROWSER:
                AppUtils.openUrlInBrowser(context, advertisementEntity.ad_detail_url);
                break;
            case TOPIC: {
                // A topic id below 1 returns at once, so, unlike every other case, no click is
                // recorded.
                if (advertisementEntity.ad_detail_id < 1) return;

                Intent intent = new Intent(context, UserJobSpecialActivity.class);
                intent.putExtra("topic_id", advertisementEntity.ad_detail_id);
                String tCityVal = UserPrefs.getUserIndexCityId(context);
                // The topic screen starts only when the stored index city id parses as an integer;
                // otherwise nothing opens, yet the click is still recorded below.
                if (AppUtils.isInteger(tCityVal)) {
                    intent.putExtra("cityId", Integer.parseInt(tCityVal));
                    context.startActivity(intent);
                }
            }
            break;
            default:
                break;
        }
        // Reached for every type except NO and a topic with id below 1, including a job with no id
        // and unknown types under default, so a recorded click does not mean a page was opened.
        ApiCalls.recordAdClick(advertisementEntity.ad_id, mZhiXTaskExecutor, context);
    }

    public static void handleAdsBeanClick(final Context context, final MainThreadExecutor mZhiXTaskExecutor
            , final AdvertisementsBeanListEntity bean, int adSiteId, final int adPageTypeEntered, final String wbData) {

        // A null bean is ignored before the type lookup, which would otherwise dereference it.
        if (bean == null) return;
        AdType eAdType = AdType.valueOf(bean.adType);
        if (eAdType == AdType.NO)
            return;
        // A visitor clicking an ad with needLogin == 1 is only sent to the login page and the
        // method returns; the ad itself is not opened here. Logged-in users, and needLogin values
        // other than 1, go on to the switch.
        if (bean.needLogin == 1 && LoginUtils.isVisitor(context)) {
            // A fresh executor is created for this login page post rather than using the caller's
            // mZhiXTaskExecutor.
            MainThreadExecutor mAppExecutor = new MainThreadExecutor();
            LoginUtils.showLoginPage(mAppExecutor, context);
            return;
        }

        switch (eAdType) {
            case JOB: {
                if (bean.needLogin == 1 && LoginUtils.isVisitor(context)) {
                    RouteUtils.openForResult(context, CLoginActivity.class, new ResultCallback2() {
                        @Override
                        public void callback(Object obj) {
                            // 只解析职位 id，未做跳转
                            int detailId = Integer.parseInt(bean.adTypeValue);
                        }
                    }, true);
                    LoginUtils.showLoginPage(mZhiXTaskExecutor, context);
                    break;
                }
                // An empty value ends the job case before parsing; a non-numeric value makes
                // parseInt throw NumberFormatException out of this method.
                if (StringUtils.isEmpty(bean.adTypeValue)) break;
                // 只解析职位 id，未做跳转
                int detailId = Integer.parseInt(bean.adTypeValue);
            }
            break;
            case ARTICLE: {
                if (bean.needLogin == 1 && LoginUtils.isVisitor(context)) {
                    RouteUtils.openForResult(context, CLoginActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object obj) {
                                    if (StringUtils.isEmpty(bean.adTypeValue)) return;
                                    if (null == GlobalState.globalConfig && !bean.adTypeValue.contains("task")) {
                                        Intent intent = new Intent(context, MainAppActivityNew.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("BottomClickEnum", BottomTab.Work.getCode());
                                        context.startActivity(intent);
                                        return;
                                    }
                                    if (adPageTypeEntered == 4)
                                        AppUtils.openAdWebPageWithIds(context, bean.adTypeValue, true, bean.id, bean.adPositionId);
                                    else
                                        AppUtils.openAdWebPage(context, bean.adTypeValue, true, bean.id, bean.adPositionId);
                                }
                            }
                            , true);
                    LoginUtils.showLoginPage(mZhiXTaskExecutor, context);
                    break;
                }

                // For an article, adTypeValue is the url, and an empty one opens nothing.
                if (StringUtils.isEmpty(bean.adTypeValue)) break;
                // With no global config loaded, any url that does not contain "task" is replaced
                // by the main screen on the Work tab. CLEAR_TOP removes screens above an existing
                // main activity, and NEW_TASK lets a non-activity context start it. A url
                // containing "task" still opens without config.
                if (null == GlobalState.globalConfig && !bean.adTypeValue.contains("task")) {
                    Intent intent = new Intent(context, MainAppActivityNew.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("BottomClickEnum", BottomTab.Work.getCode());
                    context.startActivity(intent);
                    break;
                }
                // As in handleAdClick, page type 4 picks the other opener; both openers here also
                // receive bean.id and bean.adPositionId.
                if (adPageTypeEntered == 4)
                    AppUtils.openAdWebPageWithIds(context, bean.adTypeValue, true, bean.id, bean.adPositionId);
                else
                    AppUtils.openAdWebPage(context, bean.adTypeValue, true, bean.id, bean.adPositionId);
            }
            break;
            case ARTICLE_BROWSER:
                if (bean.needLogin == 1 && LoginUtils.isVisitor(context)) {
                    RouteUtils.openForResult(context, CLoginActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object obj) {
                                    AppUtils.openUrlInBrowser(context, bean.adTypeValue);
                                }
                            }
                            , true);
                    LoginUtils.showLoginPage(mZhiXTaskExecutor, context);
                    break;
                }
                // There is no empty check here; the value is handed to openUrlInBrowser as it is.
                AppUtils.openUrlInBrowser(context, bean.adTypeValue);
                break;
            case TOPIC: {
                if (bean.needLogin == 1 && LoginUtils.isVisitor(context)) {
                    RouteUtils.openForResult(context, CLoginActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object obj) {
                                    if (Integer.parseInt(bean.adTypeValue) < 1) return;

                                    Intent intent = new Intent(context, UserJobSpecialActivity.class);
                                    intent.putExtra("topic_id", Integer.parseInt(bean.adTypeValue));
                                    intent.putExtra("ad_id", bean.id);
                                    intent.putExtra("adSiteId", bean.adPositionId);
                                    intent.putExtra("special_page_type_enum_value", AdType.TOPIC.getCode());
                                    String tCityVal = UserPrefs.getUserIndexCityId(context);
                                    if (AppUtils.isInteger(tCityVal)) {
                                        intent.putExtra("cityId", Integer.parseInt(tCityVal));
                                        context.startActivity(intent);
                                    }
                                }
                            }
                            , true);
                    LoginUtils.showLoginPage(mZhiXTaskExecutor, context);
                    break;
                }
                // Topic ads need adTypeValue to be a number of at least 1. Text that is not a
                // number makes parseInt throw, and 0 or less ends the case.
                if (Integer.parseInt(bean.adTypeValue) < 1) break;


                Intent intent = new Intent(context, UserJobSpecialActivity.class);
                intent.putExtra("topic_id", Integer.parseInt(bean.adTypeValue));
                // Unlike handleAdClick, the topic screen also receives the ad id, its position id
                // and the TOPIC type code.
                intent.putExtra("ad_id", bean.id);
                intent.putExtra("adSiteId", bean.adPositionId);
                intent.putExtra("special_page_type_enum_value", AdType.TOPIC.getCode());
                String tCityVal = UserPrefs.getUserIndexCityId(context);
                // As before, the screen opens only when the stored city id is an integer, and
                // nothing happens otherwise.
                if (AppUtils.isInteger(tCityVal)) {
                    intent.putExtra("cityId", Integer.parseInt(tCityVal));
                    context.startActivity(intent);
                }
            }
            break;
            case OPNE_APP_PAGE: {
                // pageSelect is mapped to a PurchasePage; pages with no case below fall to default
                // and do nothing.
                PurchasePage page = PurchasePage.valueOf(bean.pageSelect);
                switch (page) {
                    case VIP_PAGE://vip
                        context.startActivity(new Intent(context, VipCenterActivity.class));
                        break;
                    case EXPOSURE_TOOL_PAGE://曝光提升工具
                        // The tool page is opened with first argument 1 and zeros. The quantity
                        // pages below pass 2 and the matching ExposureType code, and none of these
                        // calls takes the context.
                        ExposureEnhancementActivity.Companion.startActivity(1, 0, 0);
                        break;
                    case PUSH_NUM_PAGE://推送量
                        ExposureEnhancementActivity.Companion.startActivity(2, ExposureType.PUSH.getCode(), 0);
                        break;
                    case JOB_NUM_PAGE://普通兼职发布数量
                        ExposureEnhancementActivity.Companion.startActivity(2, ExposureType.ORDINARY_JOB.getCode(), 0);
                        break;
                    case RESUME_NUM_PAGE://简历量
                        ExposureEnhancementActivity.Companion.startActivity(2, ExposureType.RESUME.getCode(), 0);
                        break;
                    case ACCURATE_RESUME_NUM_PAGE://精准找人量
                        ExposureEnhancementActivity.Companion.startActivity(2, ExposureType.ACCURATE_RESUME.getCode(), 0);
                        break;
                    case OPEN_THROUGH:// 开通直通车
                        // Opens the Flutter page by its route name, with 0 and an empty parameter
                        // map as arguments.
                        FlutterPrefsUtil.openPage(context, "OpenThroughTrainPage", 0, new HashMap<>());
                        break;
                    default:
                        break;
                }
            }
            break;
            default:
                break;
        }
    }
}
