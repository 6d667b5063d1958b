/*
 * Finds a field by name through reflection and assigns values to it, turning failures into null or
 * false results.
 */
package common.device;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */

public class ReflectionUtils {

  /**
   * Tries the public lookup first, which also finds inherited public fields. It then walks
   * declared fields up the superclass chain and makes the first match accessible. A null class or
   * empty name returns null instead of throwing.
   */
  private static Field findFieldOrThrow(Class<?> targetClass, String fieldName)
      throws NoSuchFieldException {
    if (targetClass == null || TextUtils.isEmpty(fieldName)) {
      return null;
    }

    try {
      Field field = targetClass.getField(fieldName);
      if (field != null) {
        return field;
      }
    } catch (Exception e) {
      // not a public field, search the declared fields instead
    }

    Class<?> iterClass = targetClass;
    while (iterClass != null) {
      try {
        Field field = iterClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException e) {
        iterClass = iterClass.getSuperclass();
      }
    }

    throw new NoSuchFieldException();
  }

  public static Field findFieldOrNull(Class<?> targetClass, String fieldName) {
    Field field = null;
    try {
      field = findFieldOrThrow(targetClass, fieldName);
    } catch (NoSuchFieldException e) {
    }
    return field;
  }

  /**
   * Returns false for a null field or when the assignment throws, for example on a type mismatch.
   */
  public static boolean setFieldValue(Field field, Object targetObject, Object value) {
    if (field == null) {
      return false;
    }
    try {
      field.set(targetObject, value);
    } catch (Exception e) {
      return false;
    }
    return true;
  }
}
