package com.google.appinventor.components.runtime;

/**
 * Stand-in for the builder's component runtime: what EventDispatcher offers an event to.
 */
public interface HandlesEventDispatching {
	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
