/*
 * One-method callback that takes the clicked page view and its position.
 */
package support;

import android.view.View;

/**
 * Click on a gallery page: the page view and its adapter position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
