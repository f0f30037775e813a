/*
 * Checks that a goods item on the shopping tab opens GoodsDetailActivity, and that this screen
 * shows the name and description the server gives and three rows in its list.
 */
package com.alneren.ailockphone.ui.shop;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.goodsDetail.activity.GoodsDetailActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.main.fragment.ShoppingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Test
    public void aGoodsItemOpensItsDetail() {
        signIn("13800000113");
        MainActivity main = Screens.mainWith(new ShoppingFragment());
        // Both waits are needed: the goods item and the banner gallery load separately, and the
        // click must find the item in place.
        waitFor(() -> main.findViewById(R.id.iv_goods_to_detail) != null);
        waitFor(() -> main.findViewById(R.id.galleryViewPager).findViewById(R.id.roundedImageView) != null);

        main.findViewById(R.id.iv_goods_to_detail).performClick();
        // The detail screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult from the main activity's shadow.
        Intent toDetail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GoodsDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, toDetail).setup().get();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        // The name is filled in only once the goods request answers; waiting for non-empty text
        // keeps the assertions from reading the empty layout.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("F1 face lock, black", name.getText().toString());
        assertEquals("The F1 in a black zinc alloy body.", ((TextView) detail.findViewById(R.id.tv_goods_mark)).getText().toString());
        assertEquals(3, ((ListView) detail.findViewById(R.id.list_view)).getAdapter().getCount());
    }
}
