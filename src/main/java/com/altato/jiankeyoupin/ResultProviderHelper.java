/*
 * Creates a result from the provider with default Options. It is marked to run on the UI thread.
 */
package com.altato.jiankeyoupin;

import androidx.annotation.UiThread;

public final class ResultProviderHelper {
   @UiThread
   public static ResultProvider.Result newResult(ResultProvider provider) {
      return provider.newResult(new ResultProvider.Options());
   }
}
