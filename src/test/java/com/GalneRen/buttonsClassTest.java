/*
 * Robolectric tests for the main screen: each taps a button on a fresh MainActivity and checks the
 * javascript: URL the WebView last loaded, the eye colour menu's visibility, or the intent sent
 * after saving.
 */
package com.GalneRen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class buttonsClassTest {

	private MainActivity act;

	@Before
	public void start() {
		// The static flag outlives each test, so it is reset before the activity starts; while it
		// is true, the first eyes-menu tap hides the menu.
		buttonsClass.isEyesMenuButton = true;
		act = Robolectric.setupActivity(MainActivity.class);
	}

	private String tap(int id) {
		act.findViewById(id).performClick();
		// The URL a click loads is the JavaScript call it made into the page.
		return shadowOf(act.webView).getLastLoadedUrl();
	}

	private int menu() {
		return act.findViewById(R.id.eyesColorMenu).getVisibility();
	}

	@Test
	public void startLoadsThePage() throws Exception {
		assertEquals("file:///android_asset/eyes.html", shadowOf(act.webView).getLastLoadedUrl());
		act.getAssets().open("eyes.html");
	}

	@Test
	public void save() throws Exception {
		File temp = GetImageFromDevice.getTempFile();
		// Fails if a stale temp.jpg already exists; the final assertion then shows that saving
		// deletes it.
		assertTrue(temp.createNewFile());
		// Robolectric's WebView never sizes itself
		act.webView.setRight(320);
		act.webView.setBottom(480);
		tap(R.id.SaveImage);
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("image/*", intent.getType());
		// A non-empty file at the intent's URI means the bitmap was written.
		assertTrue(new File(intent.getData().getPath()).length() > 0);
		assertFalse(temp.exists());
	}

	@Test
	public void eyesMenu() {
		assertEquals("javascript:changeShapeToResult();", tap(R.id.eyesMenuBtn));
		assertEquals(View.INVISIBLE, menu());
		assertEquals("javascript:changeResultToShape();", tap(R.id.eyesMenuBtn));
		assertEquals(View.VISIBLE, menu());
	}

	@Test
	public void done() {
		assertEquals("javascript:changeShapeToResult();", tap(R.id.eyesMenuHtml));
		assertEquals(View.INVISIBLE, menu());
		// The menu reappears on this tap, so the HTML button flips the same toggle state.
		tap(R.id.eyesMenuBtn);
		assertEquals(View.VISIBLE, menu());
	}

	@Test
	public void resizeRotateOpacity() {
		assertEquals("javascript:resizeImage('width', '-');", tap(R.id.widthSmall));
		assertEquals("javascript:resizeImage('width', '+');", tap(R.id.widthLarge));
		assertEquals("javascript:resizeImage('height', '-');", tap(R.id.heightSmall));
		assertEquals("javascript:resizeImage('height', '+');", tap(R.id.heightLarge));
		assertEquals("javascript:rotateImage(5);", tap(R.id.rotateImage));
		assertEquals("javascript:changeOpacity();", tap(R.id.changeOpacity));
	}
}
