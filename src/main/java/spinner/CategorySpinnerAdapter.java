/*
 * Reads straight from the caller's list, so count and rows reflect it whenever the spinner asks.
 * One getView serves both the closed view and the drop-down, since BaseAdapter's drop-down view
 * falls back to getView.
 */
package spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alneren.ailockphone.databinding.ItemDropdownBinding;

import java.util.List;

/**
 * Spinner adapter over a list of CategorySpinnerItem that the caller owns: it adds to the list and
 * calls notifyDataSetChanged. The chosen entry and the drop-down rows both show the item's text in
 * an item_dropdown row.
 */
public class CategorySpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<CategorySpinnerItem> items;

    public CategorySpinnerAdapter(Context context, List<CategorySpinnerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CategorySpinnerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are inserted ahead of others.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row only when it is a TextView; otherwise inflates item_dropdown
        // without attaching it to parent, and that layout's root must be a TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : ItemDropdownBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        row.setText(items.get(position).getValue());
        return row;
    }
}
