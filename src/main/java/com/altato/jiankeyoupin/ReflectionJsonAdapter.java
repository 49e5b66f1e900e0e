/*
 * Converts objects to and from org.json data by reflecting over the declared fields of the class
 * and of each superclass below Object, matching JSON keys to field names. Values pass through
 * JsonValueReader and JsonValueWriter. Any exception, checked or unchecked, is rethrown unchanged.
 */
package com.altato.jiankeyoupin;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ReflectionJsonAdapter implements JsonSerializer, JsonDeserializer {
   @Override
   public final Object deserialize(Object value, Type type) {
      try {
         // Only an exact JSONObject is accepted, because getClass is compared instead of using
         // instanceof. Anything else yields null.
         if (!value.getClass().equals(org.json.JSONObject.class)) {
            return null;
         } else {
            org.json.JSONObject json = (org.json.JSONObject)value;
            Class<?> clazz = (Class<?>)type;
            // Needs an accessible no-argument constructor. Fields whose keys are absent from the
            // JSON keep the values the constructor gave them.
            Object instance = clazz.newInstance();

            // Subclass fields are set first, then superclass fields. A name declared in both is
            // set on each from the same key.
            for(; !clazz.equals(Object.class); clazz = clazz.getSuperclass()) {
               Field[] fields = clazz.getDeclaredFields();
               if (fields != null && fields.length > 0) {
                  for (Field field : fields) {
                     String name = field.getName();
                     Type genericType = field.getGenericType();
                     if (json.has(name)) {
                        field.setAccessible(true);
                        field.set(instance, JsonValueReader.fromJsonValue(json.get(name), genericType));
                     }
                  }
               }
            }

            return instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isSupported(Class<?> clazz) {
      return true;
   }

   @Override
   public final Object serialize(Object value) {
      try {
         // The TreeMap keeps output keys in sorted order.
         Map<String, Object> map = new TreeMap<>();
         Class<?> clazz = value.getClass();

         while (true) {
            Field[] fields = clazz.getDeclaredFields();
            if (clazz.equals(Object.class)) {
               return map;
            }

            if (fields != null && fields.length > 0) {
               for (Field field : fields) {
                  Object jsonValue = null;
                  // Skips the synthetic outer-instance field of inner classes. Fields whose value
                  // is null are left out of the map.
                  if (field != null && !"this$0".equals(field.getName())) {
                     boolean accessible = field.isAccessible();
                     field.setAccessible(true);
                     Object fieldValue = field.get(value);
                     if (fieldValue != null) {
                        field.setAccessible(accessible);
                        jsonValue = JsonValueWriter.toJsonValue(fieldValue);
                     }
                  }

                  if (jsonValue != null) {
                     // A superclass field with the same name as a subclass field is put later, so
                     // it replaces the subclass value.
                     map.put(field.getName(), jsonValue);
                  }
               }
            }

            clazz = clazz.getSuperclass();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at call sites, so checked throwables get past the
      // compiler. The return type exists only so that callers can write throw.
      throw (T)thrown;
   }
}
