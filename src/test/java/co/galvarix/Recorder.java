package co.galvarix;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for a collaborator across an interface (the glasses' message handlers until the device
 * stand-in lands, loggers): records each call and answers with a set value or the type's default.
 */
public final class Recorder {
    private static final Map<Class<?>, Object> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put(int.class, 0);
        DEFAULTS.put(long.class, 0L);
        DEFAULTS.put(float.class, 0f);
        DEFAULTS.put(double.class, 0d);
    }

    private final List<Object[]> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    public Recorder answer(String method, Object value) {
        answers.put(method, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T as(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            calls.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            return r.isPrimitive() && r != void.class ? DEFAULTS.get(r) : null;
        });
    }

    /** The first argument of each call to {@code method}, in order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> argsOf(String method) {
        List<T> found = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals(method)) {
                Object[] args = (Object[]) call[1];
                found.add(args.length == 0 ? null : (T) args[0]);
            }
        }
        return found;
    }
}
