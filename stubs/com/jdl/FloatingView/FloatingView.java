package com.jdl.FloatingView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.util.List;

/**
 * Stand-in for the outside FloatingView extension: lays one component's view over another's.
 */
public class FloatingView extends AndroidNonvisibleComponent {
	public FloatingView(ComponentContainer container) {
		super(container.$form());
	}

	/**
	 * Puts a FrameLayout where the view stands, holding the view and, above it, the overlay with
	 * the margins (left, top, right, bottom) and the elevation, all in dp.
	 */
	public void OverlapView(AndroidViewComponent view, AndroidViewComponent overlay, List<?> margins, int elevation) {
		float density = form.getResources().getDisplayMetrics().density;
		View under = view.getView();
		View over = overlay.getView();
		ViewGroup parent = (ViewGroup) under.getParent();
		int index = parent.indexOfChild(under);
		ViewGroup.LayoutParams params = under.getLayoutParams();
		parent.removeView(under);
		((ViewGroup) over.getParent()).removeView(over);
		FrameLayout frame = new FrameLayout(form);
		frame.addView(under, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		FrameLayout.LayoutParams overParams = new FrameLayout.LayoutParams(over.getLayoutParams());
		overParams.setMargins(dp(margins.get(0), density), dp(margins.get(1), density), dp(margins.get(2), density), dp(margins.get(3), density));
		frame.addView(over, overParams);
		over.setElevation(elevation * density);
		parent.addView(frame, index, params);
	}

	private static int dp(Object value, float density) {
		return Math.round(((Number) value).floatValue() * density);
	}
}
