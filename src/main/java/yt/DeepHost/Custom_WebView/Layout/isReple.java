/*
 * Loads bitmaps and builds asset path strings, reading either from a fixed folder on the SD card
 * when isRepl is true or from the app's packaged assets. All state is static and shared, so
 * callers set isRepl, appInventor, component and container before any call. extension_mode and
 * extension_path ask the form to resolve the name through getAssetPathForExtension and then
 * rewrite its prefix. app_mode and app_path instead add a fixed directory or asset prefix to the
 * name. Each result is stored in mybitmap or path before it is returned, so a skipped or failed
 * load returns the previous value.
 */
package yt.DeepHost.Custom_WebView.Layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class isReple
{
	/**
	 * Last decoded bitmap, shared by every loader. It is null until the first decode, and a call
	 * whose load throws or is skipped returns the old bitmap.
	 */
	public static Bitmap mybitmap;
	/**
	 * Last path built. It starts empty, and extension_path returns it unchanged when container or
	 * component is null or the lookup throws.
	 */
	public static String path = "";
	
	// AppInventor
	public static boolean appInventor = false;
	public static String parth_appInventor = "/mnt/sdcard/AppInventor/assets/";
	
	// Makeroid
	public static String parth_makeroid = "/mnt/sdcard/Makeroid/assets/";	
	
	// Extension
	public static Component component;
	public static ComponentContainer container;
	
	/**
	 * Chooses storage-file loading (true) or packaged-asset loading (false) in every method here.
	 */
	public static boolean isRepl = false;
	
	public static Bitmap extension_mode(Context context , String imgPath){
		if(isRepl){
			if(container != null && component != null){
				try {
					String imgpath = container.$form().getAssetPathForExtension(component, imgPath);
					imgpath = imgpath.replace("file:///storage/emulated/0/", "/mnt/sdcard/");
					File file = new File(imgpath);
					Uri imgUri = Uri.fromFile(file);
					try (InputStream newPic = context.getContentResolver().openInputStream(imgUri)) {
						mybitmap = BitmapFactory.decodeStream(newPic);
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}else{
			if(container != null && component != null){
				try {
					String parth = container.$form().getAssetPathForExtension(component, imgPath);
					parth = parth.replace("file:///android_asset/", "");
					try (InputStream ims = context.getAssets().open(parth)) {
						mybitmap = BitmapFactory.decodeStream(ims);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return mybitmap;
	}
	
	public static Bitmap app_mode(Context context , String imgPath){
		
		if(isRepl){
			
			Uri imgUri = null;
			
			if(appInventor){
				String parth = parth_appInventor+imgPath;
				File file = new File(parth);
				imgUri = Uri.fromFile(file);	
			}else{
				String parth = parth_makeroid+imgPath;
				File file = new File(parth);
				imgUri = Uri.fromFile(file);	
			}
			
			try (InputStream newPic = context.getContentResolver().openInputStream(imgUri)) {
				mybitmap = BitmapFactory.decodeStream(newPic);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			// imgPath is opened as a path relative to the APK's assets folder.
			try (InputStream ims = context.getAssets().open(imgPath)) {
				mybitmap = BitmapFactory.decodeStream(ims);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return mybitmap;
		
	}
	
	public static String app_path(String path_){
		if(isRepl){
			Uri imgUri = null;
			if(appInventor){
				String parth = parth_appInventor+path_;
				File file = new File(parth);
				imgUri = Uri.fromFile(file);	
			}else{
				String parth = parth_makeroid+path_;
				File file = new File(parth);
				imgUri = Uri.fromFile(file);	
			}
			
			path = "file://"+imgUri.getPath();		
		}else{
			path = "file:///android_asset/"+path_;
		}
		return path;
	}
	
	public static String extension_path(String path_){
		if(isRepl){
			if(container != null && component != null){
				try {
					path = container.$form().getAssetPathForExtension(component, path_);					
					path = path.replace("file:///storage/emulated/0/", "/mnt/sdcard/");					
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
			}
		}else{
			if(container != null && component != null){
				try {				
					path = container.$form().getAssetPathForExtension(component, path_);
					// The result is relative to assets, not the full asset URL that app_path
					// builds.
					path = path.replace("file:///android_asset/", "");
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
			}
		}
		return path;
	}
		
}
