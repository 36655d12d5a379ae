/*
 * Lets single taps on sticky group headers reach them through the list's decoration. Every touch
 * goes to a gesture detector; a single tap that lands on a header is consumed, and the header's
 * selection icon is clicked when the tap falls inside it.
 */
package com.dallatia.camviewplus.file;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector mTapDetector;
    private RecyclerView mRecyclerView;
    private FileListRecyclerDecoration mDecor;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, FileListRecyclerDecoration decor) {
        mTapDetector = new GestureDetector(recyclerView.getContext(), new SingleTapDetector());
        mRecyclerView = recyclerView;
        mDecor = decor;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The gesture is intercepted from the list's items only when the detector handles it,
        // which means a single tap on a header or a double tap.
        if (mTapDetector.onTouchEvent(e)) {
            return true;
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // -1 means no header lies under the tap, so the tap goes on to the list.
            int position = mDecor.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
            if (position != -1) {
                View headerView = mDecor.getHeader(mRecyclerView, position);
                View headerIcon = headerView.findViewById(R.id.iv_selected_group);
                // The icon is clicked only when the tap is inside its bounds, and the header view
                // gets the event in either case.
                if (mDecor.findHeaderClickView(headerIcon, (int) e.getX(), (int) e.getY())) {
                    headerIcon.performClick();
                }
                headerView.onTouchEvent(e);
                return true;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }
}
