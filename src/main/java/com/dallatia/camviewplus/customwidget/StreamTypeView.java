/*
 * Hosts the stream-parameter list in a RecyclerView whose adapter shares its data and bitrate
 * lists with the view model, and redraws it when events arrive on the EventBus. The view listens
 * only while attached: it registers on attach and unregisters on detach. Each event either swaps
 * in a new parameter list or asks the view model to recompute lists, and then tells the adapter to
 * redraw.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;
import com.dallatia.camviewplus.model.StreamSetModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The stream-type panel of the live screen: main, sub and mobile stream, and the custom stream
 * parameters (stream type, resolution, frame rate, bitrate, audio) of the selected channel.
 */
public class StreamTypeView extends FrameLayout {
    private final StreamTypeViewModel viewModel;
    private final StreamTypeBinding binding;
    private final ExpandableStreamTypeAdapter adapter;

    public StreamTypeView(@NonNull Context context, StreamTypeViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stream_type, this, true);
        binding.setViewmodel(viewModel);
        adapter = new ExpandableStreamTypeAdapter(viewModel.getData());
        adapter.setMainStreamBitList(viewModel.mainStreamList);
        adapter.setSubStreamBitList(viewModel.subStreamList);
        adapter.setMobileStreamBitList(viewModel.mobileStreamList);
        // The view model keeps this same adapter, so both sides hold one adapter instance.
        viewModel.setStreamTypeAdapter(adapter);
        binding.recyclerStream.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerStream.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus refuses a second register of the same subscriber with an exception, so a
        // reattached view registers only when it is not registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the bus on detach stops events from reaching a view that is no longer shown and
        // lets the bus drop its reference to it.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * 17: the custom list was rebuilt; 0x12: another stream type was chosen, so its parameters
     * are queried; 0x13: another resolution was chosen, so its frame rates and bitrates are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void Event(StreamViewModelEvent event) {
        // Runs on the main thread (ThreadMode.MAIN), as every case touches the adapter; 17 is
        // 0x11, and 1 << 4 | 0x2 is 16 | 2 = 18 = 0x12.
        switch (event.getEventType()) {
            case 17:
                // The event object must be the new list of StreamSetModel; an object that is not a
                // List fails the cast.
                adapter.setStreamSetModelList((List<StreamSetModel>) event.getObject());
                adapter.setChannelNo(viewModel.getChannelNo());
                adapter.notifyDataSetChanged();
                break;
            case 1 << 4 | 0x2:
                if (viewModel.getRSDevice() != null && viewModel.getRSChannel() != null) {
                    // initData must run before the list is read back, so the adapter gets the
                    // parameters of the newly chosen stream type.
                    viewModel.initData(viewModel.getRSDevice(), viewModel.getRSChannel(), adapter.getStreamType());
                    adapter.setStreamSetModelList(viewModel.getStreamSetModelList());
                    adapter.setChannelNo(viewModel.getChannelNo());
                }
                // Redraws even when no device or channel is set and nothing was queried.
                adapter.notifyDataSetChanged();
                break;
            case 1 << 4 | 0x3:
                // Passes the event's list and its Integer data with the adapter's current stream
                // type; a null data value fails on unboxing.
                viewModel.changeFrameBitRateList((List<StreamSetModel>) event.getObject(), (Integer) event.getData(), adapter.getStreamType());
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Returning true for the first touch also keeps the rest of that gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches so they do not reach the video underneath.
        return true;
    }
}
