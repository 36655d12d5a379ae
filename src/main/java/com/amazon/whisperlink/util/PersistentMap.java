/*
 * A HashMap that writes its entries to a file and reloads them from that file on construction. The
 * file holds an int count followed by each key and then its value as serialized Java objects, so
 * keys and values must be Serializable. put and remove set a dirty flag, and save rewrites the
 * whole file only when that flag is set.
 */
package com.amazon.whisperlink.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PersistentMap extends HashMap {

    private File file;
    private boolean dirty;

    /**
     * A missing file gives an empty map; any other read failure, such as a truncated file or one
     * in a different format, becomes an IOException. Entries are loaded through super.put, so
     * loading alone does not mark the map dirty.
     */
    public PersistentMap(File file) throws IOException {
        this.dirty = false;
        this.file = file;

        // read the file if it exists
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new BufferedInputStream(
                    new FileInputStream(file)));

            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                super.put(in.readObject(), in.readObject());
            }

        } catch (FileNotFoundException fnfe) {
            // ignore
        } catch (Exception ex) {
            throw new IOException("Unable to read existing file.", ex);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        this.dirty = true;
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        if (old != null) {
            this.dirty = true;
        }
        return old;
    }

    /**
     * The dirty flag is cleared only after a full write and flush; if writing throws, the flag
     * stays set, so a later save tries again.
     */
    public void save() throws IOException {
        if (!dirty) {
            return;
        }

        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new BufferedOutputStream(
                    new FileOutputStream(file)));

            out.writeInt(size());
            Set<Map.Entry> entries = this.entrySet();
            for (Map.Entry entry : entries) {
                out.writeObject(entry.getKey());
                out.writeObject(entry.getValue());
            }

            out.flush();
            this.dirty = false;

        } catch (Exception ex) {
            throw new IOException("Failed to save file.", ex);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
