package g.app.dr.database;

/**
 * Calls a method by name. The table beans use it to read a column through its accessor named like
 * the column, e.g. invoke(bean, "sort") calls sort(), not sort(Integer).
 */
public class ReflectUtil {

    private ReflectUtil() {
    }

    /**
     * Invokes target's public method methodName that takes no parameters, the only kind the beans
     * call (they pass no args or an empty array).
     *
     * @return what the method returns
     * @throws NoSuchMethodException when there is no such method; other failures of the call are
     *                               thrown as they come (InvocationTargetException wraps the
     *                               method's own)
     */
    public static Object invoke(Object target, String methodName, Object... args) throws Exception {
        return target.getClass().getMethod(methodName).invoke(target, args);
    }
}
