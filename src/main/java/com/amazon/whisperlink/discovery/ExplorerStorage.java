/*
 * Contract for a file-based explorer source. It reports its file, entry names, directory, cache
 * key and last-modified time, and loads into a name-keyed explorer map.
 */
package com.amazon.whisperlink.discovery;

import java.io.File;
import java.util.HashMap;

public interface ExplorerStorage {

    public File getFile();

    public String getEntryName(int index);

    public void setEntryName(String entryName);

    void load(HashMap<String, ConnectionExplorer> explorers, ExplorerContext cfcListener);

    long getLastModified();

    String getCacheKey();

    String getDirectory();

}
