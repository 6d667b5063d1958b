package common.core.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 查找field
     *
     * @throws NoSuchFieldException
     */
    private static Field findFieldInHierarchy(Class<?> classOfT, String fieldName) throws NoSuchFieldException {
        // A null class or empty name returns null instead of throwing.
        if (null == classOfT || TextUtils.isEmpty(fieldName)) {
            return null;
        }

        //Get public field. A public field is a field that be declared public
        try {
            // getField is tried first and finds public fields, including inherited and interface
            // ones.
            Field field = classOfT.getField(fieldName);
            if (null != field) {
                return field;
            }
        } catch (Exception e) {
            //Not Crash Expected. public field is a field that be declared public
        }

        //Get field in hierarchy
        Class<?> tempClassOfT = classOfT;
        // Then walks superclasses for declared fields of any visibility and makes the first match
        // accessible. Interface fields are not reached by this walk.
        while (null != tempClassOfT) {
            try {
                Field field = tempClassOfT.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                //Not Crash Expected,finding the field from hierarchy
                tempClassOfT = tempClassOfT.getSuperclass();
            }
        }

        // Reached only after the walk passes Object.
        throw new NoSuchFieldException();
    }

    /**
     * 查找field
     */
    public static Field findField(Class<?> className, String filedName) {
        // Null when the field is missing or the arguments are null or empty.
        Field field = null;
        try {
            field = findFieldInHierarchy(className, filedName);
        } catch (NoSuchFieldException e) {
            /*
             * Not Crash Expected
             */
        }

        return field;
    }

    /**
     * 获得Field映射的value, 注意field和target的类型对应
     *
     * @param target nonnull if field is not static
     */
    public static Object getFieldValue(Field field, Object target) {
        // Null is returned both here and when access fails, so a null result cannot be told from a
        // stored null.
        if (null == field) {
            return null;
        }

        Object value = null;
        try {
            // target is ignored for static fields. For instance fields a null or wrong-typed
            // target throws, and the catches below log it.
            value = field.get(target);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return value;
    }

    /**
     * 设置Field映射的value, 注意field和target的类型对应
     *
     * @param target nonnull if field is not static
     */
    public static boolean setFieldValue(Field field, Object target, Object value) {
        // False on a null field or any failure; true only after the set succeeds.
        if (null == field) {
            return false;
        }

        try {
            // Primitive fields accept boxed values, which are unwrapped. Any other type mismatch
            // throws IllegalArgumentException.
            field.set(target, value);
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

    /**
     * 反射得到类
     */
    public static Class<?> forName(String className) {
        // Null for an empty name or when loading fails. Class.forName also initialises the class,
        // and initialiser errors are caught by the Throwable branch.
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        Class<?> klass = null;
        try {
            klass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return klass;
    }

    /**
     * 查找方法
     *
     * @param classOfT               查找的类
     * @param methodName             方法
     * @param parameterTypeArrayOrNo 参数类型或者null
     */
    public static Method findMethod(Class<?> classOfT, String methodName, Class<?>... parameterTypeArrayOrNo) {
        // Null or no parameter types mean a method with no arguments.
        if (null == classOfT || TextUtils.isEmpty(methodName)) {
            return null;
        }

        //Get public method. A public method is a method that be declared public
        try {
            // Public methods are tried first, including inherited ones.
            Method method = classOfT.getMethod(methodName, parameterTypeArrayOrNo);
            if (null != method) {
                return method;
            }
        } catch (NoSuchMethodException e) {
            /*
             * Not Crash Expected. public method is a method that be declared public
             */
        }

        Class<?> tempClassOfT = classOfT;
        // Then each class up the chain is searched for declared methods of any visibility; the
        // first match is made accessible. Returns null when nothing matches and never throws.
        while (null != tempClassOfT) {
            try {
                Method method = tempClassOfT.getDeclaredMethod(methodName, parameterTypeArrayOrNo);
                if (null != method) {
                    method.setAccessible(true);
                    return method;
                }
            } catch (NoSuchMethodException e) {
                /*
                 * Not Crash Expected.
                 */
            }

            tempClassOfT = tempClassOfT.getSuperclass();
        }

        return null;
    }

}
