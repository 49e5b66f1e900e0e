package com.altato.jiankeyoupin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashSet;

/** The app's entry to ARouter: route building, service lookup and field injection. */
public class Router {
    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * Starts ARouter. There is no dex to scan for the route tables on the JVM, so their names
     * (com.alibaba.android.arouter.routes) go to ARouter through its route cache for this version.
     */
    public static void init(Application app) {
        String pkg = "com.alibaba.android.arouter.routes.ARouter$$";
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(pkg + "Root$$app", pkg + "Interceptors$$app", pkg + "Providers$$app",
                            pkg + "Root$$arouterapi", pkg + "Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    /** Injects the @Autowired fields of a page. */
    public void register(Object target) {
        inject(target);
    }
}
