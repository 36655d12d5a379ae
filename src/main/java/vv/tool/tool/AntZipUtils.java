/*
 * Extracts every entry of a zip into outDir, keeping the relative paths. It refuses an entry whose
 * resolved path falls outside the folder, and creates folders as needed.
 */
package vv.tool.tool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a zip file into a folder.
 */
public class AntZipUtils {

	public static void uncompressFile(String zipPath, String outDir) throws IOException {
		try (ZipFile zip = new ZipFile(zipPath)) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File out = new File(outDir, entry.getName());
				// Canonical paths resolve '..' and links, so an entry such as '../x' ends up
				// outside dir and throws. Files written before that entry stay on disk.
				String dir = new File(outDir).getCanonicalPath();
				String path = out.getCanonicalPath();
				// The separator is added so that a sibling folder such as 'out2' does not pass a
				// prefix test for 'out'.
				if (!path.equals(dir) && !path.startsWith(dir + File.separator)) {
					throw new IOException("Zip entry is outside the target folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				// An entry's file can come before its folder's entry, or without one, so the
				// parent folders are made here.
				out.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) > 0) {
						os.write(buffer, 0, n);
					}
				}
			}
		}
	}
}
