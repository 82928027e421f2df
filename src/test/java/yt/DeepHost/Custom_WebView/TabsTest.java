package yt.DeepHost.Custom_WebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.WebViewer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import io.zaldatec.connectcaap.Rede_Visual_Net.RunApp;
import io.zaldatec.connectcaap.Rede_Visual_Net.Screen2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yt.DeepHost.Custom_WebView.Layout.isReple;

/**
 * The extension's tab list, through Custom_WebView as Screen2 joins it, with a second WebViewer
 * attached.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	
	Screen2 screen;
	WebView first;
	WebView second;
	ListView list;
	
	@Before
	public void attach() throws Exception {
		screen = RunApp.launch();
		first = (WebView) screen.Webview.getView();
		WebViewer viewer = new WebViewer(screen.bloco_webview);
		second = (WebView) viewer.getView();
		screen.PLUGIN.Custom_WebView(viewer);
		screen.PLUGIN.Tabs_List(screen.bloco_webview);
		ViewGroup arrangement = (ViewGroup) screen.bloco_webview.getView();
		list = (ListView) arrangement.getChildAt(arrangement.getChildCount() - 1);
	}
	
	View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}
	
	static int centre(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}
	
	@Test
	public void rowsShowEachTab() {
		assertEquals(2, list.getAdapter().getCount());
		shadowOf(first).getWebChromeClient().onReceivedTitle(first, "Central");
		TextView title = (TextView) row(0).findViewWithTag("text");
		assertEquals("Central", title.getText().toString());
		assertEquals(Color.GRAY, title.getCurrentTextColor());
		assertEquals(14 * screen.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01);
		TextView fresh = (TextView) row(1).findViewWithTag("text");
		assertEquals("New Tab", fresh.getText().toString());
		assertEquals(Color.BLACK, fresh.getCurrentTextColor());
		Bitmap icon = ((BitmapDrawable) ((ImageView) row(1).findViewWithTag("icon")).getDrawable()).getBitmap();
		assertEquals(Color.rgb(33, 120, 210), centre(icon));
	}
	
	@Test
	public void rowClickSelectsThatTab() {
		row(0).performClick();
		screen.PLUGIN.loadUrl("https://portal.example/central/news");
		assertEquals("https://portal.example/central/news", shadowOf(first).getLastLoadedUrl());
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.GONE, second.getVisibility());
		assertEquals(Color.BLACK, ((TextView) row(0).findViewWithTag("text")).getCurrentTextColor());
	}
	
	@Test
	public void closeClickRemovesTheTab() {
		row(1).findViewWithTag("close").performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(View.GONE, second.getVisibility());
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals("https://portal.example/central/", screen.PLUGIN.getUrl());
	}
	
	@Test
	public void isRepleFindsThePackagedAssets() {
		assertEquals("file:///android_asset/close.png", isReple.app_path("close.png"));
		assertEquals("close.png", isReple.extension_path("close.png"));
		Bitmap web = isReple.app_mode(screen, "web.png");
		assertNotNull(web);
		assertEquals(Color.rgb(33, 120, 210), centre(web));
	}
	
	@Test
	public void liveTestingImageStreamIsClosed() throws Exception {
		boolean[] closed = {false};
		byte[] png;
		try (InputStream asset = screen.getAssets().open("web.png")) {
			png = asset.readAllBytes();
		}
		shadowOf(screen.getContentResolver()).registerInputStream(Uri.fromFile(new File("file:///android_asset/web.png")),
				new ByteArrayInputStream(png) { @Override public void close() { closed[0] = true; } });
		isReple.isRepl = true;
		try {
			assertEquals(Color.rgb(33, 120, 210), centre(isReple.extension_mode(screen, "web.png")));
		} finally {
			isReple.isRepl = false;
		}
		assertTrue(closed[0]);
	}
}
