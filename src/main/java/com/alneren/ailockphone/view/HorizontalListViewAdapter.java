/*
 * Wraps the given list without copying it, so changes to the list show after notifyDataSetChanged.
 * Every row is inflated new, ignoring convertView. The checked item's name is blue and its menuFp
 * is selected; the other names are dark gray.
 */
package com.alneren.ailockphone.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alneren.ailockphone.agreement.entity.UserTypeListItemInfo;
import com.alneren.ailockphone.databinding.ItemHorListBinding;

import java.util.List;

/**
 * The user-type tabs of a lock's user list: each type's name, the checked one highlighted.
 */
public class HorizontalListViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<UserTypeListItemInfo> items;

    public HorizontalListViewAdapter(Context context, List<UserTypeListItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's id field as the row id, which HorizontalListView passes on clicks.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated without being attached to the parent; the caller adds it.
        ItemHorListBinding binding = ItemHorListBinding.inflate(LayoutInflater.from(context), parent, false);
        UserTypeListItemInfo item = items.get(position);
        binding.tvTypeName.setText(item.name);
        binding.tvTypeName.setTextColor(item.itemChecked ? Color.parseColor("#1E88E5") : Color.DKGRAY);
        binding.menuFp.setSelected(item.itemChecked);
        return binding.getRoot();
    }
}
