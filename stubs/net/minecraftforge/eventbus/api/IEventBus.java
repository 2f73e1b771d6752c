// Stand-in for the Forge class net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A plain class here: one bus dispatching to @SubscribeEvent methods by event type. */
public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static handlers, an object its instance handlers. */
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                try {
                    m.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }));
        }
    }

    /** Returns true when the event was canceled; a canceled event reaches no further listener. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            // Dispatch stops at the first cancel, while Forge still calls listeners that receive
            // canceled events.
            if (event.isCanceled()) break;
            if (l.type().isInstance(event)) l.call().accept(event);
        }
        return event.isCanceled();
    }
}
