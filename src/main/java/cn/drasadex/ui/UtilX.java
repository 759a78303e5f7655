package cn.drasadex.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class UtilX {
    /**
     * Type argument at index of a parameterized supertype of type or its superclasses that is a
     * class assignable to bound, or null.
     */
    @SuppressWarnings("unchecked")
    public static <V> Class<V> getGenericTypeClass(Class<?> type, int index, Class<?> bound) {
        // Walks from type up through its superclasses, checking interfaces before the generic
        // superclass at each level; the first match wins.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type[] interfaces = c.getGenericInterfaces();
            Type[] supers = Arrays.copyOf(interfaces, interfaces.length + 1);
            supers[supers.length - 1] = c.getGenericSuperclass();
            for (Type s : supers) {
                if (s instanceof ParameterizedType) {
                    Type[] args = ((ParameterizedType) s).getActualTypeArguments();
                    // Type variables and nested parameterized arguments are not Class instances,
                    // so they are skipped. A negative index throws once a parameterized supertype
                    // is reached.
                    if (index < args.length && args[index] instanceof Class
                            && bound.isAssignableFrom((Class<?>) args[index])) {
                        return (Class<V>) args[index];
                    }
                }
            }
        }
        return null;
    }
}
