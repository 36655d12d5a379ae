/*
 * Copies app media files into the device's shared gallery and builds shareable Uris for files. On
 * API 29 and above, a MediaStore entry is inserted first and the file's bytes are streamed into
 * its Uri. Below that, the file is copied into public Pictures or Movies subfolders and the media
 * scanner is asked to index the copies. Both ways are exposed as RxJava Observables of Boolean, so
 * the caller subscribes and chooses the scheduler. The single-file and list forms report some
 * failures differently, as a stream error in some cases and as an emitted false in others.
 */
package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文件相关的功能类
 */
public class GalleryFileUtil {

    public static final String VIDEO_SUFFIX = ".mp4";
    public static final String IMAGE_SUFFIX = ".jpg";
    /**
     * The dot-less forms are compared with FileUtils.getFileExtension output, which carries no
     * dot; the SUFFIX forms include the dot.
     */
    public static final String VIDEO_EXT = "mp4";
    public static final String IMAGE_EXT = "jpg";

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private static String TAG = "FileUtil";

    /**
     * 获取用于分享的文件的Uri。
     *
     * @param context 上下文。
     * @param file    文件。
     */
    public static Uri getShareFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return FileProvider.getUriForFile(context, "com.acmevision.viewer.fileprovider", file);  // 需要和清单中注册的android:authorities保持一致
        return Uri.fromFile(file);
    }


    public static Observable<Boolean> addFileToGallery(Context context, String sourcePath, String fileName) {
        // On API 29 and above, a null MediaStore Uri, which happens for any extension other than
        // jpg or mp4, ends the stream with an error, while a failed copy emits false. Below 29,
        // the work goes to the media-scanner path.
        if (Build.VERSION.SDK_INT >= 29) {
            // The copy runs in flatMap, so it starts only after the MediaStore entry exists and
            // its Uri has been emitted.
            return Observable.<Uri>create(emitter -> {
                String ext = FileUtils.getFileExtension(sourcePath);
                Uri uri = addFileToGalleryWithMediaStore(context, fileName, ext);
                if (uri != null) {
                    emitter.onNext(uri);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("addFileToGalleryWithMediaStore"));
                }
            }).flatMap(uri ->
                    Observable.just(copyFileWithUri(context, sourcePath, uri)));
        } else {
            return addFileToGalleryWithMediaScanner(context, sourcePath, fileName, FileUtils.getFileExtension(sourcePath));
        }
    }

    /**
     * Each entry is a String[] with the source path at index 0 and the target display name at
     * index 1. Entries whose source file is missing are dropped without any error.
     */
    public static Observable<Boolean> addFileToGallery(Context context, List<String[]> list) {
        if (Build.VERSION.SDK_INT >= 29) {
            return Observable.fromIterable(list)
                    .filter(strings -> {
                        String sourcePath = strings[0];
                        File file = new File(sourcePath);
                        return file.exists();
                    }).flatMap(strings -> {
                        String sourcePath = strings[0];
                        String ext = FileUtils.getFileExtension(sourcePath);
                        // An unsupported extension gives a null Uri, which copyFileWithUri turns
                        // into false rather than an error.
                        return Observable.just(copyFileWithUri(context, sourcePath, addFileToGalleryWithMediaStore(context, strings[1], ext)));
                    })
                    .toList()
                    .flatMapObservable(booleans -> {
                        for (boolean b : booleans) {
                            if (b == false) {
                                return Observable.just(false);
                            }
                        }
                        return Observable.just(true);
                    });
        } else {
            return addFileToGalleryWithMediaScanner(context, list);
        }
    }

    /**
     * Copies every existing source first, then scans all copies in one call. A failed copy throws,
     * which ends the whole Observable with that error, so later entries are not copied or scanned.
     */
    private static Observable<Boolean> addFileToGalleryWithMediaScanner(Context context, List<String[]> list) {
        return Observable.fromIterable(list)
                .filter(strings -> {
                    String sourcePath = strings[0];
                    File file = new File(sourcePath);
                    return file.exists();
                })
                .flatMap(strings -> {
                    // The directories are ensured for every entry; createOrExistsDir leaves an
                    // existing directory as it is.
                    File appFileDir = new File(PathUtils.getExternalPicturesPath(), "acmevision");
                    File videoDir = new File(PathUtils.getExternalMoviesPath(), "acmevision");
                    FileUtils.createOrExistsDir(appFileDir);
                    FileUtils.createOrExistsDir(videoDir);
                    String sourcePath = strings[0];
                    String ext = FileUtils.getFileExtension(sourcePath);
                    String fileName = strings[1];
                    File desFile;
                    // Only jpg goes to the pictures folder; every other extension, png included,
                    // is routed to the movies folder.
                    if (IMAGE_EXT.equals(ext)) {
                        desFile = new File(appFileDir, fileName);
                    } else {
                        desFile = new File(videoDir, fileName);
                    }
                    if (FileUtils.copy(new File(sourcePath), desFile)) {
                        return Observable.just(desFile.getAbsolutePath());
                    }
                    throw new Exception("copyFile failed");
                })
                .toList()
                .flatMapObservable(filePathList -> {
                    return Observable.fromIterable(filePathList)
                            .map(s -> {
                                String ext = FileUtils.getFileExtension(s);
                                if (IMAGE_EXT.equals(ext)) {
                                    ext = "image/" + ext;
                                } else {
                                    ext = "video/" + ext;
                                }
                                return ext;
                            })
                            .toList()
                            .flatMapObservable(fileTypes -> Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    // Both arrays come from filePathList in the same order, so
                                    // index i of the types describes index i of the paths, which
                                    // scanFile relies on.
                                    String[] filePathArray = new String[filePathList.size()];
                                    String[] fileTypesArray = new String[fileTypes.size()];
                                    filePathList.toArray(filePathArray);
                                    fileTypes.toArray(fileTypesArray);
                                    LogUtil.error(TAG, "filePathList: %s", filePathList.toString());
                                    LogUtil.error(TAG, "fileTypes: %s", fileTypes.toString());

                                    // scanFile calls back once per path, so true is emitted and the
                                    // stream completes once every path has been scanned.
                                    AtomicInteger remaining = new AtomicInteger(filePathArray.length);
                                    MediaScannerConnection.scanFile(context, filePathArray, fileTypesArray,
                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                @Override
                                                public void onScanCompleted(String path, Uri uri) {
                                                    LogUtil.error(TAG, "onScanCompleted, path: %s", path);
                                                    if (remaining.decrementAndGet() == 0) {
                                                        emitter.onNext(true);
                                                        emitter.onComplete();
                                                    }
                                                }
                                            });
                                }
                            }));
                });
    }

    /**
     * Copies the file, then emits true and completes after the scan, like the list version.
     */
    private static Observable<Boolean> addFileToGalleryWithMediaScanner(Context context, String sourcePath, String fileName, String ext) {
        // Copies to the chosen public folder, then emits the destination path, or ends with an
        // error if the copy fails, so no scan is attempted.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            File appFileDir = new File(PathUtils.getExternalPicturesPath(), "acmevision");
            File videoDir = new File(PathUtils.getExternalMoviesPath(), "acmevision");
            FileUtils.createOrExistsDir(appFileDir);
            FileUtils.createOrExistsDir(videoDir);
            File desFile;
            if (IMAGE_EXT.equals(ext)) {
                desFile = new File(appFileDir, fileName);
            } else {
                desFile = new File(videoDir, fileName);
            }
            LogUtil.info(TAG, "copyFile from [%s] to [%s]", sourcePath, desFile.getAbsolutePath());
            if (FileUtils.copy(new File(sourcePath), desFile)) {
                emitter.onNext(desFile.getAbsolutePath());
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("copyFile failed"));
            }
        }).flatMap(s ->
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        String[] filePathList = {s};
                        String[] fileTypes = new String[1];
                        // Same folder and MIME rule as the list form: jpg is typed as an image,
                        // and any other extension is typed as a video.
                        if (IMAGE_EXT.equals(ext)) {
                            fileTypes[0] = "image/" + ext;
                        } else {
                            fileTypes[0] = "video/" + ext;
                        }

                        // With one path, the scan callback fires once, so it emits true and
                        // completes directly.
                        MediaScannerConnection.scanFile(context, filePathList, fileTypes,
                                (path, uri) -> {
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                });
                    }
                }));
    }

    /**
     * Chooses the collection by extension: jpg goes to images, mp4 to videos, and anything else
     * returns null, which the callers treat as failure.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri addFileToGalleryWithMediaStore(Context context, String fileName, String ext) {
        if (IMAGE_EXT.equals(ext)) {
            return addImagesToGalleryWithMediaStore(context, fileName);
        } else if (VIDEO_EXT.equals(ext)) {
            return addVideoToGalleryWithMediaStore(context, fileName);
        }
        return null;
    }


    /**
     * Inserts an empty entry under Pictures and returns its content Uri, or null if the insert
     * fails. The MIME type is fixed at image/jpeg whatever the file name says.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri addImagesToGalleryWithMediaStore(Context context, String fileName) {
        ContentResolver albumContent = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        return albumContent.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * Video counterpart: the entry goes under Movies with a fixed video/mp4 type, and the file's
     * bytes are written to the returned Uri afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri addVideoToGalleryWithMediaStore(Context context, String fileName) {
        ContentResolver albumContent = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Video.Media.DESCRIPTION, fileName);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        return albumContent.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * 将源文件拷贝到目的文件.
     *
     * @param context    上下文。
     * @param sourcePath 源文件路径。
     * @param uri        文件Uri。
     * @return 拷贝成功返回 {@code true}，失败返回 {@code false}。
     */
    private static boolean copyFileWithUri(Context context, String sourcePath, Uri uri) {
        // A null Uri returns false at once, which lets the list form pass unsupported types
        // through as a false value instead of an error.
        if (uri == null) {
            return false;
        }
        boolean isSuccess = false;
        OutputStream out = null;
        InputStream in = null;

        ContentResolver resolver = context.getContentResolver();

        try {
            // openOutputStream can return null, and that case is treated as a failed copy.
            out = resolver.openOutputStream(uri);
            if (out == null) {
                return false;
            }

            File targetFile = new File(sourcePath);
            // If the source file is missing, the method returns false without reading anything.
            if (targetFile.exists()) {
                in = new FileInputStream(targetFile);
                isSuccess = copyFileWithStream(out, in);
            }
            return isSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // copyFileWithStream closes both streams itself; these closes cover the paths where it
            // never ran, such as an exception while the input was being opened.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * 通过数据流拷贝文件.
     *
     * @param out 写入数据流。
     * @param in  读取数据流。
     * @return 拷贝成功返回 {@code true}，拷贝失败返回 {@code false}。
     */
    private static boolean copyFileWithStream(OutputStream out, InputStream in) {
        // Null guard, so that a stream which failed to open reads as a failed copy rather than
        // throwing.
        if (out == null || in == null) {
            return false;
        }
        try {
            byte[] buffer = new byte[1444];

            // Reads until read() returns -1 at the end of the stream. Each chunk is written with
            // its actual length, so a short final read does not write stale bytes from the buffer.
            while (true) {
                int read = in.read(buffer);
                if (read == -1)
                    break;

                out.write(buffer, 0, read);
                out.flush();
            }

            return true;
        } catch (IOException ie) {
            ie.printStackTrace();
            return false;
        } finally {
            // Both streams are closed here on success and on failure, so the caller always gets
            // them back closed.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
