/*
 * Singleton registry that stores pending callbacks, each holding a listener, SDK info and a tag,
 * in a map under string keys built from a static counter. register returns the key under which it
 * stored the entry.
 */
package com.altato.jiankeyoupin;

import com.tencent.tauth.IUiListener;

import java.util.HashMap;

public class CallbackRegistry {
   private static int counter = 0;
   public static CallbackRegistry instance;
   public final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
   public HashMap<String, CallbackRegistry.PendingCallback> callbacks = new HashMap<>();

   public static CallbackRegistry getInstance() {
      if (instance == null) {
         instance = new CallbackRegistry();
      }

      return instance;
   }

   public static int nextId() {
      // Pre-increment, so the first id is 1. The counter is static and shared by every instance.
      return ++counter;
   }

   public String register(CallbackRegistry.PendingCallback callback) {
      int id = nextId();
      StringBuilder keyBuilder = new StringBuilder();
      keyBuilder.append(id);
      keyBuilder.append("");
      // Appending an empty string leaves the plain decimal id, so id 7 becomes key "7", the same
      // text used as the map key below.
      String key = keyBuilder.toString();

      try {
         StringBuilder mapKeyBuilder = new StringBuilder();
         mapKeyBuilder.append(id);
         mapKeyBuilder.append("");
         this.callbacks.put(mapKeyBuilder.toString(), callback);
      } catch (Throwable ex) {
         ex.printStackTrace();
      }

      return key;
   }

   public String randomString() {
      // Math.random() is in [0,1), so the value lies in [3,23) and ceil gives a length from 3 to
      // 23.
      int length = (int)Math.ceil(Math.random() * 20.0 + 3.0);
      char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
      int charCount = chars.length;
      StringBuffer buffer = new StringBuffer();

      for(int i = 0; i < length; ++i) {
         int index = (int)(Math.random() * charCount);
         buffer.append(chars[index]);
      }

      return buffer.toString();
   }

   public static class PendingCallback {
      public IUiListener listener;
      public SdkInfo sdkInfo;
      public String tag;
   }
}
