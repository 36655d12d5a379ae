/*
 * Collects recorded media files from two app directories into FileItemData items sorted newest
 * first, and deletes such items off the calling thread. A file qualifies only if it is non-empty,
 * not a directory, and its name matches a fixed pattern. The secondary directory is listed before
 * the primary one, which decides how items with equal stamps are ordered. Deleting a video item
 * also removes its cover file.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.model.data.FileItemData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileItemLoader {

    /**
     * A name must have two "digits%^%text%^%" groups, then digits and one of four extensions. For
     * example, "12%^%a%^%34%^%b%^%56.jpg" matches, while "12%^%a%^%56.jpg" has only one group and
     * does not.
     */
    private static final String FILE_NAME_PATTERN = "^(\\d+%\\^%.+%\\^%){2}\\d+(\\.png|\\.jpg|\\.mp4|\\.avi)$";
    private static final File primaryDir = new File(AppUtils.PRIMARY_DIR_PATH);
    private static final File secondaryDir = new File(AppUtils.SECONDARY_DIR_PATH);
    private static FileFilter mediaFileFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            // Zero-length files are rejected before the directory and name checks.
            if (file.length() == 0) {
                return false;
            }
            if (file.isDirectory()) {
                return false;
            }
            return RegexUtils.isMatch(FILE_NAME_PATTERN, file.getName());
        }
    };

    public static List<FileItemData> loadFiles() {
        List<FileItemData> list = new ArrayList<>();
        // listFiles returns null if the directory is missing or unreadable; that case is
        // treated as an empty listing.
        File[] files1 = secondaryDir.listFiles(mediaFileFilter);
        for (File file : files1 != null ? files1 : new File[0]) {
            list.add(new FileItemData(file));
        }
        File[] files = primaryDir.listFiles(mediaFileFilter);
        for (File file : files != null ? files : new File[0]) {
            list.add(new FileItemData(file));
        }

        // newest first
        Collections.sort(list, (o1, o2) -> {
            int result;
            if (o1.stamp.get() > o2.stamp.get())
                result = -1;
            else if (o1.stamp.get() == o2.stamp.get())
                result = 0;
            else
                result = 1;
            return result;
        });
        return list;
    }

    /**
     * Returns at once; the deletion runs later on an IO thread. The caller gets no result, and the
     * list must not be changed until it has been walked.
     */
    public static void deleteFileList(final List<FileItemData> fileItems) {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        for (FileItemData item : fileItems) {
                            FileUtils.delete(item.filePath.get());
                            // Videos have a separate cover file, which is deleted along with them.
                            if (item.isVideoFile()) {
                                FileUtils.delete(item.coverPath.get());
                            }
                        }
                    }
                });
    }

    /**
     * Single-item form of deleteFileList, with the same asynchronous, fire-and-forget behaviour.
     */
    public static void deleteFile(final FileItemData fileItem) {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        FileUtils.delete(fileItem.filePath.get());
                        if (fileItem.isVideoFile()) {
                            FileUtils.delete(fileItem.coverPath.get());
                        }
                    }
                });

    }
}
