// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plain event bus: register(instance) picks its public non-static @SubscribeEvent methods,
 * register(Class) the public static ones; post calls every listener whose parameter type
 * accepts the event (and whose generic argument equals the event's generic type), in priority
 * order, skipping canceled events for listeners that do not ask for them.
 */
public class EventBus {
    private static final class Listener {
        final Object owner;
        final Method method;
        final Class<?> eventType;
        final Type filter;
        final EventPriority priority;
        final boolean receiveCanceled;

        Listener(Object owner, Method method, Class<?> eventType, Type filter, SubscribeEvent sub) {
            this.owner = owner;
            this.method = method;
            this.eventType = eventType;
            this.filter = filter;
            this.priority = sub.priority();
            this.receiveCanceled = sub.receiveCanceled();
        }
    }

    private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<>();
    private final List<Object> targets = new ArrayList<>();
    private volatile List<Listener> ordered = new ArrayList<>();

    public EventBus() {
    }

    public synchronized void register(Object target) {
        if (target == null || byTarget.containsKey(target)) return;
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Set<Class<?>> supers = new LinkedHashSet<>();
        if (isStatic) supers.add(cls); else collectSupers(cls, supers);
        List<Listener> found = new ArrayList<>();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) != isStatic) continue;
            for (Class<?> c : supers) {
                Method real;
                try {
                    real = c.getDeclaredMethod(m.getName(), m.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    continue;
                }
                SubscribeEvent sub = real.getAnnotation(SubscribeEvent.class);
                if (sub == null) continue;
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + params.length
                            + " arguments. Event handler methods must require a single argument of an Event subtype.");
                }
                Type filter = null;
                Type pt = m.getGenericParameterTypes()[0];
                if (GenericEvent.class.isAssignableFrom(params[0]) && pt instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) pt).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                    if (arg instanceof Class) filter = arg;
                }
                m.setAccessible(true);
                found.add(new Listener(isStatic ? null : target, m, params[0], filter, sub));
                break;
            }
        }
        byTarget.put(target, found);
        targets.add(target);
        rebuild();
    }

    private static void collectSupers(Class<?> c, Set<Class<?>> out) {
        if (c == null || !out.add(c)) return;
        collectSupers(c.getSuperclass(), out);
        for (Class<?> i : c.getInterfaces()) collectSupers(i, out);
    }

    public synchronized void unregister(Object target) {
        if (byTarget.remove(target) == null) return;
        targets.removeIf(t -> t == target);
        rebuild();
    }

    private void rebuild() {
        List<Listener> all = new ArrayList<>();
        for (Object t : targets) all.addAll(byTarget.get(t));
        all.sort(Comparator.comparingInt(l -> l.priority.ordinal()));
        ordered = all;
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        for (Listener l : ordered) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.filter != null && !(event instanceof GenericEvent && l.filter.equals(((GenericEvent<?>) event).getGenericType()))) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                // A listener's exception, checked ones too, is rethrown unwrapped; Forge's bus
                // first hands it to its exception handler, which logs it with the listener list.
                throw EventBus.<RuntimeException>sneaky(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
