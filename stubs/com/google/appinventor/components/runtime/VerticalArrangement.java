/*
 * Children stack in the order their constructors call $add, and $form and $context come from the
 * enclosing container.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the builder's component runtime: a container that stacks its components.
 */
public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer {
	private final LinearLayout layout;

	public VerticalArrangement(ComponentContainer container) {
		super(container);
		layout = new LinearLayout(container.$context());
		layout.setOrientation(LinearLayout.VERTICAL);
		container.$add(this);
	}

	@Override
	public View getView() {
		return layout;
	}

	@Override
	public Form $form() {
		return container.$form();
	}

	@Override
	public Activity $context() {
		return container.$context();
	}

	@Override
	public void $add(AndroidViewComponent component) {
		layout.addView(component.getView());
	}

	public void BackgroundColor(int color) {
		layout.setBackgroundColor(color);
	}
}
