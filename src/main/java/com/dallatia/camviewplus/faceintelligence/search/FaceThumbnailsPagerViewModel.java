/*
 * Bindable page model for a thumbnail pager, holding a time caption, a bitmap and a payload of
 * type T. Playing a page posts an AIPlaybackByTime action event on the shared RxBus carrying this
 * page's position from PagerItemModel, so any subscriber to that bus handles the playback.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;

import com.dallatia.camviewplus.adapter.pageradapte.PagerItemModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.rx.RxBus;

public class FaceThumbnailsPagerViewModel<T> extends PagerItemModel {
    private static final String TAG = "FaceThumbnailsPagerViewModel";
    private final Context mContext;
    private T data;
    public ObservableField<String> obserTime = new ObservableField<>("");
    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();

    public FaceThumbnailsPagerViewModel(Context context) {
        this.mContext = context;
    }

    /**
     * Leaves the context null.
     */
    public FaceThumbnailsPagerViewModel() {
        this(null);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void onPlay(){
        // 回放对应文件
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.AIPlaybackByTime,getPosition()));
    }
}
