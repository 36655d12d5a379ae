/*
 * Callback that a thumbnail list row uses to report a click.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import com.dallatia.camviewplus.model.data.ThumbnailsItemData;

public interface ThumbnailItemListener {

    void thumbnailItemClick(ThumbnailsItemData itemData);
}
