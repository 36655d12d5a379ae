/*
 * Shows a three-column grid of thumbnails for the cell whose info arrives as a sticky event.
 * onCreate binds the layout to a ThumbnailViewModel and seeds its current time. The view model
 * publishes results in observableList, and a callback copies them into mItems, refreshes the
 * adapter and scrolls to the playing entry. Each bound row gets its own item view model, whose
 * clicks go to the screen's view model. On destroy the event subscription ends and the view model
 * stops making thumbnails.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBinding;
import com.dallatia.camviewplus.databinding.ThumbnailItemBinding;
import com.dallatia.camviewplus.model.data.ThumbnailsItemData;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the recorded day of the selected playback cell. The playback screen posts the
 * cell's info as a sticky event 7 and passes the time it plays as "currentTime"; a tapped
 * thumbnail returns its begin time as "time".
 */
public class ThumbnailActivity extends BaseActivity {

    private ActivityThumbnailBinding mBinding;
    private ThumbnailViewModel mViewModel;
    /**
     * Copy of observableList that the adapter reads; it is refilled whole on each change and never
     * edited in place.
     */
    private final List<ThumbnailsItemData> mItems = new ArrayList<>();
    private final RecyclerView.Adapter<ThumbnailHolder> mAdapter = new RecyclerView.Adapter<ThumbnailHolder>() {
        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ThumbnailHolder(ThumbnailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ThumbnailHolder holder, int position) {
            // A new item view model on every bind, so a recycled holder never keeps the previous
            // row's data.
            ThumbnailItemViewModel itemViewModel = new ThumbnailItemViewModel(ThumbnailActivity.this);
            itemViewModel.setItemData(mItems.get(position));
            itemViewModel.setItemInterface(mViewModel);
            holder.binding.setViewmodel(itemViewModel);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show stale content.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    };

    static class ThumbnailHolder extends RecyclerView.ViewHolder {
        final ThumbnailItemBinding binding;

        ThumbnailHolder(ThumbnailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getLayoutResId() {
        // onCreate sets its content view itself, through DataBindingUtil with activity_thumbnail,
        // instead of using this value.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_thumbnail);
        mViewModel = new ThumbnailViewModel(this);
        mBinding.setViewmodel(mViewModel);
        // 0 when the extra is missing.
        mViewModel.setCurrentTime(getIntent().getLongExtra("currentTime", 0));

        TextView title = mBinding.getRoot().findViewById(R.id.tv_title);
        title.setText(R.string.PLAYBACK_THUMBNAIL_TITLE);
        ImageView back = mBinding.getRoot().findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.fileList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.fileList.setAdapter(mAdapter);
        mViewModel.observableList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mItems.clear();
                // A null list leaves the grid empty.
                if (mViewModel.observableList.get() != null) {
                    mItems.addAll(mViewModel.observableList.get());
                }
                mAdapter.notifyDataSetChanged();
                // The index is read after the list is in place, so it points into the new data.
                mBinding.fileList.scrollToPosition(mViewModel.getPlayingIndex());
            }
        });
        // Comes after the view model and the list callback exist, because the sticky handler below
        // calls mViewModel and its results arrive through that callback.
        registerEvent();
    }

    /**
     * The info of the cell to show, posted sticky by the playback screen just before it opens this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        // Other event types and payloads are ignored and stay sticky.
        if (event.getEventType() != 7 || !(event.getData() instanceof RemotePlaybackInfo)) {
            return;
        }
        // Removed before use so that a later instance of this screen does not start from the same
        // info.
        EventBus.getDefault().removeStickyEvent(event);
        mViewModel.startThumbnails((RemotePlaybackInfo) event.getData());
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed first so that no late event starts thumbnails after they are stopped.
        unRegisterEvent();
        mViewModel.stopThumbnail();
        super.onDestroy();
    }
}
