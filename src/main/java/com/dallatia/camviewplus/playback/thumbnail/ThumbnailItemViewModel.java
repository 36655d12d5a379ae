/*
 * Backs one thumbnail row. It holds the item's data and passes row clicks to an optional listener.
 * It also provides the imageUrl binding, which shows a local image file or a placeholder.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ThumbnailsItemData;

import java.io.File;

public class ThumbnailItemViewModel {

    private Context context;

    private ThumbnailsItemData itemData;
    private ThumbnailItemListener itemInterface;

    public ThumbnailItemViewModel(Context context) {
        this.context = context;
    }

    public void setItemData(ThumbnailsItemData itemData) {
        this.itemData = itemData;
    }

    public ThumbnailsItemData getItemData() {
        return itemData;
    }

    public void setItemInterface(ThumbnailItemListener itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Does nothing when no listener was set. The item passed on is null if setItemData was never
     * called.
     */
    public void onItemClicked() {
        if (itemInterface != null) {
            itemInterface.thumbnailItemClick(itemData);
        }
    }

    @BindingAdapter(value = "imageUrl")
    public static void loadImage(final ImageView imageView, final String url) {
        // A null or empty path shows the placeholder drawable. Any other value is read as a local
        // file path and sized to the view's current width and height.
        if (url == null || url.equals("")) {
            imageView.setImageResource(R.drawable.ic_thumbnails);
        } else {
            Glide.with(imageView.getContext())
                    .load(new File(url))
                    .apply(RequestOptions.overrideOf(imageView.getWidth(), imageView.getHeight()))
                    .into(imageView);
        }
    }
}
