/*
 * Static setters for image, text and visibility values, with overloads that differ by value type.
 * A path string goes through ImageLoader. A resource id, drawable or bitmap goes straight to the
 * ImageView. A text or string id goes to the TextView.
 */
package com.dallatia.camviewplus.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.utils.ImageLoader;

/**
 * Binding adapters that the generated bindings call.
 */
public class BindingAdapters {

    public static class ImageBindingAdapter {

        /**
         * Loads a picture file (or URL) into the view; the thumbnail placeholder when it cannot
         * be read.
         */
        public static void setSrc(ImageView view, String path) {
            ImageLoader.loadWithErrorThumbnail(view.getContext(), path, view);
        }

        /**
         * A resource id is applied directly, with no loading step and no error placeholder.
         */
        public static void setSrc(ImageView view, @DrawableRes int resId) {
            view.setImageResource(resId);
        }

        public static void setSrc(ImageView view, Drawable drawable) {
            view.setImageDrawable(drawable);
        }

        public static void setImageBitmap(ImageView view, Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }

        public static void setText(TextView view, CharSequence text) {
            view.setText(text);
        }

        /**
         * A text by resource id; 0 clears the view.
         */
        public static void setText(TextView view, @StringRes int resId) {
            if (resId == 0) {
                view.setText(null);
            } else {
                view.setText(resId);
            }
        }

        /**
         * Expects one of the View visibility constants, which is passed through unchanged.
         */
        public static void setVisibility(View view, int visibility) {
            view.setVisibility(visibility);
        }
    }
}
