/*
 * Tests PullToLoadRecyclerView with thirty text items in a plain Activity: loading more at the end
 * of the list, the no-more footer, and item clicks. The setup records every load and click the
 * view reports in the loads and clicks lists, and the tests compare those lists with what they
 * expect.
 */
package com.alraren.ptlrecyclerview;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.res.ItemRes;
import app.res.ViewRes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PullToLoadRecyclerViewTest {

    private Activity activity;
    private PullToLoadRecyclerView rcv;
    private final List<Integer> loads = new ArrayList<>();
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void showThirtyItems() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            items.add("item " + i);
        }
        rcv = new PullToLoadRecyclerView(activity, null);
        rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        rcv.setAdapter(new SimpleAdapter<String>(activity, items, android.R.layout.simple_list_item_1) {
            @Override
            protected void bindItem(ViewHolder holder, String item) {
                ((TextView) holder.getConvertView()).setText(item);
            }
        });
        // The load listener's argument is recorded; the first load, with thirty items shown,
        // reports 30.
        rcv.setOnLoadListener(loads::add);
        rcv.setOnItemClickListener(clicks::add);
        activity.setContentView(rcv);
        // Idling lets the first layout run, so view holders exist for
        // findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void scrollToEnd() {
        // Scrolling far up and then far down makes each call reach the end anew, even when the
        // list already rests there.
        rcv.scrollBy(0, -100000);
        rcv.scrollBy(0, 100000);
    }

    @Test
    public void scrollingToTheEndLoadsOncePerPageUntilNoMore() {
        scrollToEnd();
        // A second arrival at the end while the first load is still open adds no load, so 30 is
        // recorded only once.
        scrollToEnd();
        assertEquals(List.of(30), loads);
        rcv.loadMoreComplete(0);
        scrollToEnd();
        // After loadMoreComplete, reaching the end again starts a second load.
        assertEquals(2, loads.size());
        rcv.loadMoreComplete(0);
        rcv.setNoMore(true);
        scrollToEnd();
        assertEquals(2, loads.size());
        // With setNoMore set, the end starts no load and the footer says so; adapter position 31
        // is the footer, one past the thirty items at positions 1 to 30.
        TextView footerText = rcv.findViewHolderForAdapterPosition(31).itemView.findViewById(ViewRes.tv);
        assertEquals(View.VISIBLE, footerText.getVisibility());
        assertEquals(activity.getString(ItemRes.no_more), footerText.getText().toString());
    }

    @Test
    public void itemClickReportsTheAdapterPosition() {
        rcv.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The listener gets one less than the adapter position: clicking position 3 reports 2.
        assertEquals(List.of(2), clicks);
    }
}
