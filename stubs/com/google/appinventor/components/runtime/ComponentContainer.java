package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Stand-in for the builder's component runtime: what holds visible components (the form, an
 * arrangement).
 */
public interface ComponentContainer {
	Form $form();

	Activity $context();

	void $add(AndroidViewComponent component);
}
