/*
 * Backs one file list row: it holds the row's FileItemData, flips the item's selection flag and
 * forwards taps to an optional FileItemClickListener.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.FileItemData;

public class FileItemViewModel {

    private Context context;
    private RecyclerView recyclerView;
    private FileItemData itemData;
    private FileItemClickListener itemInterface;

    public FileItemViewModel(Context context, RecyclerView rv) {
        this.context = context;
        this.recyclerView = rv;
    }

    public void setItemData(FileItemData data) {
        this.itemData = data;
    }

    public FileItemData getItemData() {
        return itemData;
    }

    public void onSelectClicked() {
        // setItemData must have run first, or itemData is null here; decorations are then
        // invalidated so they redraw with the new flag.
        itemData.selected.set(!itemData.selected.get());
        recyclerView.invalidateItemDecorations();
    }

    public void setItemInterface(FileItemClickListener listener) {
        this.itemInterface = listener;
    }

    public void onItemClicked() {
        // With no listener set, the tap is dropped.
        if (itemInterface != null) {
            itemInterface.fileItemClick(itemData);
        }
    }

}
