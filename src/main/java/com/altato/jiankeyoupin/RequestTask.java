/*
 * A LifeCycle task with a URL and params, run by execute, which may throw TaskException.
 */
package com.altato.jiankeyoupin;

public interface RequestTask extends LifeCycle {
   void execute() throws TaskException;

   String getUrl();

   RequestParams getParams();
}
