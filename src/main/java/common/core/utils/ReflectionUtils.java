/*
 * Looks up fields, methods and classes by name and reads or writes field values, reporting failure
 * as null or false instead of throwing. Field and method lookups first try the public member,
 * inherited ones included, then walk the class chain for declared members of any access and make
 * the match accessible. The value accessors print any error they catch.
 */
package common.core.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {

  private static Field findFieldOrThrow(Class<?> clazz, String fieldName)
      throws NoSuchFieldException {
    // Bad input returns null rather than throwing, so getFieldSafely returns null both here and
    // when no field is found.
    if (clazz == null || TextUtils.isEmpty(fieldName)) {
      return null;
    }

    try {
      Field field = clazz.getField(fieldName);
      if (field != null) {
        return field;
      }
    } catch (Exception ignored) {
    }

    // The walk goes up to Object and the first declared match wins, so a subclass field hides a
    // same-named superclass field.
    Class<?> tempClazz = clazz;
    while (tempClazz != null) {
      try {
        Field field = tempClazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException e) {
        tempClazz = tempClazz.getSuperclass();
      }
    }

    // This is reached only after the whole chain misses; getFieldSafely catches it and returns
    // null.
    throw new NoSuchFieldException();
  }

  public static Field getFieldSafely(Class<?> clazz, String fieldName) {
    Field field = null;
    try {
      field = findFieldOrThrow(clazz, fieldName);
    } catch (NoSuchFieldException e) {
    }
    return field;
  }

  /**
   * A null instance works for static fields. For an instance field, field.get throws, the
   * catch-all handles it, and the method returns null.
   */
  public static Object getFieldValue(Field field, Object instance) {
    if (field == null) {
      return null;
    }

    Object value = null;
    try {
      value = field.get(instance);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return value;
  }

  public static boolean setFieldValue(Field field, Object instance, Object value) {
    if (field == null) {
      return false;
    }
    try {
      field.set(instance, value);
      // true means the set call completed. Any failure, such as a value of the wrong type, is
      // printed and gives false.
      return true;
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return false;
  }

  public static Class<?> classForName(String className) {
    if (TextUtils.isEmpty(className)) {
      return null;
    }

    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return null;
  }

  /**
   * A null result can mean either bad input or no match. Parameter types must match the
   * declaration exactly for both the public and the declared lookups.
   */
  public static Method getMethodSafely(Class<?> clazz, String name, Class<?>... parameters) {
    if (clazz == null || TextUtils.isEmpty(name)) {
      return null;
    }

    Method method = null;
    try {
      method = clazz.getMethod(name, parameters);
      if (method != null) {
        return method;
      }
    } catch (NoSuchMethodException e) {
    }

    Class<?> tempClazz = clazz;

    while (tempClazz != null) {
      try {
        method = tempClazz.getDeclaredMethod(name, parameters);
        if (method != null) {
          method.setAccessible(true);
          return method;
        }
      } catch (NoSuchMethodException e) {
      }
      tempClazz = tempClazz.getSuperclass();
    }
    return null;
  }
}
