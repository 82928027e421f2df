package com.google.appinventor.components.runtime;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Stand-in for the builder's component runtime: downloads a URL through Android's DownloadManager.
 */
public class Download extends AndroidNonvisibleComponent {
	private String downloadUrl;
	private String saveFileAs;
	private String title;

	public Download(ComponentContainer container) {
		super(container.$form());
	}

	public void DownloadUrl(String url) {
		downloadUrl = url;
	}

	public void SaveFileAs(String fileName) {
		saveFileAs = fileName;
	}

	public void Title(String title) {
		this.title = title;
	}

	public void Download() {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
				.setTitle(title)
				.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveFileAs);
		((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}
