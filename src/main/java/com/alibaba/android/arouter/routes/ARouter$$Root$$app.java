// Route root as ARouter's annotation processor generates it: group name to route table.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Every group name points to the same table class, so a lookup in any of these groups
        // loads every route. A new first segment used in a route path must also be added here, or
        // that route cannot be found.
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("IM", ARouter$$Group$$app.class);
        routes.put("Login", ARouter$$Group$$app.class);
        routes.put("Main", ARouter$$Group$$app.class);
        routes.put("order", ARouter$$Group$$app.class);
        routes.put("other", ARouter$$Group$$app.class);
        routes.put("workbench", ARouter$$Group$$app.class);
    }
}
