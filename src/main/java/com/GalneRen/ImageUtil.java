/*
 * Compresses a bitmap as a full-quality PNG into a new file under the activity's app-specific
 * Pictures folder and returns its absolute path, turning I/O failures into unchecked exceptions.
 */
package com.GalneRen;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

	/** Writes the bitmap to a new PNG file and returns its path. */
	public static String SaveImage(Bitmap bitmap, MainActivity act) {
		try {
			// createTempFile adds a unique middle part to the name, so repeated saves never
			// overwrite each other.
			File file = File.createTempFile("eyes", ".png", act.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
