// Provider table as ARouter's annotation processor generates it: service interface to its route.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.altato.jiankeyoupin.arouter.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // Maps the SerializationService interface's full name to JsonServiceImpl at /app/json.
        // This lets ARouter find that implementation when it is asked for the service by type. The
        // key must stay the interface's exact qualified name.
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/json", "app", null, -1, Integer.MIN_VALUE));
    }
}
