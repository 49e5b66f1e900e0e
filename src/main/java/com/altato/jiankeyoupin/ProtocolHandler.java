/*
 * handleRequest takes a request, a session and a callback, and handleResponse takes the request
 * together with its typed result.
 */
package com.altato.jiankeyoupin;

public interface ProtocolHandler<T1 extends RequestBase, T2 extends ResultBase> {
   void handleRequest(T1 request, RequestSession session, ResponseCallback callback);

   void handleResponse(T1 request, T2 result);
}
