package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;

/**
 * Stand-in for the builder's component runtime: an Android WebView in its container.
 */
public class WebViewer extends AndroidViewComponent {
	private final WebView webView;
	boolean ignoreSslErrors;

	public WebViewer(ComponentContainer container) {
		super(container);
		webView = new WebView(container.$context());
		container.$add(this);
	}

	@Override
	public View getView() {
		return webView;
	}

	// Kept as given: the WebView has no such setting, and no SSL error handling runs here.
	public void IgnoreSslErrors(boolean ignore) {
		ignoreSslErrors = ignore;
	}

	public void ZoomDisplay(boolean display) {
		webView.getSettings().setDisplayZoomControls(display);
	}

	public void ZoomEnabled(boolean enabled) {
		webView.getSettings().setBuiltInZoomControls(enabled);
	}

	public void ZoomPercent(int percent) {
		webView.setInitialScale(percent);
	}
}
