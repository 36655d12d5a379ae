/*
 * A single method whose extra argument is an untyped Object chosen by the caller.
 */
package com.dallatia.camviewplus.base.callback;

/**
 * Lets a fragment ask its host activity to switch to another screen by menu id.
 */
public interface IFragmentCallBack {
    void changeFragmentCallback(String menuId, Object object);
}
