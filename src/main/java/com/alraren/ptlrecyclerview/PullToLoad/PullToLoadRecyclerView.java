package com.alraren.ptlrecyclerview.PullToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableRes;
import app.res.ItemRes;
import app.res.LayoutRes;
import app.res.ViewRes;

/**
 * RecyclerView with a refresh header and a load footer around the caller's adapter.
 * Pulling down at the top and letting go past the header's height starts a refresh; scrolling to
 * the end starts loading the next page, once, until loadMoreComplete, and never after
 * setNoMore(true). Positions given to listeners are the caller's adapter positions.
 */
public class PullToLoadRecyclerView extends RecyclerView {

    public interface OnRefreshListener {
        void onStartRefreshing();
    }

    public interface OnLoadListener {
        /**
         * @param itemCount items the caller's adapter holds now
         */
        void onStartLoading(int itemCount);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;
    private OnItemClickListener itemClickListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    /**
     * Shown height of the refresh header; 0 hides it.
     */
    private int headerHeight;
    /**
     * Pull distance that starts a refresh, and the header's height while refreshing.
     */
    private final int refreshHeight;
    /**
     * Raw y of the last touch event seen, -1 between gestures.
     */
    private float lastY = -1;

    public PullToLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new PTLAdapter(adapter));
        if (getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getAdapter().getItemViewType(position);
                    return type == TYPE_HEADER || type == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * The list was loaded from its first page: hides the header and shows the caller's items.
     */
    public void refreshComplete() {
        refreshing = false;
        loading = false;
        headerHeight = 0;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * A page was loaded; the next scroll to the end may load again.
     *
     * @param count items the page added to the caller's list
     */
    public void loadMoreComplete(int count) {
        loading = false;
        getAdapter().notifyDataSetChanged();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        if (noMore) {
            loading = false;
        }
        showHeaderAndFooter();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1) && loadListener != null && !loading && !noMore && !refreshing) {
            loading = true;
            loadListener.onStartLoading(getAdapter().getItemCount() - 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshListener != null && !refreshing) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lastY = -1;
                if (headerHeight >= refreshHeight) {
                    refreshing = true;
                    setHeaderHeight(refreshHeight);
                    refreshListener.onStartRefreshing();
                } else if (headerHeight > 0) {
                    setHeaderHeight(0);
                }
            } else {
                // Half the finger's travel while the list is at its top goes to the header.
                float dy = lastY < 0 ? 0 : e.getRawY() - lastY;
                lastY = e.getRawY();
                if (action == MotionEvent.ACTION_MOVE && headerAtTop() && (dy > 0 || headerHeight > 0)) {
                    setHeaderHeight(Math.max(0, headerHeight + (int) (dy / 2)));
                    return true;
                }
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * The list shows its start: the header row is the first one and not scrolled off.
     */
    private boolean headerAtTop() {
        View first = getChildAt(0);
        return first != null && getChildViewHolder(first).getItemViewType() == TYPE_HEADER && first.getTop() >= 0;
    }

    private void setHeaderHeight(int height) {
        headerHeight = height;
        showHeaderAndFooter();
    }

    /**
     * Shows the current state on the header and footer rows that are on screen.
     */
    private void showHeaderAndFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder.getItemViewType() == TYPE_HEADER) {
                showHeader(holder.itemView);
            } else if (holder.getItemViewType() == TYPE_FOOTER) {
                showFooter(holder.itemView);
            }
        }
    }

    private void showHeader(View header) {
        View content = header.findViewById(ViewRes.pull_to_refresh_header);
        content.getLayoutParams().height = headerHeight;
        content.requestLayout();
        ((ImageView) header.findViewById(ViewRes.iv)).setImageResource(refreshing ? DrawableRes.loading : DrawableRes.arrow_down);
        ((TextView) header.findViewById(ViewRes.tv_status)).setText(refreshing ? ItemRes.refreshing
                : headerHeight >= refreshHeight ? ItemRes.refresh : ItemRes.drop_down);
    }

    private void showFooter(View footer) {
        ((ImageView) footer.findViewById(ViewRes.iv)).setImageResource(noMore ? DrawableRes.no_more : DrawableRes.loading);
        footer.findViewById(ViewRes.tv).setVisibility(noMore ? VISIBLE : GONE);
    }

    /**
     * The caller's adapter between the header (position 0) and the footer (last position).
     */
    private class PTLAdapter extends Adapter<ViewHolder> {

        private final Adapter inner;

        PTLAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyItemMoved(from + 1, to + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                int layout = viewType == TYPE_HEADER ? LayoutRes.layout_header : LayoutRes.layout_auto_load_footer;
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_HEADER) {
                showHeader(holder.itemView);
            } else if (holder.getItemViewType() == TYPE_FOOTER) {
                showFooter(holder.itemView);
            } else {
                inner.onBindViewHolder(holder, position - 1);
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getLayoutPosition() - 1));
                }
            }
        }
    }
}
