package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * Stand-in for the builder's component runtime: an indeterminate Android ProgressBar.
 */
public class ProgressBar extends AndroidViewComponent {
	private final android.widget.ProgressBar bar;
	String animationStyle;

	public ProgressBar(ComponentContainer container) {
		super(container);
		bar = new android.widget.ProgressBar(container.$context());
		bar.setIndeterminate(true);
		container.$add(this);
	}

	@Override
	public View getView() {
		return bar;
	}

	// The spinner's style name is kept; the Android bar draws its own.
	public void AnimationStyle(String style) {
		animationStyle = style;
	}

	public void Color(int color) {
		bar.setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
