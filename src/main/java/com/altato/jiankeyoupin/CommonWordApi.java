/*
 * Sends one common-word update to the server. The operation type, the channel type from IMFacade,
 * the word id and the word text go into a JSON body that is posted asynchronously, with callback
 * and the scope converter passed through.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import autodispose2.AutoDisposeConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWordApi implements CityUtils {
   @Override
   public void updateCommonWord(Context context, int operationType, int wordId, String wordDesc, ApiCallback callback, AutoDisposeConverter scope) {
      JSONObject params = new JSONObject();

      try {
         params.put("operation_type", operationType);
         params.put("account_login_type", IMFacade.getChannelType());
         params.put("common_words_id", wordId);
         params.put("common_words_desc", wordDesc);
      } catch (JSONException ex) {
         ex.printStackTrace();
      }

      IMFacade.asyncPost(context, "shijianke_updateAccountCommonWord", params, callback, scope);
   }

   @Override
   public void onDestroy() {
   }
}
