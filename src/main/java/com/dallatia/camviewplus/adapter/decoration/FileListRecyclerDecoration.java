/*
 * Sizes and draws the file list's group headers with one reused HeaderHolder from the adapter,
 * rebound and remeasured for each position asked about. getItemOffsets reserves the header's
 * height above items for which isFirstRowOfGroup holds; onDrawOver paints one header per group
 * among the visible children and records each drawn rectangle by group start position.
 * findHeaderPositionUnder searches those rectangles and remembers the hit for findHeaderClickView,
 * so taps resolve against the most recent draw and must be looked up in that order.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

/**
 * Date headers of the file list. The first item of each date group gets room for a header above
 * it; headers are drawn over the list, and the header of the topmost group sticks to the top until
 * the next group's header pushes it out. Because headers are drawn, not laid out, taps are found
 * through findHeaderPositionUnder and findHeaderClickView.
 */
public class FileListRecyclerDecoration extends RecyclerView.ItemDecoration {

    protected final Context mContext;
    protected final FileListRecyclerAdapter mAdapter;
    /**
     * Created on the first getHeader and reused for every group, so a returned header view is only
     * valid until the next call rebinds it.
     */
    private FileListRecyclerAdapter.HeaderHolder mHeaderHolder;
    /**
     * Rebuilt on every draw; keys are group start positions.
     */
    private final SparseArray<Rect> mHeaderRects = new SparseArray<>();
    /**
     * Written by findHeaderPositionUnder and read by findHeaderClickView.
     */
    private final Rect mLastHeaderRect = new Rect();

    public FileListRecyclerDecoration(Context context, FileListRecyclerAdapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;
    }

    /**
     * Whether the item at this position is the first of its row in its group and so gets the
     * header's room above it.
     */
    protected boolean isFirstRowOfGroup(int position) {
        return mAdapter.hasHeader(position);
    }

    /**
     * Position of the first item of the group that holds position.
     */
    protected int groupStart(int position) {
        int start = position;
        // Walks back to the nearest position with a header, stopping at 0 even if 0 has none; with
        // headers at 0 and 5, groupStart(8) is 5.
        while (start > 0 && !mAdapter.hasHeader(start)) {
            start--;
        }
        return start;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Detached views and positions past the data get no room.
        if (position == RecyclerView.NO_POSITION || position >= mAdapter.getData().size()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, isFirstRowOfGroup(position) ? getHeader(parent, position).getHeight() : 0, 0, 0);
    }

    /**
     * The header view bound to the group of position, measured to the list's width.
     */
    public View getHeader(RecyclerView parent, int position) {
        if (mHeaderHolder == null) {
            mHeaderHolder = mAdapter.onCreateHeaderViewHolder(parent);
        }
        // Binding comes before measuring, since the height can depend on the bound content.
        mAdapter.onBindHeaderViewHolder(mHeaderHolder, position);
        View header = mHeaderHolder.itemView;
        // Default params let the child measure specs below be computed for a freshly inflated
        // header.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The width is the list's exact width less its horizontal padding; the height is
        // unconstrained, so wrap_content gives the header's natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
        // Laid out at the origin; onDrawOver moves the canvas to place it.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        mHeaderRects.clear();
        int count = parent.getChildCount();
        // Header id of the last header drawn; null while handling the first group on screen, whose
        // header is the sticky one.
        String lastDrawn = null;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= mAdapter.getData().size()) {
                continue;
            }
            String headerId = mAdapter.getHeaderId(position);
            // Further children of a group already drawn are skipped.
            if (headerId.equals(lastDrawn)) {
                continue;
            }
            boolean sticky = lastDrawn == null;
            // Later groups get a header only at their own first item, drawn just above that child.
            if (!sticky && !mAdapter.hasHeader(position)) {
                continue;
            }
            // The sticky header belongs to its group's first item, which may have scrolled off
            // screen.
            int headerPosition = sticky ? groupStart(position) : position;
            View header = getHeader(parent, headerPosition);
            int height = header.getHeight();
            int top = child.getTop() - height;
            if (sticky) {
                // The sticky header is held at the top; when the next group's header would overlap
                // it, it is pushed up. With height 40, top 0 and the next header at 25, top
                // becomes 25 - 40 = -15.
                top = Math.max(0, top);
                int nextTop = nextHeaderTop(parent, i, headerId, height);
                if (nextTop < top + height) {
                    top = nextTop - height;
                }
            }
            // Save and restore keep the translation from leaking into later drawing.
            canvas.save();
            canvas.translate(0, top);
            header.draw(canvas);
            canvas.restore();
            // The rectangle is in the canvas's coordinates, relative to the list, as drawn.
            mHeaderRects.put(headerPosition, new Rect(0, top, header.getWidth(), top + height));
            lastDrawn = headerId;
        }
    }

    private int nextHeaderTop(RecyclerView parent, int from, String headerId, int height) {
        for (int i = from + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < mAdapter.getData().size()
                    && mAdapter.hasHeader(position) && !mAdapter.getHeaderId(position).equals(headerId)) {
                // The next header's top edge, one header height above its first item.
                return child.getTop() - height;
            }
        }
        // No later header is on screen, so the sticky header is never pushed.
        return Integer.MAX_VALUE;
    }

    /**
     * Position of the group whose drawn header holds the point, or -1.
     */
    public int findHeaderPositionUnder(int x, int y) {
        // Only headers from the last draw can be hit.
        for (int i = 0; i < mHeaderRects.size(); i++) {
            Rect rect = mHeaderRects.valueAt(i);
            if (rect.contains(x, y)) {
                mLastHeaderRect.set(rect);
                return mHeaderRects.keyAt(i);
            }
        }
        // -1 when no header from the last draw holds the point.
        return -1;
    }

    /**
     * Whether the point falls on the given view of the header last found under a point.
     */
    public boolean findHeaderClickView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int left = mLastHeaderRect.left;
        int top = mLastHeaderRect.top;
        View v = view;
        // Adds each ancestor's offset up to the header root to get the view's place inside the
        // header, then shifts it by the last hit rectangle; a button at 20,10 in a header drawn at
        // top 100 covers points from 20,110.
        while (v != null && v != mHeaderHolder.itemView) {
            left += v.getLeft();
            top += v.getTop();
            // The climb stops at a parent that is not a View.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight()).contains(x, y);
    }
}
