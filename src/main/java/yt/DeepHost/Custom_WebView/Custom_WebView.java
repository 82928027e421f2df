package yt.DeepHost.Custom_WebView;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.ArrayList;

import yt.DeepHost.Custom_WebView.Layout.isReple;

/**
 * Drives the WebViews of WebViewer components as tabs: each one attached is a tab of the list,
 * the selected tab is the one loadUrl, goBack and getUrl act on, and the pages' starts, progress
 * and downloads are raised as events.
 */
public class Custom_WebView extends AndroidNonvisibleComponent {
	
	ArrayList<WebView> webviews = new ArrayList<>();
	ArrayList<String> titles = new ArrayList<>();
	ArrayList<Bitmap> icons = new ArrayList<>();
	WebView_Adaptor adaptor;
	
	public Custom_WebView(ComponentContainer container) {
		super(container.$form());
		// item_view loads its images through these.
		isReple.container = container;
		isReple.component = this;
		adaptor = new WebView_Adaptor(container.$context(), icons, titles, webviews);
		adaptor.setOnItemClick(new WebView_Adaptor.OnItemClick() {
			@Override
			public void onClick(int position, WebView webview) {
				select(position);
			}
		});
		adaptor.setOnCloseClick(new WebView_Adaptor.OnCloseClick() {
			@Override
			public void onClick(int position, WebView webview) {
				webviews.remove(position);
				titles.remove(position);
				icons.remove(position);
				webview.setVisibility(View.GONE);
				if (position == adaptor.mSelectedItem) {
					if (!webviews.isEmpty()) { select(0); }
				} else if (position < adaptor.mSelectedItem) {
					adaptor.mSelectedItem--;
				}
				adaptor.notifyDataSetChanged();
			}
		});
	}
	
	/**
	 * Adds the component's WebView as a tab, with no title or icon until the page gives them, and
	 * selects it.
	 */
	public void Custom_WebView(AndroidViewComponent component) {
		final WebView webView = (WebView) component.getView();
		webviews.add(webView);
		titles.add(null);
		icons.add(null);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Custom_WebView.this.onPageStarted(url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Custom_WebView.this.onProgressChanged(newProgress);
			}
			@Override
			public void onReceivedTitle(WebView view, String title) {
				titles.set(webviews.indexOf(view), title);
				adaptor.notifyDataSetChanged();
			}
			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
				icons.set(webviews.indexOf(view), icon);
				adaptor.notifyDataSetChanged();
			}
		});
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				Custom_WebView.this.onDownloadStart(url, URLUtil.guessFileName(url, contentDisposition, mimetype), contentDisposition, mimetype, contentLength);
			}
		});
		select(webviews.size() - 1);
	}
	
	/**
	 * Shows the tabs, one item_view row each, in a list inside the arrangement.
	 */
	public void Tabs_List(AndroidViewComponent arrangement) {
		ListView list = new ListView(form);
		list.setAdapter(adaptor);
		((ViewGroup) arrangement.getView()).addView(list);
	}
	
	void select(int position) {
		adaptor.mSelectedItem = position;
		for (int i = 0; i < webviews.size(); i++) {
			webviews.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
		}
		adaptor.notifyDataSetChanged();
	}
	
	WebView selected() {
		return webviews.get(adaptor.mSelectedItem);
	}
	
	public void loadUrl(String url) {
		selected().loadUrl(url);
	}
	
	public void goBack() {
		selected().goBack();
	}
	
	public String getUrl() {
		return selected().getUrl();
	}
	
	public void Text_size(int size) {
		adaptor.setText_size(size);
		adaptor.notifyDataSetChanged();
	}
	
	public void onPageStarted(String url) {
		EventDispatcher.dispatchEvent(this, "onPageStarted", url);
	}
	
	public void onProgressChanged(int progress) {
		EventDispatcher.dispatchEvent(this, "onProgressChanged", progress);
	}
	
	public void onDownloadStart(String url, String filename, String contentDisposition, String mimetype, long contentLength) {
		EventDispatcher.dispatchEvent(this, "onDownloadStart", url, filename, contentDisposition, mimetype, contentLength);
	}
}
