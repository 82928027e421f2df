package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the builder's component runtime: starts an activity for an action and a data URI.
 */
public class ActivityStarter extends AndroidNonvisibleComponent {
	private String action;
	private String dataUri;

	public ActivityStarter(ComponentContainer container) {
		super(container.$form());
	}

	public void Action(String action) {
		this.action = action;
	}

	public void DataUri(String dataUri) {
		this.dataUri = dataUri;
	}

	public void StartActivity() {
		Intent intent = new Intent(action);
		if (dataUri != null) {
			intent.setData(Uri.parse(dataUri));
		}
		form.startActivity(intent);
	}
}
