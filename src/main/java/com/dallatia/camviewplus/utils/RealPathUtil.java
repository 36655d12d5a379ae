/*
 * Turns a content, document or file Uri into a filesystem path by reading the MediaStore DATA
 * column, returning null whenever no path can be found. Media documents are looked up by id in the
 * external images table and download documents by numeric id under the public downloads Uri. Other
 * content Uris are queried directly, and file Uris give their own path.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathUtil {
    @SuppressLint("NewApi")
    public static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // A document id such as image:42 splits on the colon, leaving 42 as the row id
                // matched by the selection.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String selectionArgs[] = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(
                            "content://downloads/public_downloads"), Long.valueOf(docId)
                    );
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // the id is not numeric; the path stays null
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        // Uris of other schemes, and document Uris from other providers, leave the path null.
        return filePath;
    }

    /**
     * Asks for the DATA column only and reads it from the first row; no row, a null cursor or any
     * query error yields null, and the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePath = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {
                column
        };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    uri, projection,
                    selection, selectionArgs,
                    null
            );
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                filePath = cursor.getString(index);
            }
        } catch (Exception e) {
            // lookup failed; the path stays null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

}
