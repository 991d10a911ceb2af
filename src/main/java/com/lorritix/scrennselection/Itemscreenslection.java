/*
 * Plain holder pairing a preview bitmap with its caption; the fields are package-private, so
 * CustomGridViewAdapter reads them directly.
 */
package com.lorritix.scrennselection;

import android.graphics.Bitmap;

/**
 * One preview in the screen choice grid.
 */
public class Itemscreenslection {
	Bitmap image;
	String title;

	public Itemscreenslection(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
