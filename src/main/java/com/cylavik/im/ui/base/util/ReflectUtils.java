/*
 * Finds fields, methods and classes by name through reflection, and turns lookup and access
 * failures into null or false instead of exceptions. Field and method lookups first try public
 * members, including inherited ones. They then walk the superclass chain for declared members of
 * any visibility and make the match accessible. findField feeds getFieldValue and setFieldValue,
 * which both accept a null field, so a failed lookup passes through as a no-op.
 */
package com.cylavik.im.ui.base.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Description:
 * Utility for reflection,
 **/

public class ReflectUtils {

    /**
     * Returns null for a null class or an empty name. Throws NoSuchFieldException only when
     * neither the public lookup nor any class up to Object declares the field.
     */
    private static Field findDeclaredField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        if (clazz != null && !TextUtils.isEmpty(fieldName)) {
            try {
                Field field = clazz.getField(fieldName);
                if (field != null) {
                    return field;
                }
            } catch (Exception e) {
                // fall back to declared fields of the class hierarchy
            }

            // Each step moves to the superclass, so a field declared privately on a parent is
            // still found; this walk does not search interfaces.
            while (clazz != null) {
                try {
                    Field field = clazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field;
                } catch (NoSuchFieldException e) {
                    clazz = clazz.getSuperclass();
                }
            }
            throw new NoSuchFieldException();
        } else {
            return null;
        }
    }

    /**
     * Only NoSuchFieldException becomes null here.
     */
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            return findDeclaredField(clazz, fieldName);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * A null result can mean a missing field, a failed read or a field whose value is null, and
     * callers cannot tell these apart.
     */
    public static Object getFieldValue(Field field, Object target) {
        if (field == null) {
            return null;
        } else {
            try {
                return field.get(target);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Returns true only when the write did not throw.
     */
    public static boolean setFieldValue(Field field, Object target, Object value) {
        if (field == null) {
            return false;
        } else {
            try {
                field.set(target, value);
                return true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    public static Class<?> forName(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        } else {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Parameter types must match exactly. Returns null for a null class, an empty name, or no
     * match anywhere in the hierarchy.
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if ((clazz == null) || (TextUtils.isEmpty(methodName))) {
            return null;
        }
        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            if (method != null) return method;
        } catch (NoSuchMethodException e) {
            // fall back to declared methods of the class hierarchy
        }
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            try {
                Method declaredMethod = current.getDeclaredMethod(methodName, parameterTypes);
                if (declaredMethod != null) {
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                }
            } catch (NoSuchMethodException e) {
                // try the superclass
            }
        }
        return null;
    }
}
