/*
 * Stand-in for PdfViewPager's RemotePDFViewPager, which no registry here serves: a ViewPager that
 * first downloads the PDF at an address into the app's cache, telling the listener (on the main
 * thread) its progress and where the file went.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        Handler main = new Handler(Looper.getMainLooper());
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                main.post(() -> listener.onSuccess(url, destination.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
