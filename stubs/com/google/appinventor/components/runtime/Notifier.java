package com.google.appinventor.components.runtime;

import android.widget.Toast;

/**
 * Stand-in for the builder's component runtime: short messages to the user.
 */
public class Notifier extends AndroidNonvisibleComponent {
	public Notifier(ComponentContainer container) {
		super(container.$form());
	}

	public void ShowAlert(String notice) {
		Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
	}
}
