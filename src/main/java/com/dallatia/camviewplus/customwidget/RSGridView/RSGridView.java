/*
 * Shows a paged grid of tile views inside a FrameLayout, where page n's tiles are laid out
 * starting at n times the view width and paging is done by scrolling horizontally. An adapter
 * interface supplies the row and column counts, tiles per page, page count, current page and the
 * tile views. ResetViews reads those values, and setData keeps tiles only for the current page and
 * its neighbours, recycling the rest through VideoViewManager. Touches arrive either through
 * onTouchEvent plus a GestureDetector or as GestureEvent posts on EventBus, and both paths end in
 * the same onAction handlers. A long press lifts the selected tile into a floating window, where
 * it can be dropped on another tile to swap the two or dragged high enough to close it while a
 * delete bar is shown. Every tile in mViewsMap carries its position as its tag, and adapter calls
 * use that tag.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.customwidget.DeleteChannelBar;
import com.dallatia.camviewplus.customwidget.GestureEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnDragListener so platform drag-and-drop can land on a tile. The long-press tile
 * dragging further down uses WindowManager instead and is a separate mechanism.
 */
public class RSGridView extends FrameLayout implements View.OnDragListener {

    /**
     * Supplies grid geometry and tile views, and receives page, selection, swap, close and tap
     * notifications. It is set by setmRSGridAdapterInterface.
     */
    private RSGridAdapterInterface mRSGridAdapterInterface;

    private RSGridViewScroller mScroller;
    /**
     * Rows, columns and tiles per page. These defaults describe a two-by-two page until ResetViews
     * replaces them with adapter values.
     */
    private int mSplitRowNum = 2;
    private int mSplitColNum = 2;
    private int mShowView = 4;
    /**
     * Page currently scrolled into view and the page count. setData keeps tiles for the positions
     * from (page - 1) * mShowView up to (page + 2) * mShowView, capped by the total.
     */
    private int mCurrPageIndex = 0;
    private int mTotalPageNumber = 1;

    /**
     * Maps a global tile position (page * mShowView + index on page) to the view showing it. Only
     * positions near the current page have entries.
     */
    private Map<Integer, View> mViewsMap = new HashMap<Integer, View>();
    private VideoViewManager mVideoViewManager;
    /**
     * Highlighted tile. It is the target of double tap, long-press drag and close.
     */
    private View mSelectedView;
    private Context mContext;
    /**
     * Set by a long press and cleared on finger up. While it is set, onActionScroll does not move
     * the pages.
     */
    private boolean isLongPress = false;

    //长按视图后拖动换位
    private WindowManager mWindowManager;
    /**
     * Layout of the floating window that carries the dragged tile. Its x and y place the tile's
     * top-left corner, and the sign of y decides between swap and close.
     */
    private WindowManager.LayoutParams mWindowParams;
    /**
     * Layout params of the tile taken out for dragging, kept so the tile can be put back or handed
     * to its swap partner.
     */
    private ViewGroup.LayoutParams mDragViewLayoutParams = null;
    private boolean isDragging;

    //长按并拖动页面时显示删除视图时的布局参数
    private WindowManager.LayoutParams mDeleteBarParams;
    //删除视图
    private boolean isShowDeleteBar;
    private DeleteChannelBar mDeleteChannelBar;

    /**
     * Difference between raw screen and view-local coordinates at the long press. Adding it
     * converts later view-local touch points into window coordinates.
     */
    private int mDragOffsetX;
    private int mDragOffsetY;
    /**
     * Half the dragged tile's size, subtracted so the floating tile stays centred on the finger.
     */
    private int mHalfItemWidth;
    private int mHalfItemHeight;
    /**
     * Set by moveDeleteBar while the dragged tile sits over the delete area, and read on finger
     * up.
     */
    private boolean isCloseVideoView;
    private GestureDetector mGestureDetector;
    /**
     * x of the last down event. On finger up, the distance from it decides whether the page
     * changes.
     */
    private int mFirstDownX;

    /**
     * The recycler is created before init and before any adapter can be set, because setData
     * depends on it.
     */
    public RSGridView(Context Context) {
        super(Context);
        mContext = Context;
        mVideoViewManager = new VideoViewManager();
        init(Context);
    }

    /**
     * 注册事件
     *
     */
    public void registerEvent() {
        // Subscribes Event to GestureEvent posts. Pair it with unRegisterEvent so EventBus drops
        // its reference to the view.
        EventBus.getDefault().register(this);
    }

    /**
     * 注销事件
     *
     */
    public void unRegisterEvent() {
        // The check lets unRegisterEvent be called without a matching registerEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收手势事件
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GestureEvent event) {
        // Codes map to handlers as follows: 1 down, 2 up, 3 move, 4 scroll, 5 double tap, 6 long
        // press. For code 4, the event's object is the horizontal scroll distance as a Float.
        int eventType = event.getEventType();
        MotionEvent mMotionEvent = (MotionEvent) event.getData();
        switch (eventType) {
            case 6:
                onActionLongPress(mMotionEvent);
                break;
            case 1:
                onActionDown(mMotionEvent);
                break;
            case 2:
                onActionUp(mMotionEvent);
                break;
            case 3:
                onActionMove(mMotionEvent);
                break;
            case 5:
                onActionDoubleClick();
                break;
            case 4:
                Float mFloat = (Float) event.getObject();
                onActionScroll(mFloat);
                break;
            default:
                break;
        }
    }

    //设置网格控件的适配器接口
    public void setmRSGridAdapterInterface(RSGridAdapterInterface mRSGridAdapterInterface) {
        // From here on, every data change on the adapter reaches ResetViews through the observer.
        // A previously set adapter keeps its observer unless destroyRSGridAdapterInterface was
        // called first.
        this.mRSGridAdapterInterface = mRSGridAdapterInterface;
        this.mRSGridAdapterInterface.registerDataSetObserver(mDataSetObserver);
        // the grid lays out the adapter's tiles (empty ones too) as soon as it gets the adapter
        ResetViews();
    }

    //释放网格控件的适配器接口
    public void destroyRSGridAdapterInterface() {
        if (mRSGridAdapterInterface != null) {
            // Call this when the grid is discarded, so the adapter stops triggering ResetViews on
            // it.
            this.mRSGridAdapterInterface.unregisterDataSetObserver(mDataSetObserver);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Child sizes depend on the page layout. For 1, 4, 9 and 16 tiles, every child gets one
        // cell of width / columns by height / rows. For 6 and 8, the first tile of each page spans
        // two or three cells each way. Other counts leave children as super.onMeasure measured
        // them.
        switch (mShowView) {
            case 1:
            case 4:
            case 9:
            case 16:
                int childWidthSpec1 = MeasureSpec.makeMeasureSpec(widthSize / mSplitColNum, MeasureSpec.EXACTLY);
                int childHeightSpec1 = MeasureSpec.makeMeasureSpec(heightSize / mSplitRowNum, MeasureSpec.EXACTLY);
                measureChildren(childWidthSpec1, childHeightSpec1);
                break;
            case 6:
                for (int pos : mViewsMap.keySet()) {
                    View mView = mViewsMap.get(pos);
                    // For example, with 6 tiles per page, 3 columns and a width of 900: positions
                    // 0, 6 and 12 measure 600 wide and all others 300.
                    if (pos % mShowView == 0) {
                        final int childWidthSpec = MeasureSpec.makeMeasureSpec(
                                widthSize / mSplitColNum * 2, MeasureSpec.EXACTLY);
                        final int childHeightSpec = MeasureSpec.makeMeasureSpec(
                                heightSize / mSplitRowNum * 2, MeasureSpec.EXACTLY);
                        measureChild(mView, childWidthSpec, childHeightSpec);
                    } else {
                        final int childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize / mSplitColNum,
                                MeasureSpec.EXACTLY);
                        final int childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize / mSplitRowNum,
                                MeasureSpec.EXACTLY);
                        measureChild(mView, childWidthSpec, childHeightSpec);
                    }
                }
                break;
            case 8:
                for (int pos : mViewsMap.keySet()) {
                    View mView = mViewsMap.get(pos);
                    // For example, with 8 tiles per page, 4 columns and a width of 800: positions
                    // 0, 8 and 16 measure 600 wide and all others 200.
                    if (pos % mShowView == 0) {
                        final int childWidthSpec = MeasureSpec.makeMeasureSpec(
                                widthSize / mSplitColNum * 3, MeasureSpec.EXACTLY);
                        final int childHeightSpec = MeasureSpec.makeMeasureSpec(
                                heightSize / mSplitRowNum * 3, MeasureSpec.EXACTLY);
                        measureChild(mView, childWidthSpec, childHeightSpec);
                    } else {
                        final int childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize / mSplitColNum,
                                MeasureSpec.EXACTLY);
                        final int childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize / mSplitRowNum,
                                MeasureSpec.EXACTLY);
                        measureChild(mView, childWidthSpec, childHeightSpec);
                    }
                }
                break;
            default:
                break;
        }

    }

    private int thisWidth = 0;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        // Children are placed by their position key through getVideoRect, replacing whatever
        // FrameLayout placement super.onLayout gave them.
        for (int pos : mViewsMap.keySet()) {
            View mView = mViewsMap.get(pos);
            getVideoRect(pos, mShowView, mView);
        }

        // thisWidth starts at 0, so the first real layout and every later width change jump the
        // scroll to the current page's offset. For example, on page 2 with a new width of 1080,
        // the scroll moves to 2160.
        if (width != thisWidth) {
            mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * width - getScrollX(), 0, false);
            thisWidth = width;
        }
    }

    private void init(Context Context) {
        mScroller = new RSGridViewScroller(Context);
        // The detector's listener turns scrolls, long presses and double taps into the onAction
        // handlers.
        mGestureDetector = new GestureDetector(Context, new ViewOnTouchListener());
        initWindowParams();
        // The grid receives its own drag events, which are routed to onDrag.
        this.setOnDragListener(this);
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Dragging is handed to the adapter with the position of the cell under the pointer. Drops
        // outside any cell are refused. A drag starts where it was picked up (the device list,
        // outside the grid), so the grid takes part in every drag to get its drop.
        if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
            return true;
        }
        View mView = getChildByPosition((int) event.getX(), (int) event.getY());
        if (mView != null && mRSGridAdapterInterface != null) {
            // The tile's tag is its position, so the adapter learns which cell the drag is over.
            return mRSGridAdapterInterface.dragEventProcess((int) mView.getTag(), event);
        } else {
            return false;
        }
    }

    /**
     * Only scroll, long press and double tap lead to actions here. Down, up and move are handled
     * directly in onTouchEvent.
     */
    class ViewOnTouchListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector gives distanceX as previous minus current x. It is positive when the
            // finger moves left, which scrolls toward the next page.
            return onActionScroll(distanceX);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onActionLongPress(e);
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return onActionDoubleClick();
        }
    }

    /**
     * Pool of released tiles. A released tile stays attached to the grid as a GONE child and is
     * handed back to the adapter before the adapter is asked to build anything new.
     */
    class VideoViewManager {

        private final ArrayList<View> mViewList = new ArrayList<View>();

        public ArrayList<View> getViewList() {
            return mViewList;
        }

        public View getView(int position) {
            View convertView = null;
            // Reuses the oldest released tile and makes it visible again.
            if (mViewList.size() > 0) {
                convertView = mViewList.get(0);
                convertView.setVisibility(View.VISIBLE);
                mViewList.remove(0);
            }
            // The parent passed to the adapter is the recycled tile's current parent, or null when
            // the pool was empty.
            ViewParent mCurrentParent = (null == convertView ? null : convertView.getParent());
            if (RSGridView.this.mRSGridAdapterInterface != null) {
                convertView = RSGridView.this.mRSGridAdapterInterface
                        .getView(position, convertView, mCurrentParent);
            }

            // Only a view with no parent is added, so a recycled tile that is still a child of the
            // grid is not added twice.
            if (convertView.getParent() == null) {
                RSGridView.this.addView(convertView);
            }
            // Records the map entry and tag together, keeping the tag equal to the position key.
            mViewsMap.put(position, convertView);
            convertView.setTag(position);
            return convertView;
        }

        public void releaseView(View view) {
            // The view stays a child of the grid. Tag -1 marks it unused, and the caller removes
            // its map entry.
            int pos = ((Integer) view.getTag()).intValue();
            view.setVisibility(View.GONE);
            view.setTag(-1);
            mViewList.add(view);
        }
    }

    private void setData() {
        //① 考虑到当前预览页的前一页
        int minIndex = 0;
        if (mCurrPageIndex > 0) {
            minIndex = mCurrPageIndex - 1;
        }
        // For example, on page 2 of 5 with 4 tiles per page, minIndex is 4 and maxIndex is 16.
        // Positions 4 to 15 (pages 1 to 3) keep or get tiles, and all other tiles are recycled. On
        // page 0 of 1, the range is 0 to 4.
        minIndex = minIndex * mShowView;

        //② 考虑到当前预览页的下一页
        int maxIndex = 0;
        if (mCurrPageIndex + 2 < mTotalPageNumber) {
            maxIndex = mCurrPageIndex + 2;
        } else {
            maxIndex = mTotalPageNumber;
        }
        maxIndex = maxIndex * mShowView;

        //将不再显示的View进行移除
        Iterator<Map.Entry<Integer, View>> viewsIterator = mViewsMap.entrySet().iterator();
        while (viewsIterator.hasNext()) {
            Map.Entry<Integer, View> entry = viewsIterator.next();
            if (entry.getKey() < minIndex || entry.getKey() >= maxIndex) {
                mVideoViewManager.releaseView(entry.getValue());
                viewsIterator.remove();
            }
        }

        for (int i = 0; i < mTotalPageNumber * mShowView; i++) {
            View convertView = mViewsMap.get(i);
            if (i >= minIndex && i < maxIndex) {
                if (null != convertView) {
                    // An existing tile is refreshed through the adapter with the grid's parent.
                    // The returned view is not used, so the adapter has to update convertView in
                    // place.
                    if (mRSGridAdapterInterface != null) {
                        mRSGridAdapterInterface.getView(i, convertView, RSGridView.this.getParent());
                    }
                } else {
                    // A missing position gets a tile from the pool, or a new one from the adapter,
                    // which is then added and mapped.
                    convertView = mVideoViewManager.getView(i);
                }
            }
        }
    }

    //弹出删除视图
    private void showDeleteBar() {
        // Any exception from the bar or the window manager is caught and dropped. If it is thrown
        // before the flag line, the bar counts as not shown.
        try {
            //初始化删除视图的选中状态
            mDeleteChannelBar.setSelected(false);
            mDeleteChannelBar.getTrashView().setSelected(false);
            //如果删除视图没有添加到window中，需要将其添加到window中
            if (mDeleteChannelBar.getParent() == null) {
                mWindowManager.addView(mDeleteChannelBar, mDeleteBarParams);
            }
            isShowDeleteBar = true;
            // The bar is added to the window manager once and only relaid out afterwards, because
            // adding an attached view again is not allowed.
            mWindowManager.updateViewLayout(mDeleteChannelBar, mDeleteBarParams);
        } catch (Exception e) {
        }
    }

    //隐藏删除视图
    private void hideDeleteBar() {
        // The flag means removal happens only after showDeleteBar reached the point of marking the
        // bar shown.
        if (isShowDeleteBar) {
            mWindowManager.removeViewImmediate(mDeleteChannelBar);
            isShowDeleteBar = false;
        }
    }

    //移动删除视图
    private void moveDeleteBar() {
        if (isShowDeleteBar) {
            // A negative window y means the dragged tile's top has gone above the top of the
            // screen. That selects the bar and sets the close flag, and moving back down clears
            // both.
            if (mWindowParams.y < 0) {
                //当被拖动视图移动到删除区域上方时，删除框设为选中状态
                mDeleteChannelBar.setSelected(true);
                mDeleteChannelBar.getTrashView().setSelected(true);
                isCloseVideoView = true;
            } else {
                mDeleteChannelBar.setSelected(false);
                mDeleteChannelBar.getTrashView().setSelected(false);
                isCloseVideoView = false;
            }
            mWindowManager.updateViewLayout(mDeleteChannelBar, mDeleteBarParams);
        }
    }

    //删除拖动视图
    private boolean deleteChannelVideo() {
        // Returns false with no selection, true when there is no adapter, and otherwise the
        // adapter's answer. The caller in onActionUp ignores the result.
        if (mSelectedView == null) {
            return false;
        } else {
            return mRSGridAdapterInterface == null || mRSGridAdapterInterface.closePlayView((Integer) mSelectedView.getTag());
        }
    }

    private void initWindowParams() {
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.gravity = Gravity.TOP | Gravity.LEFT;
        // x y 是坐标点  左上角坐标系原点
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置悬浮窗口长宽数据
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mWindowParams.format = PixelFormat.UNKNOWN;
        mWindowParams.windowAnimations = 0;
        mWindowManager = (WindowManager) this.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        mWindowParams.alpha = 1.0f; //窗口透明度
        // The delete bar is a full-width, non-touchable strip placed 50 pixels below the top-left
        // origin.
        mDeleteBarParams = new WindowManager.LayoutParams();
        mDeleteBarParams.gravity = Gravity.LEFT | Gravity.TOP;
        mDeleteBarParams.x = 0;
        mDeleteBarParams.y = 50;
        mDeleteBarParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mDeleteBarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mDeleteBarParams.format = PixelFormat.RGBA_8888;
        mDeleteBarParams.windowAnimations = 0;
        // One bar instance is created here and reused for every drag.
        mDeleteChannelBar = new DeleteChannelBar(mContext);
    }

    //拖动单通道
    public void startDrag(int x, int y, MotionEvent ev) {
        // x and y are view-local. For example, a press at x 100 with raw x 300 gives an offset of
        // 200. With a 400-wide tile, the window x is 100 + 200 - 200 = 100, so the tile's centre
        // sits under the finger at 300.
        isDragging = true;
        if (mSelectedView != null) {
            if (ev != null) {
                mDragOffsetX = (int) (ev.getRawX() - x);
                mDragOffsetY = (int) (ev.getRawY() - y);
            }
            mHalfItemWidth = mSelectedView.getWidth() / 2;
            mHalfItemHeight = mSelectedView.getHeight() / 2;

            mWindowParams.x = x + mDragOffsetX - mHalfItemWidth;
            mWindowParams.y = y + mDragOffsetY - mHalfItemHeight;
            mDragView = mSelectedView;
            mDragViewLayoutParams = mSelectedView.getLayoutParams();
            // The tile must leave the grid before it can be added to the window, since a view has
            // only one parent. Its mViewsMap entry stays in place while it floats.
            removeView(mSelectedView);
            if (mDragView != null) {
                if (mDragView.getParent() == null) {
                    // The window takes the tile's current size so the floating copy looks the same
                    // as the cell it left.
                    mWindowParams.width = mDragView.getWidth();
                    mWindowParams.height = mDragView.getHeight();
                    mWindowManager.addView(mDragView, mWindowParams);
                }
            }
        }
    }

    View mDragView;

    private void onDragging(int x, int y) {
        if (mDragView != null) {
            // Same formula as startDrag, applied on every move. Nothing happens when no tile is
            // floating.
            mWindowParams.x = x + mDragOffsetX - mHalfItemWidth;
            mWindowParams.y = y + mDragOffsetY - mHalfItemHeight;
            mWindowManager.updateViewLayout(mDragView, mWindowParams);
        }
    }

    private void stopDrag(int x, int y) {
        if (mDragView != null) {
            // The window is removed first so the tile can be re-parented below.
            mWindowManager.removeViewImmediate(mDragView);
            View mView = getChildByPosition(x, y);
            // A swap needs a different visible tile of the current page under the finger and a
            // window y above zero. Otherwise the tile returns to the grid with its saved params
            // and is laid out at its old position.
            if (mView != null && mView != mSelectedView
                    && mWindowParams.y > 0) {
                swapVideoViewer(mSelectedView, mView);
            } else {
                addView(mDragView, mDragViewLayoutParams);
            }
            isDragging = false;
            mDragView = null;
        }
    }

    private void swapVideoViewer(View from, View to) {
        // Positions come from the map rather than from the tags.
        int fromPos = getPositionByView(from);
        int toPos = getPositionByView(to);
        if (mRSGridAdapterInterface != null) {
            // The adapter swaps its data first, and the selection follows the dragged tile to its
            // new position.
            mRSGridAdapterInterface.exchangeView(fromPos, toPos);
            mRSGridAdapterInterface.selectedViewChanged(toPos);
        }
        // Tags and map entries are swapped together to keep the tag-equals-key rule. The next
        // layout then places each tile in the other's cell.
        from.setTag(toPos);
        to.setTag(fromPos);
        mViewsMap.put(fromPos, to);
        mViewsMap.put(toPos, from);
        ViewGroup.LayoutParams toLayoutParams = to.getLayoutParams();
        // After stopDrag, from is normally detached. The check covers the case where it is still a
        // child.
        if (from.getParent() != null) {
            removeView(from);
        }
        addView(from, toLayoutParams);
        // Only layout params move here. Positions are set by getVideoRect in the next layout.
        to.setLayoutParams(mDragViewLayoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only onActionDown can return false: a down outside every tile refuses the
                // gesture, so no further events of it come here.
                if (!onActionDown(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!onActionUp(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!onActionMove(event)) {
                    return false;
                }
                break;
        }
        // Every accepted event also feeds the gesture detector, which produces the scroll,
        // long-press and double-tap callbacks.
        mGestureDetector.onTouchEvent(event);
        mGestureDetector.setIsLongpressEnabled(true);
        return true;
    }

    private void moveToSpecifiedPage(int whichPage, boolean animate) {
        mCurrPageIndex = whichPage;
        // setData runs before the scroll so the destination page and its neighbours already have
        // tiles.
        setData();                                                 // 设置数据
        int moveDelta = mCurrPageIndex * getWidth() - getScrollX();
        mScroller.startScroll(getScrollX(), 0, moveDelta, 0, animate);  //开始滑动
        invalidate();
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Standard Scroller loop: each frame moves to the scroller's x and invalidates again until
        // the scroller reports it is done.
        if (mScroller.computeOffset()) {
            int offsetX = mScroller.getCurrX();
            scrollTo(offsetX, 0);
            invalidate();
        }
    }

    private void getVideoRect(int pos, int showCount, View mView) {
        int h = 0, l = 1, b = 1, r = 1;
        int colWidth = getWidth() / mSplitColNum;
        int rowHeight = getHeight() / mSplitRowNum;
        // For example, with 4 tiles per page, 2 columns and 2 rows on an 800 by 600 grid: position
        // 7 is page 1, index 3, row 1, column 1. That gives left 1200, right 1600, top 300, bottom
        // 600.
        int currPageIndex = pos / showCount;
        int childIndex = pos % showCount;
        int l_index = childIndex / mSplitRowNum;
        int a_index = childIndex % mSplitColNum;
        switch (mShowView) {
            case 1:
            case 4:
            case 9:
            case 16:
                l = currPageIndex * getWidth() + colWidth * a_index;
                r = l + colWidth;
                h = l_index * rowHeight;
                b = h + rowHeight;
                mView.layout(l, h, r, b);
                break;
            case 6:
                int temp;
                // Index 0 spans two cells each way at the top-left, indexes 1 and 2 fill the right
                // column, and the rest use temp. For example, with 3 rows and 3 columns, index 4
                // gives temp 7, so row 2, column 1.
                if (childIndex == 0) {
                    l = currPageIndex * getWidth();
                    r = l + colWidth * 2;
                    h = 0;
                    b = h + rowHeight * 2;
                } else if (childIndex < 3) {
                    l = currPageIndex * getWidth() + colWidth * 2;
                    r = l + colWidth;
                    h = rowHeight * (childIndex - 1);
                    b = h + rowHeight;

                } else {
                    temp = childIndex + 3;
                    l_index = temp / mSplitRowNum;
                    l = currPageIndex * getWidth() + colWidth * (temp % mSplitColNum);
                    h = rowHeight * l_index;
                    r = l + colWidth;
                    b = h + rowHeight;
                }
                mView.layout(l, h, r, b);
                break;
            case 8:
                // Index 0 spans three cells each way, and indexes 1 to 3 fill the right column.
                // For example, with 4 rows and 4 columns, index 5 gives temp 13, so row 3, column
                // 1.
                if (childIndex == 0) {
                    l = currPageIndex * getWidth();
                    r = l + colWidth * 3;
                    h = 0;
                    b = h + rowHeight * 3;
                } else if (childIndex < 4) {
                    l = currPageIndex * getWidth() + colWidth * 3;
                    r = l + colWidth;
                    h = rowHeight * (childIndex - 1);
                    b = h + rowHeight;

                } else {
                    temp = childIndex + 8;
                    l_index = temp / mSplitRowNum;
                    l = currPageIndex * getWidth() + colWidth * (temp % mSplitColNum);
                    h = rowHeight * l_index;
                    r = l + colWidth;
                    b = h + rowHeight;
                }
                mView.layout(l, h, r, b);
                break;
            default:
                // Any other tiles-per-page count gives every tile a zero-area rectangle.
                mView.layout(1, 1, 1, 1);
                break;
        }
    }

    /**
     * 以x y 坐标得到当前所在位置的view，用于移动或设置选中位置
     *
     * @param x x轴坐标
     * @param y y轴坐标
     * @return 所在位置的view，没有则返回null
     */
    public View getChildByPosition(int x, int y) {
        Rect mRect = new Rect();
        // Only the current page's positions are searched. scrollX is added because tiles sit at
        // their page offset while x is relative to the visible area. For example, on page 1 with
        // width 800, a touch at x 100 is tested at 900.
        for (int pos = mCurrPageIndex * mShowView; pos < (mShowView + mCurrPageIndex * mShowView); pos++) {
            View mView = mViewsMap.get(pos);
            // Recycled tiles are GONE and never match.
            if (mView != null && mView.getVisibility() == VISIBLE) {
                mView.getHitRect(mRect);
                if (mRect.contains(getScrollX() + x, y)) {
                    return mView;
                }
            }
        }
        return null;
    }

    public void setVideoViewSelected(int pos) {
        // Unlike the View overload, this one does not return early when the tile is already
        // selected, so the adapter is notified again.
        View mView = mViewsMap.get(pos);
        if (mView == null) return;
        if (mSelectedView != null) {
            mSelectedView.setSelected(false);
        }
        mSelectedView = mViewsMap.get(pos);
        mSelectedView.setSelected(true);
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.selectedViewChanged((Integer) mSelectedView.getTag());
        }
    }

    public void setVideoViewSelected(View mView) {
        // The early return avoids notifying the adapter again when a down lands on the tile that
        // is already selected.
        if (mSelectedView == mView || mView == null) return;
        if (mSelectedView != null) {
            mSelectedView.setSelected(false);
        }
        mSelectedView = mView;
        mSelectedView.setSelected(true);
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.selectedViewChanged((Integer) mSelectedView.getTag());
        }
    }

    private int getPositionByView(View mView) {
        // Linear scan over the map. Returns -1 when the view is not mapped.
        for (int pos : mViewsMap.keySet()) {
            if (mView == mViewsMap.get(pos))
                return pos;
        }
        return -1;
    }

    public void ResetViews() {
        // All geometry is read before setData and the scroll, since both depend on it. If the
        // width is still 0, the scroll target is 0, and onLayout corrects it once the width is
        // known.
        mSplitRowNum = mRSGridAdapterInterface.getRowCount();
        mSplitColNum = mRSGridAdapterInterface.getColCount();
        mShowView = mRSGridAdapterInterface.getmShowView();
        mTotalPageNumber = mRSGridAdapterInterface.getTotalPage();
        mCurrPageIndex = mRSGridAdapterInterface.getCurPageIndex();

        setData();
        mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * getWidth() - getScrollX(), 0, false);

        requestLayout();
        invalidate();

        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
        }
        // Restores the adapter's selection. Nothing changes if that position has no tile.
        setVideoViewSelected(mRSGridAdapterInterface.getSelectedPos());
    }

    public void scrollToPage(int whichPage) {
        // Only page numbers above the total are refused. Equal to the total is let through, and
        // like moveToSpecifiedPage this method calls setData.
        if ((whichPage > mTotalPageNumber) || (whichPage == mCurrPageIndex)) {
            return;
        }
        mCurrPageIndex = whichPage;
        setData();
        final int newX = whichPage * getWidth();
        final int delta = newX - getScrollX();
        // Unlike a swipe, this page change is started with animation off.
        mScroller.startScroll(getScrollX(), 0, delta, 0, false);
        requestLayout();
        invalidate();
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.pageIndexChanged(whichPage, mTotalPageNumber);
        }
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With a single tile per page, touches are never intercepted.
        if (mShowView == 1) {
            return false;
        }
        // The adapter decides per tile. A touch outside every tile is not intercepted, while with
        // no adapter every touch is.
        if (mRSGridAdapterInterface != null) {
            View mView = getChildByPosition((int) event.getX(), (int) (event.getY()));
            if (mView == null) {
                return false;
            }

            if (!mRSGridAdapterInterface.canInterceptTouchEvent((Integer) mView.getTag())) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    private boolean onActionDown(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        mFirstDownX = (int) event.getX();
        View mView = getChildByPosition(x, y);
        if (mView == null) {
            return false;
        } else {
            // Selecting on down means drag, double tap and close all act on the tile under the
            // finger.
            setVideoViewSelected(mView);
        }
        return true;
    }

    private boolean onActionUp(MotionEvent event) {
        isLongPress = false;
        // In single-tile mode, the adapter is told of a tap on every finger up, drags included.
        if (mShowView == 1) {
            mRSGridAdapterInterface.onSingleTap();
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        if (isDragging) {
            stopDrag(x, y);
            hideDeleteBar();
            if (isCloseVideoView) {
                //移动到关闭视图区域提示关闭视频窗口
                deleteChannelVideo();
                isCloseVideoView = false;
            }
        } else {
            int mNewPageIndex = mCurrPageIndex;

            // The page turns after a horizontal move of more than an eighth of the width. For
            // example, with a width of 800, moving more than 100 pixels right goes to the previous
            // page.
            if (event.getX() - mFirstDownX > getWidth() / 8) {
                mNewPageIndex = mCurrPageIndex - 1;
            } else if (mFirstDownX - event.getX() > getWidth() / 8) {
                mNewPageIndex = mCurrPageIndex + 1;
            }

            // A swipe past the first or last page returns here without starting a snap-back
            // scroll.
            if (mNewPageIndex < 0 || mNewPageIndex >= mTotalPageNumber) {
                return true;
            }

            if (mNewPageIndex != mCurrPageIndex) {
                moveToSpecifiedPage(mNewPageIndex, true);
                // After a page change, the first tile of the new page becomes selected.
                setVideoViewSelected(mNewPageIndex * mShowView);
            } else {
                // With no page change, a partial scroll left by the drag is animated back to the
                // page boundary.
                if (getScrollX() % getWidth() != 0) {
                    mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * getWidth() - getScrollX(), 0, true);
                    invalidate();
                }
            }

        }
        return true;
    }

    private boolean onActionMove(MotionEvent event) {
        // Both calls do nothing unless a tile is floating or the delete bar is shown.
        onDragging((int) event.getX(), (int) event.getY());
        moveDeleteBar();
        return true;
    }

    private boolean onActionScroll(float distanceX) {

        // While a long-press drag is running, the pages stay still.
        if (isLongPress) {
            return true;
        }

        if (distanceX > 0) {
            // Limits are checked by page index, so scrolling within the first or last page toward
            // the outside is blocked entirely.
            if (mCurrPageIndex >= mTotalPageNumber - 1) {
                return true;
            }
            scrollBy((int) distanceX, 0);
        } else if (distanceX < 0) {
            if (mCurrPageIndex <= 0) {
                return true;
            }
            scrollBy((int) distanceX, 0);
        }
        return true;
    }

    private boolean onActionDoubleClick() {
        if (mSelectedView == null) {
            return false;
        } else {
            // With no adapter, a double tap on a selected tile counts as handled.
            return mRSGridAdapterInterface == null
                    || mRSGridAdapterInterface.onDoubleTap((Integer) mSelectedView.getTag());
        }
    }

    //弹出删除视图并显示拖动的视图
    private void onActionLongPress(MotionEvent event) {
        // The flag is set first so scroll callbacks during the drag are ignored.
        isLongPress = true;
        startDrag((int) event.getX(), (int) event.getY(), event);
        showDeleteBar();
    }

    // 数据集观察者
    private final DataSetObserver mDataSetObserver = new MyDataSetObserver();

    // 继承DataSetObserver类，监听数据变化
    protected class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            /*
             * 数据发生改变，改变呈现
             */
            // 重置所有变量
            ResetViews();
        }

        @Override
        public void onInvalidated() {
        }
    }
}
