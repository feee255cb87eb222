/*
 * Stand-in for the graffiti drawing library, which no registry here serves: its settings, as
 * PaintFragment uses them.
 */
package org.linccy.graffiti;

public class GraffitiConfig {

    /** Folder for drawn pages, ending with a separator; PaintView points it at the app's cache. */
    public static String APP_TEMP_FILE_PATH = System.getProperty("java.io.tmpdir") + "/";
}
