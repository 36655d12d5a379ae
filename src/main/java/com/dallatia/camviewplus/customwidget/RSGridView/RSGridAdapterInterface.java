/*
 * The contract between RSGridView and its adapter. It covers the queries the grid makes for layout
 * and page state, the view for each position, and callbacks for taps, drags, view swaps and
 * closes. RSBaseGridAdapter implements the observer, layout and page methods, leaving views and
 * gestures to subclasses.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObserver;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * What {@link RSGridView} asks of its adapter: the grid shape and page state, the view of each
 * position, and what to do on taps, drags, swaps and closes.
 */
public interface RSGridAdapterInterface {
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getRowCount();

    int getColCount();

    int getmShowView();

    int getTotalPage();

    int getCurPageIndex();

    int getSelectedPos();

    View getView(int position, View convertView, ViewParent parent);

    void willShowView(int position);

    void willReleaseView(int position);

    boolean onDoubleTap(int position);

    void onSingleTap();

    boolean closePlayView(int position);

    boolean canInterceptTouchEvent(int position);

    boolean dragEventProcess(int position, DragEvent event);

    void pageIndexChanged(int currentPageIndex, int totalPageCount);

    void exchangeView(int fromPosition, int toPosition);

    void selectedViewChanged(int position);
}
