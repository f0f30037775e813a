/*
 * Binds the effectiveness screen's views into LockShareUserEffectivenessActivity fields and
 * releases them again through ButterKnife's Unbinder. The views are start and end date and time
 * rows, seven weekday check boxes, a start and end time pair and a setting button. The constructor
 * fills every field from a source view, and unbind nulls the same set. Construct after the layout
 * is set, and unbind at most once.
 */
package com.alneren.ailockphone.ui.lockShareUserEffectiveness.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockShareUserEffectivenessActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private LockShareUserEffectivenessActivity target;

    /**
     * Searches from the window's decor view, which holds the layout only after the activity has
     * set its content view.
     */
    @UiThread
    public LockShareUserEffectivenessActivity_ViewBinding(LockShareUserEffectivenessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws, naming the quoted field, if the id is absent under source or the view
     * is not the requested class, so one missing view stops the whole binding.
     */
    @UiThread
    public LockShareUserEffectivenessActivity_ViewBinding(LockShareUserEffectivenessActivity target, View source) {
        this.target = target;

        target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
        target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
        // Four row containers are found by ids ending in _content, while their fields and quoted
        // names drop that suffix. An error message therefore names the field, not the id, and
        // renaming either side means changing the id here to match the layout.
        target.autoRl_day_start = Utils.findRequiredViewAsType(source, R.id.autoRl_day_start_content, "field 'autoRl_day_start'", AutoRelativeLayout.class);
        target.tv_day_start = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'tv_day_start'", TextView.class);
        target.autoRl_day_time_start = Utils.findRequiredViewAsType(source, R.id.autoRl_day_time_start_content, "field 'autoRl_day_time_start'", AutoRelativeLayout.class);
        target.tv_day_time_start = Utils.findRequiredViewAsType(source, R.id.tv_day_time_start, "field 'tv_day_time_start'", TextView.class);
        target.autoRl_day_end = Utils.findRequiredViewAsType(source, R.id.autoRl_day_end_content, "field 'autoRl_day_end'", AutoRelativeLayout.class);
        target.tv_day_end = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'tv_day_end'", TextView.class);
        target.autoRl_day_time_end = Utils.findRequiredViewAsType(source, R.id.autoRl_day_time_end_content, "field 'autoRl_day_time_end'", AutoRelativeLayout.class);
        target.tv_day_time_end = Utils.findRequiredViewAsType(source, R.id.tv_day_time_end, "field 'tv_day_time_end'", TextView.class);
        // The weekday boxes are bound as one field per day, Monday through Sunday, so code reading
        // the chosen days goes through these seven separate fields.
        target.cb_week_monday = Utils.findRequiredViewAsType(source, R.id.cb_week_monday, "field 'cb_week_monday'", CheckBox.class);
        target.cb_week_tuesday = Utils.findRequiredViewAsType(source, R.id.cb_week_tuesday, "field 'cb_week_tuesday'", CheckBox.class);
        target.cb_week_wednesday = Utils.findRequiredViewAsType(source, R.id.cb_week_wednesday, "field 'cb_week_wednesday'", CheckBox.class);
        target.cb_week_thursday = Utils.findRequiredViewAsType(source, R.id.cb_week_thursday, "field 'cb_week_thursday'", CheckBox.class);
        target.cb_week_friday = Utils.findRequiredViewAsType(source, R.id.cb_week_friday, "field 'cb_week_friday'", CheckBox.class);
        target.cb_week_saturday = Utils.findRequiredViewAsType(source, R.id.cb_week_saturday, "field 'cb_week_saturday'", CheckBox.class);
        target.cb_week_sunday = Utils.findRequiredViewAsType(source, R.id.cb_week_sunday, "field 'cb_week_sunday'", CheckBox.class);
        target.autoRl_time_start = Utils.findRequiredViewAsType(source, R.id.autoRl_time_start, "field 'autoRl_time_start'", AutoRelativeLayout.class);
        target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
        target.autoRl_time_end = Utils.findRequiredViewAsType(source, R.id.autoRl_time_end, "field 'autoRl_time_end'", AutoRelativeLayout.class);
        target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
        target.bt_setting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'bt_setting'", Button.class);
    }

    /**
     * Nulls this.target first so that a repeated call hits the check and throws, then clears each
     * field bound above. This list must stay in step with the constructor, or a view bound there
     * stays referenced after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        LockShareUserEffectivenessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.autoRl_top = null;
        target.ntb = null;
        target.autoRl_day_start = null;
        target.tv_day_start = null;
        target.autoRl_day_time_start = null;
        target.tv_day_time_start = null;
        target.autoRl_day_end = null;
        target.tv_day_end = null;
        target.autoRl_day_time_end = null;
        target.tv_day_time_end = null;
        target.cb_week_monday = null;
        target.cb_week_tuesday = null;
        target.cb_week_wednesday = null;
        target.cb_week_thursday = null;
        target.cb_week_friday = null;
        target.cb_week_saturday = null;
        target.cb_week_sunday = null;
        target.autoRl_time_start = null;
        target.tv_time_start = null;
        target.autoRl_time_end = null;
        target.tv_time_end = null;
        target.bt_setting = null;
    }
}
