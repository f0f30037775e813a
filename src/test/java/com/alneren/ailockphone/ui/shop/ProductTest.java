/*
 * Drives the product tab and the product detail screens through Robolectric against the shared
 * test server, signing in a different phone number in each test. productTab builds the main screen
 * through Screens, switches to the tab and returns its view. The tests then poll with waitFor
 * until the server's data appears, because rows and pictures arrive asynchronously. Intents the
 * app starts are taken with AppTest.nextStarted and passed to Robolectric.buildActivity to open
 * the next screen, and collect with walk gathers the gallery pages that the detail test clicks one
 * by one.
 */
package com.alneren.ailockphone.ui.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.productDetail.activity.ProductDetailActivity;
import com.alneren.ailockphone.ui.productDetail.activity.ProductPicActivity;
import com.alneren.ailockphone.ui.productDetail.activity.ProductVideoActivity;
import com.alraren.gallery.roundedimageview.RoundedIV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * The product tab, opened from the main screen's bottom menu.
     */
    private static View productTab() {
        MainActivity main = Screens.main();
        main.findViewById(R.id.menu_product).performClick();
        // Idling the main looper runs the fragment transaction that the menu click posted; before
        // that, findFragmentByTag("product") finds nothing and getView would fail with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("product").getView();
    }

    @Test
    public void productTabListsProductsAndAChosenCategoryFilters() {
        signIn("13800000111");
        View root = productTab();
        // Waits for both product rows and for at least one banner page in the gallery, so the
        // checks below don't race the server's answers.
        waitFor(() -> findText(root, "F1 face lock") != null && findText(root, "P2 fingerprint lock") != null
                && root.findViewById(R.id.galleryViewPager).findViewById(R.id.roundedImageView) != null);

        Spinner categories = root.findViewById(R.id.spinner_product);
        // The spinner holds four entries; the fourth, at index 3, is Accessories, and getView with
        // no recycled view builds that row so its label can be read.
        assertEquals(4, categories.getCount());
        assertEquals("Accessories", ((TextView) categories.getAdapter().getView(3, null, categories)).getText().toString());
        categories.setSelection(3);
        // Choosing index 3 reloads the list: the two accessory rows appear, and the face lock,
        // which is not in that category, is gone.
        waitFor(() -> findText(root, "Key cards") != null && findText(root, "Battery pack") != null);
        assertNull(findText(root, "F1 face lock"));
    }

    @Test
    public void productDetailShowsTheProductItsOrgAndAttachments() {
        LoginRes login = signIn("13800000112");
        View root = productTab();
        waitFor(() -> findText(root, "F1 face lock") != null);
        ((View) findText(root, "F1 face lock").getParent()).performClick();
        Intent toDetail = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, toDetail).setup().get();
        assertEquals("Face recognition smart lock F1", ((TextView) detail.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals(login.data.orgName, ((TextView) detail.findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals(login.data.servicePhone, ((TextView) detail.findViewById(R.id.tv_telephone)).getText().toString());
        List<RoundedIV> gallery = new ArrayList<>();
        // The gallery's pages load asynchronously; collect refills the list on each poll, so it
        // holds the pages as they stand when the wait ends.
        waitFor(() -> collect(detail.findViewById(R.id.galleryViewPager), gallery).size() > 0);

        // each gallery page opens its attachment: the pictures in ProductPicActivity, the video in ProductVideoActivity
        Intent picture = null;
        Intent video = null;
        for (RoundedIV page : gallery) {
            page.performClick();
            Intent started = nextStarted();
            if (started.getComponent().getClassName().equals(ProductVideoActivity.class.getName())) {
                video = started;
            } else if (started.getStringExtra("EXTRAS_PRODUCT_PIC").endsWith("product-1-pic-1.png")) {
                picture = started;
            }
        }
        assertEquals(ProductPicActivity.class.getName(), picture.getComponent().getClassName());
        // Setup alone is the check here: the picture screen must start from that intent without
        // throwing.
        Robolectric.buildActivity(ProductPicActivity.class, picture).setup();

        ProductVideoActivity player = Robolectric.buildActivity(ProductVideoActivity.class, video).setup().get();
        assertTrue(shadowOf((android.widget.VideoView) player.findViewById(R.id.product_video)).getVideoPath()
                .endsWith("/files/product-1-video.mp4"));
    }

    private static List<RoundedIV> collect(View view, List<RoundedIV> found) {
        // Clearing first keeps repeated polls from waitFor from adding the same pages again.
        found.clear();
        walk(view, found);
        return found;
    }

    private static void walk(View view, List<RoundedIV> found) {
        // The search is depth-first; a RoundedIV is taken whole, and its own children, if it has
        // any, are not searched.
        if (view instanceof RoundedIV) {
            found.add((RoundedIV) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
