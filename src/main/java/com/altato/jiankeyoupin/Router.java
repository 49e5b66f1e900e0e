package com.altato.jiankeyoupin;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** The app's entry to ARouter: route building, service lookup and field injection. */
public class Router {
    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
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
