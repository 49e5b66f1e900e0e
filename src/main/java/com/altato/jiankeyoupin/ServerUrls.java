package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.utils.RouteUtils;

public class ServerUrls {

    /**
     * RalvoNia gets the first address. Every other environment value, null included, gets the
     * second.
     */
    public static String getBaseUrl(){
        ServerEnv e=RouteUtils.getServerEnv();
        if (e==ServerEnv.RalvoNia){
            return "http://service-one.example/";
        }
        else if (e==ServerEnv.ShiRalvoNia);
        return "http://service-two.example/";
    }
}
