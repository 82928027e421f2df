/*
 * onCreate records this form as active and creates the root before calling $define(), because
 * runtime.setThisForm reads getActiveForm() and $add writes into the root; Initialize is raised
 * only after $define() has built the screen.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;

/**
 * Stand-in for the builder's component runtime: the screen's Activity. It lays its components in
 * a vertical root, builds the screen with $define() and raises the screen's own events.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
	private static Form activeForm;
	private LinearLayout root;

	// Builder settings that act when the app is packaged, not on the running screen; kept as given.
	String aboutScreen, aboutScreenTitle, appId, appName, closeScreenAnimation, openScreenAnimation;
	String packageName, receiveSharedText, theme, versionName;
	boolean highQuality, rtlSupport, showListsAsJson, showOptionsMenu, splashEnabled;
	int accentColor, versionCode;

	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		setContentView(root);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public abstract void $define();

	@Override
	public void onBackPressed() {
		if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
			super.onBackPressed();
		}
	}

	// The stand-in components are whole once their properties are set.
	public void callInitialize(Object component) {
	}

	public void PermissionDenied(Component component, String functionName, String permissionName) {
		EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
	}

	public String getAssetPathForExtension(Component component, String asset) throws java.io.FileNotFoundException {
		return "file:///android_asset/" + asset;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public Activity $context() {
		return this;
	}

	@Override
	public void $add(AndroidViewComponent component) {
		root.addView(component.getView());
	}

	public void Title(String title) {
		setTitle(title);
	}

	public void TitleVisible(boolean visible) {
		if (getActionBar() != null) {
			if (visible) getActionBar().show(); else getActionBar().hide();
		}
	}

	/**
	 * Only "portrait" is honoured in this stub, and any other name leaves the orientation
	 * unspecified, whereas App Inventor's Form also maps landscape, sensor and other orientations.
	 */
	public void ScreenOrientation(String orientation) {
		setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	public void PrimaryColor(int color) {
		if (getActionBar() != null) getActionBar().setBackgroundDrawable(new ColorDrawable(color));
	}

	public void PrimaryColorDark(int color) {
		getWindow().setStatusBarColor(color);
	}

	public void NavigationBarColor(int color) {
		getWindow().setNavigationBarColor(color);
	}

	// Light icons are the opposite of a light bar's appearance, whose icons are dark.
	public void StatusbarLightIcons(boolean light) {
		int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
		getWindow().getInsetsController().setSystemBarsAppearance(light ? 0 : flag, flag);
	}

	public void NavigationBarLightIcons(boolean light) {
		int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
		getWindow().getInsetsController().setSystemBarsAppearance(light ? 0 : flag, flag);
	}

	public void AboutScreen(String text) { aboutScreen = text; }
	public void AboutScreenTitle(String text) { aboutScreenTitle = text; }
	public void AccentColor(int color) { accentColor = color; }
	public void AppId(String id) { appId = id; }
	public void AppName(String name) { appName = name; }
	public void CloseScreenAnimation(String animation) { closeScreenAnimation = animation; }
	public void HighQuality(boolean high) { highQuality = high; }
	public void OpenScreenAnimation(String animation) { openScreenAnimation = animation; }
	public void PackageName(String name) { packageName = name; }
	public void RTLSupport(boolean rtl) { rtlSupport = rtl; }
	public void ReceiveSharedText(String receive) { receiveSharedText = receive; }
	public void ShowListsAsJson(boolean json) { showListsAsJson = json; }
	public void ShowOptionsMenu(boolean show) { showOptionsMenu = show; }
	public void SplashEnabled(boolean enabled) { splashEnabled = enabled; }
	public void Theme(String name) { theme = name; }
	public void VersionCode(int code) { versionCode = code; }
	public void VersionName(String name) { versionName = name; }
}
