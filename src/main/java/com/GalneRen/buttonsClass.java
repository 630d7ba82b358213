/*
 * Wires the main screen's image buttons to actions on the activity's web view. setButtons looks up
 * views on the given MainActivity and attaches click listeners. One listener captures the web view
 * as a bitmap, saves it through ImageUtil, deletes a temp file and opens the saved image in a
 * viewer. Two others show or hide the eye color menu and call page JavaScript. setButtons then
 * calls EyesResizeButtons, whose listeners each send one fixed JavaScript call, and the static
 * flag isEyesMenuButton is shared by the two menu listeners.
 */
package com.GalneRen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

public class buttonsClass {

	/**
	 * Starts true, so the first tap on the menu button flips it to false and hides the menu.
	 */
	public static boolean isEyesMenuButton = true;
	
	/**
	 * Must run after the activity's layout is set, because a view that isn't found gives null and
	 * the setOnClickListener call on it would throw.
	 */
	public static void setButtons(final MainActivity act) {
		
		final LinearLayout eyesColorMenu = (LinearLayout)act.findViewById(R.id.eyesColorMenu);
		
		final ImageView buttonSave = (ImageView) act.findViewById(R.id.SaveImage);
		buttonSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				act.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// capture the web view, save it, then open the saved image in a viewer
						act.webView.setDrawingCacheEnabled(true);
						// The cache is built before getDrawingCache is read, so the bitmap shows
						// what the web view displays at that moment.
						act.webView.buildDrawingCache();
						Bitmap screenShotWebView = act.webView.getDrawingCache();
						String path=ImageUtil.SaveImage(screenShotWebView, act);
						// Caching is switched off and destroyed only after SaveImage has used the
						// bitmap.
						act.webView.setDrawingCacheEnabled(false);
						act.webView.destroyDrawingCache();
						
		
						final File Temp = GetImageFromDevice.getTempFile();
						// Any exception from the delete is swallowed, so the viewer still opens.
						try{Temp.delete();}catch(Exception e){}
						 
						Intent intent = new Intent();
						intent.setAction(android.content.Intent.ACTION_VIEW);
						String mimetype = "image/*";
						intent.setDataAndType(Uri.fromFile(new File(path)), mimetype);
						act.startActivity(intent);
					}
				});
						
			}
		});
		
		final ImageView eyesMenuBtn = (ImageView) act.findViewById(R.id.eyesMenuBtn);
		eyesMenuBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With the flag starting true, taps alternate: the first hides the menu, the
				// second shows it again.
				isEyesMenuButton = !isEyesMenuButton;
				if(isEyesMenuButton){
					eyesColorMenu.setVisibility(View.VISIBLE);
					act.webView.loadUrl("javascript:changeResultToShape();");
				}
				else{
					eyesColorMenu.setVisibility(View.INVISIBLE);
					act.webView.loadUrl("javascript:changeShapeToResult();");
				}
			}
		});
		
		final ImageView eyesMenuHtml = (ImageView) act.findViewById(R.id.eyesMenuHtml);
		eyesMenuHtml.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				act.webView.loadUrl("javascript:changeShapeToResult();");
				eyesColorMenu.setVisibility(View.INVISIBLE);
				// Sets the flag to false rather than toggling it, so the next menu button tap
				// turns it true and shows the menu.
				isEyesMenuButton = false;
			}
		});
		EyesResizeButtons(act);
	}
	
	public static void EyesResizeButtons(final MainActivity act) {		
		
		final ImageView widthMinus = (ImageView) act.findViewById(R.id.widthSmall);
		widthMinus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				act.webView.loadUrl("javascript:resizeImage('width', '-');");
			}
		});
		
		final ImageView widthPlus = (ImageView) act.findViewById(R.id.widthLarge);
		widthPlus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				act.webView.loadUrl("javascript:resizeImage('width', '+');");
			}
		});
		
		final ImageView heightMinus = (ImageView) act.findViewById(R.id.heightSmall);
		heightMinus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				act.webView.loadUrl("javascript:resizeImage('height', '-');");
			}
		});
		
		final ImageView heightPlus = (ImageView) act.findViewById(R.id.heightLarge);
		heightPlus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				act.webView.loadUrl("javascript:resizeImage('height', '+');");
			}
		});
		// rotate
		final ImageView rotateImage = (ImageView) act.findViewById(R.id.rotateImage);
		rotateImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the same argument 5 on every tap, so each tap repeats the same step.
				act.webView.loadUrl("javascript:rotateImage(5);");
			}
		});
		// change opacity
		final ImageView changeOpacity = (ImageView) act.findViewById(R.id.changeOpacity);
		changeOpacity.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						act.webView.loadUrl("javascript:changeOpacity();");
					}
				});
	}
	
	
}
