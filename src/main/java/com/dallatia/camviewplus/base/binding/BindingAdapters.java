/*
 * Passes a visibility value straight to the view, as the base package's nested adapter class also
 * does.
 */
package com.dallatia.camviewplus.base.binding;

import android.view.View;

/**
 * Binding adapters that the generated bindings call.
 */
public class BindingAdapters {

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
