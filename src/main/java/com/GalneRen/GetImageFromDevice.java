package com.GalneRen;

import android.os.Environment;

import java.io.File;

public class GetImageFromDevice {

	/** Holds an image taken from the device. */
	public static File getTempFile() {
		return new File(Environment.getExternalStorageDirectory(), "temp.jpg");
	}
}
