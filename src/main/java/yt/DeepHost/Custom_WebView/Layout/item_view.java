/*
 * Builds one horizontal tab row in code: an icon, a one-line title that defaults to "New Tab", and
 * a close image. Each child carries the tag "icon", "text" or "close", so callers find it with
 * findViewWithTag instead of keeping references. Sizes and margins go through
 * design_size.getPixels. The two default images come from isReple.extension_mode, so isReple's
 * state must be set before a row is built.
 */
package yt.DeepHost.Custom_WebView.Layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class item_view extends LinearLayout{
	
	public item_view(Context context , int icon_size , int text_size , int close_size , int text_color) {
		super(context);
		
		design_size size = new design_size(context);
		
		LayoutParams main_parames = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT); 
		main_parames.setMargins(size.getPixels(5), size.getPixels(5), size.getPixels(5), size.getPixels(5));
		setLayoutParams(main_parames);
		setGravity(Gravity.CENTER);
		setOrientation(HORIZONTAL);
		
		ImageView icon = new ImageView(context);
		icon.setTag("icon");
		// extension_mode returns the shared static bitmap, so if this load fails the icon shows
		// whichever bitmap was decoded last.
		icon.setImageBitmap(isReple.extension_mode(context, "web.png"));
		icon.setPadding(size.getPixels(3), size.getPixels(3), size.getPixels(3), size.getPixels(3));
		LayoutParams p1 = new LayoutParams(size.getPixels(icon_size), size.getPixels(icon_size));
		icon.setLayoutParams(p1);
		addView(icon);
		
		TextView text = new TextView(context);
		text.setTag("text");
		
		text.setText("New Tab");
		// Weight 1 lets the title fill the width left between the icon and the close image.
		LayoutParams p2 = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT , 1); 
		p2.setMargins(size.getPixels(10), 0, 0, 0);
		text.setLayoutParams(p2);
		text.setTextColor(text_color);
		// TextView.setTextSize(float) reads the value as scaled sp.
		text.setTextSize(text_size);
		text.setMaxLines(1);
		// Long titles are cut to one line and end in an ellipsis.
		text.setEllipsize(TextUtils.TruncateAt.END);
		addView(text);
		
		ImageView close = new ImageView(context);
		close.setTag("close");
		close.setImageBitmap(isReple.extension_mode(context, "close.png"));
		LayoutParams p3 = new LayoutParams(size.getPixels(close_size), size.getPixels(close_size));
		close.setLayoutParams(p3);
		addView(close);
		
	}
}
