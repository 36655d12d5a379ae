/*
 * Both touch entry points call the ViewPager code inside a try block and turn an
 * IllegalArgumentException into false, so the bad event is lost but later events still reach the
 * pager.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pages: a pinch that ends with one finger can hand the pager a pointer
 * index it no longer tracks, which ViewPager answers with an IllegalArgumentException; such a
 * touch is dropped instead.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False here tells the parent the event was not handled.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False here means the pager does not take the gesture, so it goes on to the child
            // page.
            return false;
        }
    }
}
