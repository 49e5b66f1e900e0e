/*
 * Keeps what one request needs in one place: the Android Context, the ConfigSource, the typed
 * request, a handler, a protocol listener and a reporter that are attached later, and a
 * CacheHolder. The constructor fills in config, request and context. Handler, listener and
 * reporter stay null until their setters run, so they must be set before anything reads them.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

public class RequestContext<Request extends RequestBase, Result extends ResultBase> {
    private Context context;
    private RequestHandler handler;
    private Request request;
    private ProtocolHandler<Request, Result> listener;
    private ConfigSource config;
    /**
     * Created for each instance and given no setter, so every context owns its own cache.
     */
    private CacheHolder cache = new CacheHolder();
    private RequestReporter reporter;

    public RequestContext(ConfigSource configSource, Request aRequest, Context aContext) {
        setConfig(configSource);
        this.setRequest(aRequest);
        this.context = aContext;
    }

    public Context getContext() {
        return context;
    }

    public CacheHolder getCache() {
        return cache;
    }

    public ConfigSource getConfig() {
        return config;
    }

    public ProtocolHandler<Request, Result> getListener() {
        return listener;
    }

    public RequestHandler getHandler() {
        return handler;
    }

    public Request getRequest() {
        return request;
    }

    public RequestReporter getReporter() {
        return reporter;
    }

    public void setConfig(ConfigSource config) {
        this.config = config;
    }

    public void setListener(ProtocolHandler<Request, Result> listener) {
        this.listener = listener;
    }

    public void setHandler(RequestHandler handler) {
        this.handler = handler;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setReporter(RequestReporter reporter) {
        this.reporter = reporter;
    }
}
