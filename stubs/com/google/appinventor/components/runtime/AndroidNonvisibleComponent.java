package com.google.appinventor.components.runtime;

/**
 * Stand-in for the builder's component runtime: a component with no view, belonging to a form.
 */
public abstract class AndroidNonvisibleComponent implements Component {
	protected final Form form;

	protected AndroidNonvisibleComponent(Form form) {
		this.form = form;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}
}
