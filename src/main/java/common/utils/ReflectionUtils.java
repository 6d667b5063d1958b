/*
 * Looks up a field by name, checking public members first and then declared ones up the superclass
 * chain, and writes values into it. Lookup and access failures become null or false instead of
 * exceptions.
 */
package common.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * Reflection Utils
 */
public class ReflectionUtils {

    /**
     * 根据属性名获取Field属性。如果属性在当前类中不存在递归查找父类中的属性。
     *
     * @return return Field
     * @throws NoSuchFieldException
     */
    private static Field findField(Class<?> clazz, String targetFieldName) throws NoSuchFieldException {
        // A null class or empty name gives null without throwing.
        if (clazz == null || TextUtils.isEmpty(targetFieldName)) {
            return null;
        }
        try {
            // getField also finds public fields inherited from superclasses and interfaces; a
            // failure falls through to the declared-field walk.
            Field publicField = clazz.getField(targetFieldName);
            if (publicField != null) {
                return publicField;
            }
        } catch (Exception ignore) {
        }

        // Walks from the class up through its superclasses, so a private field of a parent is
        // found and made accessible; running out of superclasses throws.
        while (clazz != null) {
            try {
                Field currentField = clazz.getDeclaredField(targetFieldName);
                currentField.setAccessible(true);
                return currentField;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException();
    }

    /**
     * 返回指定名称的Field，找不到时返回null
     *
     * @param targetFieldName 对象属性名称
     * @return Field
     */
    public static Field getFieldOrNull(Class<?> cls, String targetFieldName) {
        try {
            return findField(cls, targetFieldName);
        } catch (NoSuchFieldException ignore) {
        }
        return null;
    }

    /**
     * Returns false for a null field or when set throws, e.g. for a wrong instance type or an
     * inaccessible field; for a static field the instance is ignored.
     */
    public static boolean setFieldValue(Field field, Object instance, Object value) {
        if (field == null) {
            return false;
        }
        try {
            field.set(instance, value);
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }

}
