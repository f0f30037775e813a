/*
 * Follows the help entry from the main screen's My tab to the help list, then opens one video and
 * one manual from it. The help screen is built separately because awaitStarted reports only the
 * started class name. Each later screen is created from the intent that the tap fires. The manual
 * is checked three ways: it is saved in the cache as a PDF, its first page is rendered into the
 * viewer, and that page carries dark print on white.
 */
package com.alneren.ailockphone.ui.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.help.activity.HelpActivity;
import com.alneren.ailockphone.ui.help.activity.PdfShowActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.productDetail.activity.ProductVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void helpListsManualsAndVideosAndAManualIsDownloadedAndShown() throws Exception {
        signIn("13800000114");
        MainActivity main = Screens.main();
        main.findViewById(R.id.menu_my).performClick();
        // The help row exists only after the My tab's content is in place, so the test waits
        // before clicking it.
        waitFor(() -> main.findViewById(R.id.autoRl_help) != null);
        main.findViewById(R.id.autoRl_help).performClick();
        assertEquals(HelpActivity.class.getName(), awaitStarted());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        View root = help.getWindow().getDecorView();
        // The list loads from the server, so the test waits until both a manual and a video title
        // are on screen.
        waitFor(() -> findText(root, "App user manual") != null && findText(root, "Adding fingerprints") != null);

        ((View) findText(root, "Installing the lock").getParent()).performClick();
        Intent toVideo = nextStarted();
        assertEquals(ProductVideoActivity.class.getName(), toVideo.getComponent().getClassName());
        // The video screen gets a full link ending in the install video's file path on the server.
        assertTrue(toVideo.getStringExtra("EXTRAS_PRODUCT_VIDEO").endsWith("/files/video-install.mp4"));

        ((View) findText(root, "Quick start guide").getParent()).performClick();
        Intent toManual = nextStarted();
        assertEquals(PdfShowActivity.class.getName(), toManual.getComponent().getClassName());
        PdfShowActivity manual = Robolectric.buildActivity(PdfShowActivity.class, toManual).setup().get();
        ViewGroup pdfRoot = manual.findViewById(R.id.remote_pdf_root);
        waitFor(() -> pdfRoot.getChildCount() > 0);
        // The download is kept in the app cache under the manual's file name, and it must begin
        // with the PDF 1.4 header.
        File downloaded = new File(manual.getCacheDir(), "manual-quick-start.pdf");
        assertTrue(new String(Files.readAllBytes(downloaded.toPath()), "US-ASCII").startsWith("%PDF-1.4"));

        // Its first page shows the manual's text: dark print on the white page.
        ViewPager pages = (ViewPager) pdfRoot.getChildAt(0);
        // Pages are added to the pager only after the PDF has been rendered.
        waitFor(() -> pages.getChildCount() > 0);
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        int dark = 0;
        // Sampling every second pixel in both directions reads a quarter of the page. A pixel
        // counts as dark when its luminance is below half.
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                dark += Color.luminance(page.getPixel(x, y)) < 0.5f ? 1 : 0;
            }
        }
        // The bottom-right corner must be pure white, so a page that is dark overall would fail
        // even if it had more than 100 dark samples.
        assertEquals(Color.WHITE, page.getPixel(page.getWidth() - 1, page.getHeight() - 1));
        assertTrue("dark pixels: " + dark, dark > 100);
    }
}
