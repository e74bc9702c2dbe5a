/*
 * Decodes an image file into a Bitmap, downsampled by a power of two so that both sides fit within
 * 1000 pixels.
 */
package com.quarero.tinber.live.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Bimp 
{	
	public static int max = 0;
	public static Bitmap revitionImageSize(String path) throws IOException {
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so the stream is consumed and must be reopened
        // for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();


        int i = 0;
        Bitmap bitmap = null;
        // Finds the smallest i at which both sides shifted right by i are at most 1000, then
        // decodes with inSampleSize 2^i. A 3000x2000 image fails at i=0, fails at i=1 (1500 wide),
        // and decodes at i=2 with inSampleSize 4, about 750x500.
        while (true) {
            if ((options.outWidth >> i <= 1000)
                    && (options.outHeight >> i <= 1000)) {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                break;
            }
            i += 1;
        }
        return bitmap;
    }
}
