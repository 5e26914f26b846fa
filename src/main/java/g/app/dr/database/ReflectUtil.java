package g.app.dr.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls a method by name. The table beans use it to read a column through its accessor named like
 * the column, e.g. invoke(bean, "sort") calls sort(), not sort(Integer).
 */
public class ReflectUtil {

    private ReflectUtil() {
    }

    /**
     * Invokes the method of target named methodName whose parameters accept args. The overload is
     * chosen by argument count first, then by argument types (boxed values match primitive
     * parameters, null matches any non-primitive one). Public methods, inherited ones included,
     * are tried before non-public methods declared along the class chain.
     *
     * @param args null or empty for a no-argument call
     * @return what the method returns, null for void
     * @throws NoSuchMethodException when no method fits; other failures of the call are thrown as
     *                               they come (InvocationTargetException wraps the method's own)
     */
    public static Object invoke(Object target, String methodName, Object... args) throws Exception {
        if (target == null) {
            throw new IllegalArgumentException("target is null");
        }
        if (args == null) {
            args = new Object[0];
        }
        Class<?> clazz = target.getClass();
        Method method = findMethod(clazz.getMethods(), methodName, args);
        for (Class<?> c = clazz; method == null && c != null; c = c.getSuperclass()) {
            method = findMethod(c.getDeclaredMethods(), methodName, args);
        }
        if (method == null) {
            throw new NoSuchMethodException(clazz.getName() + "." + methodName + " with " + args.length + " argument(s)");
        }
        if (!Modifier.isPublic(method.getModifiers())
                || !Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
            method.setAccessible(true);
        }
        return method.invoke(target, args);
    }

    private static Method findMethod(Method[] methods, String name, Object[] args) {
        for (Method m : methods) {
            if (m.getName().equals(name) && !m.isBridge() && accepts(m.getParameterTypes(), args)) {
                return m;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg == null) {
                if (type.isPrimitive()) {
                    return false;
                }
            } else if (!wrap(type).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
