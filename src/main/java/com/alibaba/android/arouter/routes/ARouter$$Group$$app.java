// Route table as ARouter's annotation processor generates it from the @Route classes.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Every route group of the app; ARouter loads it once for the first path of any group. */
public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * ARouter passes in its shared route map. Each put adds or replaces the entry for that path,
     * so a duplicated path keeps only the last class put for it.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key must equal the path argument, and the group argument must be the path's first
        // segment and a name listed in ARouter$$Root$$app. This PROVIDER route for JsonServiceImpl
        // is the same one ARouter$$Providers$$app registers under SerializationService. The
        // trailing arguments are a null parameter-type map, priority -1 and extras, where
        // Integer.MIN_VALUE is ARouter's unset value.
        atlas.put("/app/json", RouteMeta.build(RouteType.PROVIDER, com.altato.jiankeyoupin.arouter.JsonServiceImpl.class, "/app/json", "app", null, -1, Integer.MIN_VALUE));
        // The IM group's targets all come from the messagelibrary package, under a path prefix
        // different from their package.
        atlas.put("/IM/IMAddCommonWordActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMAddCommonWordActivity.class, "/IM/IMAddCommonWordActivity", "IM", null, -1, Integer.MIN_VALUE));
        atlas.put("/IM/IMBindWeChatNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMBindWeChatNoticeActivity.class, "/IM/IMBindWeChatNoticeActivity", "IM", null, -1, Integer.MIN_VALUE));
        // Extras 1 sets this route and /IM/IMSystemNoticeActivity apart from the rest, and a
        // caller or interceptor can read it through the Postcard's getExtra.
        atlas.put("/IM/IMElaborateRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMElaborateRecommendActivity.class, "/IM/IMElaborateRecommendActivity", "IM", null, -1, 1));
        atlas.put("/IM/IMSetCommonWordActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMSetCommonWordActivity.class, "/IM/IMSetCommonWordActivity", "IM", null, -1, Integer.MIN_VALUE));
        // Carries extras 1, like IMElaborateRecommendActivity.
        atlas.put("/IM/IMSystemNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMSystemNoticeActivity.class, "/IM/IMSystemNoticeActivity", "IM", null, -1, 1));
        // The path names a tip screen, but the class opened is IMWeChatBindGuideActivity. Callers
        // go by the path, so the class can be changed without touching them.
        atlas.put("/IM/IMWeChatNoticeTipActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMWeChatBindGuideActivity.class, "/IM/IMWeChatNoticeTipActivity", "IM", null, -1, Integer.MIN_VALUE));
        atlas.put("/IM/IMWhoSawMeActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMWhoSawMeActivity.class, "/IM/IMWhoSawMeActivity", "IM", null, -1, Integer.MIN_VALUE));
        // Group Login holds only this route, an activity from the messagelibrary package.
        atlas.put("/Login/IMJobElectActivity", RouteMeta.build(RouteType.ACTIVITY, cc.ralvonia.messagelibrary.nim.activity.IMJobElectActivity.class, "/Login/IMJobElectActivity", "Login", null, -1, Integer.MIN_VALUE));
        // Group Main holds only this route. Navigating to /Main/LoginActivity opens
        // CLoginActivity, because the path string, not the class name, is what callers depend on.
        atlas.put("/Main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.CLoginActivity.class, "/Main/LoginActivity", "Main", null, -1, Integer.MIN_VALUE));
        // The order group's three routes open classes from two different packages, my and pay.
        atlas.put("/order/EntCertificationTransferActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.my.EntCertificationTransferActivity.class, "/order/EntCertificationTransferActivity", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/OrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.pay.activity.OrderInfoActivity.class, "/order/OrderInfoActivity", "order", null, -1, Integer.MIN_VALUE));
        atlas.put("/order/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.pay.activity.PayResultActivity.class, "/order/PayResultActivity", "order", null, -1, Integer.MIN_VALUE));
        // The path says AuthenticationActivity, while the class opened is
        // UserAuthenticationActivity.
        atlas.put("/other/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.UserAuthenticationActivity.class, "/other/AuthenticationActivity", "other", null, -1, Integer.MIN_VALUE));
        atlas.put("/other/EnterprisCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.EnterprisCertificationActivity.class, "/other/EnterprisCertificationActivity", "other", null, -1, Integer.MIN_VALUE));
        // The path keeps the plain JobDetailActivity name, while the class opened is
        // NewJobDetailActivity.
        atlas.put("/other/JobDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.post.activity.NewJobDetailActivity.class, "/other/JobDetailActivity", "other", null, -1, Integer.MIN_VALUE));
        atlas.put("/other/JobReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.post.activity.JobReleaseActivity.class, "/other/JobReleaseActivity", "other", null, -1, Integer.MIN_VALUE));
        // /other/JobTypeSelActivity opens PublishWorkActivity from the workbench package, not a
        // class of that name.
        atlas.put("/other/JobTypeSelActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity.class, "/other/JobTypeSelActivity", "other", null, -1, Integer.MIN_VALUE));
        // The path resolves to MainAppActivityNew.
        atlas.put("/other/MainAppActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.MainAppActivityNew.class, "/other/MainAppActivity", "other", null, -1, Integer.MIN_VALUE));
        // The MyWalletActivity path opens PWalletActivity.
        atlas.put("/other/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.PWalletActivity.class, "/other/MyWalletActivity", "other", null, -1, Integer.MIN_VALUE));
        // PaidPromotionActivity exists only as a path here; the screen shown is
        // SourceGasStationActivity.
        atlas.put("/other/PaidPromotionActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.workbench.activity.SourceGasStationActivity.class, "/other/PaidPromotionActivity", "other", null, -1, Integer.MIN_VALUE));
        atlas.put("/other/PartTimeManagementActivityNew", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.PartTimeManagementActivityNew.class, "/other/PartTimeManagementActivityNew", "other", null, -1, Integer.MIN_VALUE));
        // Opens PostEditorTransformActivity from the arouter package instead of a class named
        // after the path.
        atlas.put("/other/StationReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.arouter.PostEditorTransformActivity.class, "/other/StationReleaseActivity", "other", null, -1, Integer.MIN_VALUE));
        atlas.put("/other/UserJobSpecialActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.activity.UserJobSpecialActivity.class, "/other/UserJobSpecialActivity", "other", null, -1, Integer.MIN_VALUE));
        // The path keeps its New suffix, while the target is ResumeDetailActivity.
        atlas.put("/other/UserResumeActivityNew", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity.class, "/other/UserResumeActivityNew", "other", null, -1, Integer.MIN_VALUE));
        atlas.put("/workbench/ExposureEnhancementActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity.class, "/workbench/ExposureEnhancementActivity", "workbench", null, -1, Integer.MIN_VALUE));
        // Group workbench has two routes, and this one opens TempThroughTrainActivity from the
        // arouter package.
        atlas.put("/workbench/ThroughTrainActivity", RouteMeta.build(RouteType.ACTIVITY, com.altato.jiankeyoupin.arouter.TempThroughTrainActivity.class, "/workbench/ThroughTrainActivity", "workbench", null, -1, Integer.MIN_VALUE));
    }
}
