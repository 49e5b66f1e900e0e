package com.altato.jiankeyoupin;

/**
 * The chain handed to the last interceptor: the request and the objects carrying it, that is the
 * exchange, the allocation, the connection, the event listener and the call.
 */
public final class RealInterceptorChain implements Chain {
    private final Request request;
    private final Exchange exchange;
    private final StreamAllocation streamAllocation;
    private final EventListener eventListener;
    private final Object call;

    public RealInterceptorChain(Request request, Exchange exchange, StreamAllocation streamAllocation,
                                EventListener eventListener, Object call) {
        this.request = request;
        this.exchange = exchange;
        this.streamAllocation = streamAllocation;
        this.eventListener = eventListener;
        this.call = call;
    }

    @Override
    public Request request() {
        return request;
    }

    public Exchange exchange() {
        return exchange;
    }

    public StreamAllocation streamAllocation() {
        return streamAllocation;
    }

    public RealConnection connection() {
        return streamAllocation.connection();
    }

    public EventListener eventListener() {
        return eventListener;
    }

    public Object call() {
        return call;
    }

    /** Told when each part of an exchange starts and ends; does nothing unless overridden. */
    public static class EventListener {
        public void requestHeadersStart(Object call) {
        }

        public void requestHeadersEnd(Object call, Request request) {
        }

        public void requestBodyStart(Object call) {
        }

        public void requestBodyEnd(Object call, long byteCount) {
        }

        public void responseHeadersStart(Object call) {
        }

        public void responseHeadersEnd(Object call, Response response) {
        }
    }
}
