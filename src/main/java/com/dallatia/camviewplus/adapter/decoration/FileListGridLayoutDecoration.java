/*
 * Extends the list decoration for a grid of mSpanCount columns. computeSpans walks the adapter
 * data once, restarting the column count at each group's first item, and records how many columns
 * each group's last item must span so the next group begins a new row; it reruns whenever the
 * adapter reports a change, insert or remove. isFirstRowOfGroup and getItemOffsets both count
 * columns from groupStart, which matches the layout only while those spans are applied.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

/**
 * Date headers of the file grid. Each group starts on a new row: the last item of a group that
 * does not end its row spans the rest of it (getHeaderSpanArray), the first row of each group gets
 * the header's room, and the cells keep the adapter's grid margin around them.
 */
public class FileListGridLayoutDecoration extends FileListRecyclerDecoration {

    private final int mSpanCount;
    /**
     * Keys are adapter positions; only group-closing items that are not already in the last column
     * appear.
     */
    private final SparseIntArray mHeaderSpanArray = new SparseIntArray();

    public FileListGridLayoutDecoration(Context context, FileListRecyclerAdapter adapter, int spanCount) {
        super(context, adapter);
        this.mSpanCount = spanCount;
        computeSpans();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                computeSpans();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                computeSpans();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                computeSpans();
            }
        });
    }

    /**
     * Position to span for the items that close a group before the end of their row.
     */
    public SparseIntArray getHeaderSpanArray() {
        return mHeaderSpanArray;
    }

    private void computeSpans() {
        mHeaderSpanArray.clear();
        int size = mAdapter.getData().size();
        int column = 0;
        for (int position = 0; position < size; position++) {
            if (mAdapter.hasHeader(position)) {
                column = 0;
            }
            // The very last item also closes a group.
            boolean lastOfGroup = position == size - 1 || mAdapter.hasHeader(position + 1);
            // With 3 columns and a 4-item group, the fourth item sits in column 1 and spans 3 - 1
            // = 2 columns to fill the row; an item already in column 2 needs no entry.
            if (lastOfGroup && column < mSpanCount - 1) {
                mHeaderSpanArray.put(position, mSpanCount - column);
            }
            // Wraps to 0 after the last column.
            column = (column + 1) % mSpanCount;
        }
    }

    @Override
    protected boolean isFirstRowOfGroup(int position) {
        // The first mSpanCount items of a group share its first row; with 3 columns, group offsets
        // 0 to 2.
        return position - groupStart(position) < mSpanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent sets the header's top room; this method fills in left, right and bottom.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= mAdapter.getData().size()) {
            return;
        }
        // Outer columns get a full margin on the outer edge and inner edges get half, so every gap
        // between cells totals one margin.
        int margin = (int) mAdapter.getGridMargin();
        int column = (position - groupStart(position)) % mSpanCount;
        outRect.left = column == 0 ? margin : margin / 2;
        outRect.right = column == mSpanCount - 1 ? margin : margin / 2;
        outRect.bottom = margin;
    }
}
