package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the builder's component runtime: the dialog for a runtime error, whose button ends
 * the activity.
 */
public class RuntimeErrorAlert {
	public static void alert(final Activity activity, String message, String title, String buttonText) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(buttonText, (dialog, which) -> activity.finish())
				.show();
	}
}
