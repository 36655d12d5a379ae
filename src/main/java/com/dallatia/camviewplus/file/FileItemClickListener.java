/*
 * Callback through which a file list row reports a tap, passing that row's item data.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

public interface FileItemClickListener {

    void fileItemClick(FileItemData item);

}
