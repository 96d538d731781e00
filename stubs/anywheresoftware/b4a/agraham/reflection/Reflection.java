// Stand-in for Andrew Graham's Reflection library: reads fields and calls methods of Target by name,
// with the parameter types given as class names ("java.lang.int" and the like name the primitives).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** The BA of the activity that the module (or class) shows now. */
    public Object GetActivityBA(BA ba) {
        return ba.getActivityBA();
    }

    public Object GetActivity(BA ba) {
        return ba.getActivityBA().activity;
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object CreateObject(String className) throws Exception {
        return classFor(className).getDeclaredConstructor().newInstance();
    }

    /** A field of Target, of any visibility, declared by its class or a superclass. */
    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(Target.getClass().getName() + "." + name);
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target, Target.getClass(), method, args, types);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(null, classFor(className), method, args, types);
    }

    private static Object invoke(Object target, Class<?> c, String name, Object[] args, String[] types)
            throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = classFor(types[i]);
            values[i] = convert(args[i], classes[i]);
        }
        Method m = find(c, name, classes);
        m.setAccessible(true);
        try {
            return m.invoke(target, values);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Error)
                throw (Error) t;
            throw t instanceof Exception ? (Exception) t : e;
        }
    }

    private static Method find(Class<?> c, String name, Class<?>[] classes) throws NoSuchMethodException {
        try {
            return c.getMethod(name, classes);
        } catch (NoSuchMethodException e) {
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                try {
                    return k.getDeclaredMethod(name, classes);
                } catch (NoSuchMethodException e2) {
                    // look in the superclass
                }
            }
            throw e;
        }
    }

    /** Numbers and text given for a primitive or boxed parameter become a value of that type. */
    private static Object convert(Object v, Class<?> t) {
        if (v == null || t.isInstance(v) || !(v instanceof Number || v instanceof String))
            return v;
        if (t == boolean.class || t == Boolean.class)
            return Boolean.valueOf(String.valueOf(v));
        if (t == char.class || t == Character.class)
            return String.valueOf(v).charAt(0);
        if (t == String.class)
            return String.valueOf(v);
        double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v).trim());
        if (t == int.class || t == Integer.class) return (int) d;
        if (t == long.class || t == Long.class) return v instanceof String ? Long.parseLong(((String) v).trim()) : (long) d;
        if (t == float.class || t == Float.class) return (float) d;
        if (t == double.class || t == Double.class) return d;
        if (t == short.class || t == Short.class) return (short) d;
        if (t == byte.class || t == Byte.class) return (byte) d;
        return v;
    }

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }
}
