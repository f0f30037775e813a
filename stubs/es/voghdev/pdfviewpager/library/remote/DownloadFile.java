/*
 * Stand-in for PdfViewPager's DownloadFile, which no registry here serves: how a download tells
 * its progress and result.
 */
package es.voghdev.pdfviewpager.library.remote;

/**
 * Only the Listener is here; the library's interface also declares the download call.
 */
public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
