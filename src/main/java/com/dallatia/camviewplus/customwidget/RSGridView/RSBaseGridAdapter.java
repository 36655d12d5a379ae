/*
 * Subclasses supply the views and touch handling, while this base answers the layout and page
 * queries. None of the setters notify observers, so a caller that changes the layout or pages must
 * call notifyDataSetChanged itself. The page count is written only by subclasses, through
 * mTotalPageCount.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Keeps the split layout (views per page, and the layout before the last change), the page count,
 * the current page and the selected position of a grid, and tells the grid's observers when they
 * change.
 */
public abstract class RSBaseGridAdapter implements RSGridAdapterInterface {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Views per page; 4 gives a 2 x 2 split. Must not be 0, since resetCurPageIndex divides by it.
     */
    private int mShowView = 4;
    private int mPreShowView = 4;
    protected int mTotalPageCount = 1;
    protected int mCurrentPageIndex = 0;
    protected int mSelectedPosition = 0;

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    /**
     * Sets the views per page. The layout it replaces is kept as the one a double tap goes back
     * to, unless it was the single view.
     */
    public void setmShowView(int showView) {
        // Example: going from 4 to 1 keeps 4 as the previous layout. Going on from 1 to 9 leaves
        // it at 4, since the single view is never kept. Going from 4 straight to 9 also keeps 4.
        if (mShowView != showView && mShowView != 1) {
            mPreShowView = mShowView;
        }
        mShowView = showView;
    }

    @Override
    public int getmShowView() {
        return mShowView;
    }

    public int getPreShowView() {
        return mPreShowView;
    }

    public void setPreShowView(int preShowView) {
        mPreShowView = preShowView;
    }

    /**
     * Rows of the split; layouts 6 and 8 use a 3x3 and a 4x4 grid with one big cell.
     */
    @Override
    public int getRowCount() {
        switch (mShowView) {
            case 1:
                return 1;
            case 4:
                return 2;
            case 6:
            case 9:
                return 3;
            case 8:
            case 16:
                return 4;
            default:
                // Other counts use the smallest square that fits, e.g. 12 gives ceil(sqrt 12) = 4
                // rows.
                return (int) Math.ceil(Math.sqrt(mShowView));
        }
    }

    @Override
    public int getColCount() {
        // Columns always equal rows, so the grid is square.
        return getRowCount();
    }

    @Override
    public int getTotalPage() {
        return mTotalPageCount;
    }

    @Override
    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public int getSelectedPos() {
        return mSelectedPosition;
    }

    /**
     * Moves the current page to the one that holds the selected position.
     */
    public void resetCurPageIndex() {
        // Example: with position 5 and 4 views per page, the page is 1. The clamps keep the page
        // inside 0 to mTotalPageCount - 1, and a page count of 0 ends at page 0.
        mCurrentPageIndex = mSelectedPosition / mShowView;
        if (mCurrentPageIndex >= mTotalPageCount) {
            mCurrentPageIndex = mTotalPageCount - 1;
        }
        if (mCurrentPageIndex < 0) {
            mCurrentPageIndex = 0;
        }
    }

    @Override
    public void pageIndexChanged(int currentPageIndex, int totalPageCount) {
        // Only the index is stored; the total count passed in is not used here.
        mCurrentPageIndex = currentPageIndex;
    }

    @Override
    public void selectedViewChanged(int position) {
        mSelectedPosition = position;
    }
}
