/*
 * Stand-in for org.velbenia.util.FileUtils, which no registry serves: only the member that the
 * sample program cn.net.quavizo.open.client.Test calls.
 */
package org.velbenia.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FileUtils {

	/**
	 * The whole file as UTF-8 text; a missing file throws.
	 */
	public static String getText(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
	}
}
