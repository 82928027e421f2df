/*
 * Supplies tab rows to a list, one row per WebView. The row count and the click targets come from
 * webviews, while the title and icon are read at the same index from titles and icons. All three
 * lists must therefore be at least as long as webviews and stay aligned. The lists are kept by
 * reference, not copied. getView builds a fresh item_view with the current style fields, fills in
 * the title and icon, colors the selected row, and forwards clicks on the row and its close image
 * to the listeners, along with the position and WebView.
 */
package yt.DeepHost.Custom_WebView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import yt.DeepHost.Custom_WebView.Layout.item_view;

public class WebView_Adaptor extends BaseAdapter {
	
	/**
	 * Position of the row whose title uses select_color. It starts at the first row.
	 */
	int mSelectedItem = 0;
	public int icon_size = 30;
	public int text_size = 16;
	public int close_size = 30;
	public int text_color = Color.GRAY;
	public int select_color = Color.BLACK;
	
	/**
	 * Both callbacks receive the row position and the WebView stored at that position.
	 */
	interface OnItemClick{
		void onClick(int position , WebView webview);
	}
	interface OnCloseClick{
		void onClick(int position , WebView webview);
	}
	
	public void setIcon_size(int icon_size) {
		this.icon_size = icon_size;
	}
	public void setText_size(int text_size) {
		this.text_size = text_size;
	}
	public void setClose_size(int close_size) {
		this.close_size = close_size;
	}
	public void setText_color(int text_color) {
		this.text_color = text_color;
	}
	public void setSelect_color(int select_color) {
		this.select_color = select_color;
	}
	
	OnItemClick onItemClick;
	OnCloseClick onCloseClick;
	
	public void setOnItemClick(OnItemClick click){
		this.onItemClick = click;
	}
	public void setOnCloseClick(OnCloseClick click){
		this.onCloseClick = click;
	}
	
	Context context;
	ArrayList<String> urls;
	ArrayList<WebView> webviews;
	ArrayList<String> titles;
	ArrayList<Bitmap> icons;
	
	/**
	 * The lists are stored as given. Later changes by the caller appear once the adapter is
	 * refreshed.
	 */
	public WebView_Adaptor(Context context , ArrayList<Bitmap> icons , ArrayList<String> titles  , final ArrayList<WebView> webviews) {
		
		this.context = context;
		this.icons = icons;
		this.titles = titles;
		this.webviews = webviews;
		
	}
	
	@Override
	public int getCount() {
		// Only webviews sets the count, so shorter titles or icons lists throw in getView.
		return webviews.size();
	}

	@Override
	public Object getItem(int position) {
		return webviews.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids move when tabs are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int index, View convertView, ViewGroup parent) {
		
		// The recycled view (convertView) is never reused. Every call builds a new row and reloads both
		// default images.
		item_view item_view = new item_view(context, icon_size, text_size, close_size, text_color);
		TextView text = (TextView) item_view.findViewWithTag("text");
    	
    	// A null or empty title keeps the "New Tab" default.
    	if(titles.get(index) != null){
    		if(!titles.get(index).equals("")){
    			text.setText(titles.get(index));
    		}
    	}
    	
    	text.setEllipsize(TextUtils.TruncateAt.END);
    	
    	// Rows that are not selected keep the text_color set by the item_view constructor.
    	if (index == mSelectedItem) {
    		text.setTextColor(select_color);
        }
    	
    	ImageView icon = (ImageView) item_view.findViewWithTag("icon");
    	// A null icon keeps the default "web.png" image.
    	if(icons.get(index) != null){ icon.setImageBitmap(icons.get(index)); }
		
		final ImageView close = (ImageView) item_view.findViewWithTag("close");
		close.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View view) {
				
				if(onCloseClick != null){
					// index is fixed when the row is built, but the WebView is looked up at click
					// time. After removing a tab, call notifyDataSetChanged so rows are rebuilt
					// with current positions.
					onCloseClick.onClick(index , webviews.get(index));
				}
				
			}
		});
		
		// The close image has its own listener, so taps on it do not reach this row listener.
		item_view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(onItemClick != null){
					onItemClick.onClick(index , webviews.get(index));
				}
				
			}
		});
		
		return item_view;
		
	}

}
