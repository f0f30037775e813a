/*
 * Stand-in for PdfViewPager's FileUtil, which no registry here serves.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /**
     * The last path segment of the address, without its query.
     */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
