package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the builder's component runtime: raises Timer every 1000 ms on the main looper.
 */
public class Clock extends AndroidNonvisibleComponent implements Runnable {
	private static final long INTERVAL = 1000;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public Clock(ComponentContainer container) {
		super(container.$form());
		handler.postDelayed(this, INTERVAL);
	}

	@Override
	public void run() {
		// Stops with the form, so a closed screen gets no more ticks.
		if (!form.isFinishing()) {
			handler.postDelayed(this, INTERVAL);
			EventDispatcher.dispatchEvent(this, "Timer");
		}
	}
}
