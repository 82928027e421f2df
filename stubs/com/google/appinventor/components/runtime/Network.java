package com.google.appinventor.components.runtime;

/**
 * Stand-in for the builder's component runtime: the network component, which the screen only
 * creates.
 */
public class Network extends AndroidNonvisibleComponent {
	public Network(ComponentContainer container) {
		super(container.$form());
	}
}
