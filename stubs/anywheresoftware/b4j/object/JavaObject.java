// Stand-in for the B4A JavaObject library: calls Java methods and constructors by name through
// reflection, choosing the overload whose parameters fit the arguments (boxed numbers fit primitives).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** The class itself: RunMethod then calls its static methods. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Constructor<?> best = null;
        int bestCost = Integer.MAX_VALUE;
        for (Constructor<?> k : classFor(className).getConstructors()) {
            int cost = cost(k.getParameterTypes(), args);
            if (cost < bestCost) {
                best = k;
                bestCost = cost;
            }
        }
        if (best == null)
            throw new NoSuchMethodException(className + ": no constructor fits " + args.length + " arguments");
        try {
            setObject(best.newInstance(fit(best.getParameterTypes(), args)));
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        }
    }

    /** The module's own context: the shown activity of the module, or its service / application context. */
    public void InitializeContext(BA ba) {
        BA a = ba.getActivityBA();
        setObject(a.activity != null ? a.activity : ba.context);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> c = isStatic ? (Class<?>) target : target.getClass();
        Method best = null;
        int bestCost = Integer.MAX_VALUE;
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (!m.getName().equals(name) || (isStatic && !Modifier.isStatic(m.getModifiers())))
                    continue;
                int cost = cost(m.getParameterTypes(), args);
                if (cost < bestCost) {
                    best = m;
                    bestCost = cost;
                }
            }
        }
        if (best == null)
            throw new NoSuchMethodException(c.getName() + "." + name + " with " + args.length + " arguments");
        best.setAccessible(true);
        try {
            return best.invoke(Modifier.isStatic(best.getModifiers()) ? null : target, fit(best.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        }
    }

    /** Finds a class by name; nested classes may be named with dots (a.b.Outer.Inner). */
    static Class<?> classFor(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    private static Class<?> boxed(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }

    private static boolean numeric(Class<?> t) {
        return Number.class.isAssignableFrom(t) && t != Number.class;
    }

    /** 0 per exact fit, 1 per wider type, 10 per number converted; Integer.MAX_VALUE when an argument can't fit. */
    private static int cost(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return Integer.MAX_VALUE;
        int cost = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = boxed(types[i]);
            Object a = args[i];
            if (a == null) {
                if (types[i].isPrimitive())
                    return Integer.MAX_VALUE;
            } else if (t.isInstance(a)) {
                if (t != a.getClass())
                    cost += 1;
            } else if (a instanceof Number && numeric(t)) {
                cost += 10;
            } else {
                return Integer.MAX_VALUE;
            }
        }
        return cost;
    }

    private static Object[] fit(Class<?>[] types, Object[] args) {
        Object[] out = args.clone();
        for (int i = 0; i < types.length; i++) {
            Class<?> t = boxed(types[i]);
            if (out[i] instanceof Number && !t.isInstance(out[i])) {
                Number n = (Number) out[i];
                if (t == Integer.class) out[i] = n.intValue();
                else if (t == Long.class) out[i] = n.longValue();
                else if (t == Double.class) out[i] = n.doubleValue();
                else if (t == Float.class) out[i] = n.floatValue();
                else if (t == Short.class) out[i] = n.shortValue();
                else if (t == Byte.class) out[i] = n.byteValue();
            }
        }
        return out;
    }

    private static Exception rethrow(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Error)
            throw (Error) t;
        return t instanceof Exception ? (Exception) t : e;
    }
}
