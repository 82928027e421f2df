package com.google.appinventor.components.runtime;

/**
 * Stand-in for the builder's component runtime (no registry serves it): every component hands its
 * events to a delegate, the form it lives in.
 */
public interface Component {
	HandlesEventDispatching getDispatchDelegate();
}
