/*
 * Converts a Bitmap's ARGB pixels into planar YUV 4:2:0 data written into caller-supplied Y, U and
 * V arrays, then recycles the bitmap. getYUV420sp reads every pixel into an int array and hands it
 * to encodeYUV420SP, which fills the three planes in one row-major pass; y needs width*height
 * bytes and u and v each need one byte per even-row, even-column pixel.
 */
package vv.playlib;

import android.graphics.Bitmap;

public class Bmp2YUV{

    public static void getYUV420sp(int width, int height, byte[] y,byte[] u,byte[] v,Bitmap bitmap){
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);// get ARGB data
        encodeYUV420SP(y,u, v, argb, width, height);

        // The bitmap is recycled here, so callers must not draw or read it after this call.
        bitmap.recycle();
    }
    private static void encodeYUV420SP(byte[] y,byte[] u,byte[] v, int[] argb, int width, int height) {  
        int yIndex = 0;  
        int uIndex = 0;
        int vIndex = 0;
        int R, G, B, Y, U, V;  
        int index = 0;  
        for (int j = 0; j < height; j++) {  
            for (int i = 0; i < width; i++) {  
                // Alpha in the top byte is ignored; only the three colour bytes are extracted.
                R = (argb[index] & 0xff0000) >> 16;  
                G = (argb[index] & 0xff00) >> 8;  
                B = (argb[index] & 0xff) >> 0;  
  
                // well known RGB to YUV algorithm  
                Y = ( (  66 * R + 129 * G +  25 * B + 128) >> 8) +  16;  
                U = ( ( -38 * R -  74 * G + 112 * B + 128) >> 8) + 128;  
                V = ( ( 112 * R -  94 * G -  18 * B + 128) >> 8) + 128;  
  
                // Y is written for every pixel; U and V go to separate planes,
                // sampled every other pixel on every other scanline.
                y[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));  
                if (j % 2 == 0 && i % 2 == 0) {  
                	v[vIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));  
                	u[uIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U)); 
                }  
                index ++;  
            }  
        }  
    }  
}
