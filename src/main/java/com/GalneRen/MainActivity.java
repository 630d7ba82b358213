/*
 * Loads a local HTML page into a JavaScript-enabled WebView, stores that view in a public field,
 * then has buttonsClass wire the buttons.
 */
package com.GalneRen;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

	public WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/eyes.html");
		// Runs after webView is assigned, because the taps it wires load javascript: URLs into
		// that field.
		buttonsClass.setButtons(this);
	}
}
