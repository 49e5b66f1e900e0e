/*
 * Reads Android system properties through reflection on android.os.SystemProperties, looked up
 * once when the singleton is built. If the class or its get method cannot be found, get returns
 * null for every key.
 */
package com.altato.jiankeyoupin;

import java.lang.reflect.Method;

public class SystemPropertyReader {
   private static final SystemPropertyReader instance = new SystemPropertyReader((ClassLoader)null);
   private Class<?> systemPropertiesClass;
   private Method getBooleanMethod;
   private Method getMethod;

   private SystemPropertyReader(ClassLoader loader) {
      // Exceptions are swallowed. get still works if the class and its get method were found
      // before the failure.
      try {
         this.init(loader);
      } catch (Exception ignored) {
      }

   }

   public static SystemPropertyReader getInstance() {
      return instance;
   }

   public String get(String key, String defaultValue) throws IllegalArgumentException {
      if (this.systemPropertiesClass != null && this.getMethod != null) {
         String value;
         try {
            // get is a static method, so the receiver argument is ignored.
            value = (String)this.getMethod.invoke(this.systemPropertiesClass, key, defaultValue);
         } catch (IllegalArgumentException ex) {
            throw ex;
         } catch (Exception ex) {
            value = null;
         }

         // A null or empty property value, or a reflective failure other than
         // IllegalArgumentException, returns defaultValue.
         return value != null && value.length() != 0 ? value : defaultValue;
      } else {
         return null;
      }
   }

   public void init(ClassLoader loader) throws ClassNotFoundException, SecurityException, NoSuchMethodException {
      ClassLoader classLoader = loader;
      if (loader == null) {
         classLoader = SystemPropertyReader.class.getClassLoader();
      }

      this.systemPropertiesClass = classLoader.loadClass("android.os.SystemProperties");
      this.getMethod = this.systemPropertiesClass.getMethod("get", String.class, String.class);
      this.getBooleanMethod = this.systemPropertiesClass.getMethod("getBoolean", String.class, Boolean.TYPE);
   }
}
