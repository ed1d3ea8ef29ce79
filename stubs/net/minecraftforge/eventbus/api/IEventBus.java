package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in for Forge's event bus, a class here: post runs listeners by priority until one cancels. */
public class IEventBus {
	private record Listener(EventPriority priority, Object target, Method method) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass)
				listeners.add(new Listener(subscribe.priority(), isClass ? null : target, method));
		}
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	/** True when the event was canceled. */
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			// Posting stops at the first cancel, while Forge still calls listeners marked to
			// receive canceled events.
			if (event.isCanceled())
				break;
			if (!listener.method().getParameterTypes()[0].isInstance(event))
				continue;
			try {
				listener.method().invoke(listener.target(), event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
