package com.altato.jiankeyoupin;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table ARouter's annotation processor makes from the @Route paths (this build runs no
 * processors), loaded with ARouter's own services before ARouter starts.
 */
final class RouteTable {
    private static final Object[] ROUTES = {
            "/IM/IMAddCommonWordActivity", cc.ralvonia.messagelibrary.nim.activity.IMAddCommonWordActivity.class,
            "/IM/IMBindWeChatNoticeActivity", cc.ralvonia.messagelibrary.nim.activity.IMBindWeChatNoticeActivity.class,
            "/IM/IMElaborateRecommendActivity", cc.ralvonia.messagelibrary.nim.activity.IMElaborateRecommendActivity.class,
            "/IM/IMSetCommonWordActivity", cc.ralvonia.messagelibrary.nim.activity.IMSetCommonWordActivity.class,
            "/IM/IMSystemNoticeActivity", cc.ralvonia.messagelibrary.nim.activity.IMSystemNoticeActivity.class,
            "/IM/IMWeChatNoticeTipActivity", cc.ralvonia.messagelibrary.nim.activity.IMWeChatBindGuideActivity.class,
            "/IM/IMWhoSawMeActivity", cc.ralvonia.messagelibrary.nim.activity.IMWhoSawMeActivity.class,
            "/Login/IMJobElectActivity", cc.ralvonia.messagelibrary.nim.activity.IMJobElectActivity.class,
            "/Main/LoginActivity", com.altato.jiankeyoupin.activity.CLoginActivity.class,
            "/order/EntCertificationTransferActivity", com.altato.jiankeyoupin.my.EntCertificationTransferActivity.class,
            "/order/OrderInfoActivity", com.altato.jiankeyoupin.pay.activity.OrderInfoActivity.class,
            "/order/PayResultActivity", com.altato.jiankeyoupin.pay.activity.PayResultActivity.class,
            "/other/AuthenticationActivity", com.altato.jiankeyoupin.activity.UserAuthenticationActivity.class,
            "/other/EnterprisCertificationActivity", com.altato.jiankeyoupin.activity.EnterprisCertificationActivity.class,
            "/other/JobDetailActivity", com.altato.jiankeyoupin.post.activity.NewJobDetailActivity.class,
            "/other/JobReleaseActivity", com.altato.jiankeyoupin.post.activity.JobReleaseActivity.class,
            "/other/JobTypeSelActivity", com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity.class,
            "/other/MyWalletActivity", com.altato.jiankeyoupin.activity.PWalletActivity.class,
            "/other/PaidPromotionActivity", com.altato.jiankeyoupin.workbench.activity.SourceGasStationActivity.class,
            "/other/PartTimeManagementActivityNew", com.altato.jiankeyoupin.activity.PartTimeManagementActivityNew.class,
            "/other/StationReleaseActivity", com.altato.jiankeyoupin.arouter.PostEditorTransformActivity.class,
            "/other/UserResumeActivityNew", com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity.class,
            "/workbench/ExposureEnhancementActivity", com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity.class,
            "/workbench/ThroughTrainActivity", com.altato.jiankeyoupin.arouter.TempThroughTrainActivity.class,
    };

    static void init(Application app) {
        Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
        for (int i = 0; i < ROUTES.length; i += 2) {
            String path = (String) ROUTES[i];
            String group = path.substring(1, path.indexOf('/', 1));
            groups.computeIfAbsent(group, g -> new HashMap<>())
                    .put(path, RouteMeta.build(RouteType.ACTIVITY, (Class<?>) ROUTES[i + 1], path, group, -1, Integer.MIN_VALUE));
        }
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            for (Map.Entry<String, Map<String, RouteMeta>> g : groups.entrySet())
                LogisticsCenter.addRouteGroupDynamic(g.getKey(), atlas -> atlas.putAll(g.getValue()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
    }
}
