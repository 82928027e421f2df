package yt.DeepHost.Custom_WebView.Layout;

import android.content.Context;

/**
 * Turns dp into pixels by the display's density, so rows look the same size on every screen.
 */
public class design_size {
	
	float density;
	
	public design_size(Context context) {
		density = context.getResources().getDisplayMetrics().density;
	}
	
	public int getPixels(int dp) {
		return Math.round(dp * density);
	}
}
