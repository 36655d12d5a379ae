/*
 * Decodes, scales, rotates and JPEG-encodes Android bitmaps to keep memory and payload sizes down.
 * File and URI decoding make two passes with the same BitmapFactory.Options: the first reads only
 * the bounds, the second decodes with a sample size derived from them. Several methods recycle the
 * bitmap they were given once a new one exists, so callers must use only the returned object.
 * isEmptyBitmap is the shared guard treating null or zero-sized bitmaps as nothing to process.
 */
package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.EncodeUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap Processing Tool Class
 */

public class BitmapUtils {

    /**
     * Caps the longer side at targetWidth, keeping the aspect ratio, and returns null when the
     * file cannot be decoded. For a 4000x3000 file and targetWidth 1000 the target is 1000x750 and
     * the sample size is 4, so the decoded 1000x750 is drawn at scale 1.0. A square image takes
     * the else branch.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filePath, int targetWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // On an unreadable file the bounds pass sets both sizes to -1, which leads to sample size
        // 1, a null decode and a null return.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int scaledReqWidth;
        int scaledReqHeight;
        if (options.outWidth > options.outHeight) {
            scaledReqWidth = options.outWidth > targetWidth ? targetWidth : options.outWidth;
            scaledReqHeight = (int) (scaledReqWidth * (options.outHeight * 1f / options.outWidth));
        } else {
            scaledReqHeight = options.outHeight > targetWidth ? targetWidth : options.outHeight;
            scaledReqWidth = (int) (scaledReqHeight * (options.outWidth * 1f / options.outHeight));
        }
        options.inSampleSize = calculateInSampleSize(options, scaledReqWidth, scaledReqHeight);
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so transparent areas come
        // out opaque.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        // The sampled bitmap need not match the target exactly, so the matrix stretches it to fill
        // compressBitmap.
        float heightScale = scaledReqHeight * 1f / bitmap.getHeight();
        float widthScale = scaledReqWidth * 1f / bitmap.getWidth();
        Bitmap compressBitmap = Bitmap.createBitmap(scaledReqWidth, scaledReqHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(compressBitmap);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(widthScale, heightScale);
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, scaleMatrix, null);
        canvas.restore();
        bitmap.recycle();

        return compressBitmap;
    }

    /**
     * Halves both sides together and doubles the sample size only while both halves stay at or
     * above the request, so the result is a power of two and never undershoots. For 4000x3000
     * against 1000x750, halves 2000x1500 and 1000x750 qualify, giving 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // stop once the width is exhausted, so unknown (-1) or zero sizes cannot loop forever
        while (width > 0 && (width >>= 1) >= reqWidth) {
            if ((height >>= 1) < reqHeight) {
                break;
            }
            inSampleSize <<= 1;
        }
        return inSampleSize;
    }

    /**
     * Takes height before width, unlike the other overload. Each side's ratio is rounded and the
     * smaller kept: 3000x4000 against 1000x1000 gives 3 and 4, keeps 3 and returns 4.
     */
    public static int calculateInSampleSize(int height, int width, int reqHeight, int reqWidth) {
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);
            if (inSampleSize > 1) {
                // Other cases of the mapping below: 2 stays 2, 5 and 6 give 8, 7 and 8 give 16.
                int quotient = inSampleSize / 2;
                int moder = inSampleSize % 2;
                // Turns the ratio into a power of two, e.g. 3 gives quotient 1 and remainder 1, so
                // 1 << 2 = 4; 4 gives 1 << 2 = 4.
                inSampleSize = 1 << (moder != 0 ? quotient + 1 : quotient);
            }

        }

        return inSampleSize;

    }

    /**
     * Scales without filtering, then recycles src when createScaledBitmap hands back a different
     * object, so the caller must stop using src.
     */
    public static Bitmap createScaleBitmap(Bitmap src, int destWidth, int destHeight) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, destWidth, destHeight, false);
        if (src != scaledBitmap) {
            src.recycle(); // release resources
        }
        return scaledBitmap;
    }

    /**
     * Returns JPEG bytes, or null for an empty bitmap or non-positive limit. Quality 100 bytes are
     * returned when they fit; when even quality 0 is not below maxSize, the quality-0 bytes come
     * back as they are.
     */
    public static byte[] getBitmapBytebyMaxByteSize(Bitmap bitmap, long maxSize) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }

        if (maxSize <= 0) {
            return null;
        }

        // 1. Verify if original size satisfies
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);

        if (bao.size() > maxSize) {
            // 2. Check whether the lowest quality fits
            bao.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bao);
            if (bao.size() < maxSize) {
                // 3. Binary search for a quality that fits maxSize
                int minQuality = 0;
                int maxQuality = 100;
                int midQuality = 0;
                // Binary search over quality: from 0..100 the first probe is 50, and if too large
                // the range becomes 0..49 and the next probe 24. Each probe reuses the reset
                // stream, so bao holds the latest output.
                while (minQuality < maxQuality) {
                    midQuality = (minQuality + maxQuality) / 2;

                    bao.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, midQuality, bao);
                    int size = bao.size();

                    if (size == maxSize) {
                        break;
                    } else if (size > maxSize) {
                        maxQuality = midQuality - 1;
                    } else {
                        minQuality = midQuality + 1;
                    }
                }

                int quality = minQuality;
                // True only when the last probe was too large, leaving oversized bytes in bao, so
                // it re-encodes at minQuality and, if still over, one step lower.
                if (maxQuality == midQuality - 1) {
                    bao.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bao);
                    if (bao.size() > maxSize) {
                        quality -= 1;
                        if (quality >= 0) {
                            bao.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bao);
                        }
                    }
                }
                Log.e("quality", "============>> quality: " + quality);
            }

        }
        return bao.toByteArray();
    }

    /**
     * NO_WRAP keeps the Base64 text free of line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap, long maxSize) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }

        if (maxSize <= 0) {
            return null;
        }


        byte[] bytes = getBitmapBytebyMaxByteSize(bitmap, maxSize);
        if (bytes == null) {
            return null;
        }

        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Uses fixed quality 60 with no size limit. The catches exist because flush and close are
     * declared to throw IOException; if one is thrown before encoding, the result stays "".
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        String result = "";
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);// Compression Formats
            byteArrayOutputStream.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            result = Base64.encodeToString(bytes, Base64.NO_WRAP);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Null or empty input returns null without decoding.
     */
    public static Bitmap getBitmapByBase64Decode(String bitmapStr) {
        Bitmap map = null;
        if (!TextUtils.isEmpty(bitmapStr)) {
            byte[] bytes = EncodeUtils.base64Decode(bitmapStr);
            map = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return map;
    }

    /**
     * sdk_int at or above 2013 selects ARGB_8888, keeping alpha at 4 bytes per pixel; lower values
     * select RGB_565. createBitmap throws for a non-positive size, so the drawable needs a
     * positive intrinsic size.
     */
    public static Bitmap getBitmap(@DrawableRes int drawableId, int sdk_int) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), drawableId);
        Canvas canvas = new Canvas();

        Bitmap btmap;
        if (sdk_int >= 2013) {
            btmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        } else {
            btmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.RGB_565);
        }


        canvas.setBitmap(btmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return btmap;
    }

    /**
     * Decodes at full size, then rotates by the angle getRotateDegree reports; a failed decode is
     * returned as it is.
     */
    public static Bitmap getRotationAngleZeroBitmap(String filePath) {
        Bitmap src = BitmapFactory.decodeFile(filePath);
        if (isEmptyBitmap(src)) {
            return src;
        }

        int degree = getRotateDegree(filePath);
        return getRotationAngleZeroBitmap(src, degree);
    }

    public static int getRotateDegree(String pathFilePath) {
        return ImageUtils.getRotateDegree(pathFilePath);
    }

    /**
     * Rotates about (0,0) and recycles the input when a different bitmap comes back.
     */
    public static Bitmap getRotationAngleZeroBitmap(Bitmap bitmap, int degress) {
        if (isEmptyBitmap(bitmap)) {
            return bitmap;
        }
        Bitmap returnBm = ImageUtils.rotate(bitmap, degress, 0, 0);
        if (bitmap != returnBm) {
            bitmap.recycle(); // Release Original Resources
        }

        return returnBm;
    }

    /**
     * Returns the same bitmap when its longer side already fits; 3000x2000 with limit 1000 becomes
     * 1000x666, the height truncated from 666.67.
     */
    public static Bitmap compressByScale(Bitmap bitmap, int newMaxWidthAndHeight) {
        if (BitmapUtils.isEmptyBitmap(bitmap)) {
            return bitmap;
        }

        int scaledReqWidth;
        int scaledReqHeight;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            if (bitmap.getWidth() <= newMaxWidthAndHeight) {
                return bitmap;
            }
            scaledReqWidth = newMaxWidthAndHeight;
            scaledReqHeight = (int) (scaledReqWidth * (bitmap.getHeight() * 1f / bitmap.getWidth()));
        } else {
            if (bitmap.getHeight() <= newMaxWidthAndHeight) {
                return bitmap;
            }
            scaledReqHeight = newMaxWidthAndHeight;
            scaledReqWidth = (int) (scaledReqHeight * (bitmap.getWidth() * 1f / bitmap.getHeight()));
        }

        return ImageUtils.scale(bitmap, scaledReqWidth, scaledReqHeight, false);
    }

    /**
     * The input is recycled only when recycle is true and it is not recycled already.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees, float px, float py, boolean recycle) {
        if (BitmapUtils.isEmptyBitmap(bitmap)) {
            return bitmap;
        }

        if (degrees == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        // Rotates by degrees around the pivot point px, py.
        m.setRotate(degrees, px, py);

        Bitmap bmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmp2;

    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Raises the sample size by one while width, else height, divided by it exceeds 1.4 times the
     * request. 4000x3000 against 1000x1000 stops at 3, as 1333 and 1000 are under 1400; the
     * decoder rounds that down to 2. Any Throwable, including running out of memory, yields null.
     */
    public static Bitmap decodeUri(Context context, Uri selectedImage, int requiredWidth, int requiredHeight) {
        BitmapFactory.Options BitmapFactoryOptionsbfo = new BitmapFactory.Options();
        BitmapFactoryOptionsbfo.inJustDecodeBounds = true;
        readBitmapScale(context, selectedImage, BitmapFactoryOptionsbfo);

        int scale = 1;
        int i = 0;
        while (i < Integer.MAX_VALUE) {
            if (BitmapFactoryOptionsbfo.outWidth / scale > requiredWidth &&
                    BitmapFactoryOptionsbfo.outWidth / scale > requiredWidth * 1.4) {
                scale++;
            } else if (BitmapFactoryOptionsbfo.outHeight / scale > requiredHeight &&
                    BitmapFactoryOptionsbfo.outHeight / scale > requiredHeight * 1.4) {
                scale++;
            } else {
                break;
            }
            i++;
        }
        BitmapFactoryOptionsbfo.inSampleSize = scale;
        BitmapFactoryOptionsbfo.inJustDecodeBounds = false;
        BitmapFactoryOptionsbfo.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap b = null;
        try {
            b = readBitmapData(context, selectedImage, BitmapFactoryOptionsbfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Failures are printed and swallowed, leaving sizes at zero or -1, so decodeUri keeps sample
     * size 1.
     */
    private static void readBitmapScale(Context context, Uri selectedImage, BitmapFactory.Options options) {
        if (selectedImage == null) {
            return;
        }
        String scheme = selectedImage.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;

            try {
                stream = context.getContentResolver().openInputStream(selectedImage);
                BitmapFactory.decodeStream(stream, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private static Bitmap readBitmapData(Context context, Uri selectedImage, BitmapFactory.Options options) {
        if (selectedImage == null) {
            return null;
        }
        Bitmap b = null;
        String scheme = selectedImage.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;

            try {
                // A fresh stream is opened because the bounds pass read through and closed the
                // first one.
                stream = context.getContentResolver().openInputStream(selectedImage);
                b = BitmapFactory.decodeStream(stream, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return b;
    }
}
