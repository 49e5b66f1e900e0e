package com.altato.jiankeyoupin;

/** Steps of a background task run by RouteUtils.executeReq: before, in the background, after, on error. */
public interface AsyncTaskCallback {
    void onPreExecute() throws Exception;

    void doInBackground() throws Exception;

    void onPostExecute() throws Exception;

    void onError(String msg) throws Exception;
}
