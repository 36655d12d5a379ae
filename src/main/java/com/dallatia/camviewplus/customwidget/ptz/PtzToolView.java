/*
 * Builds the PTZ control panel from a data-bound layout and hands one PtzToolViewModel to the
 * layout, the speed seek bar and both list adapters, so every control reports to the same object.
 * The preset list holds PRESET_COUNT fixed rows and the cruise list a single row, both made once
 * in the constructor. The panel swallows every touch it receives.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PTZ panel of the live screen: direction, zoom/focus/iris, speed, auto scan, the preset list
 * and the cruise, all driven by a {@link PtzToolViewModel}.
 */
public class PtzToolView extends FrameLayout {
    /**
     * Preset rows use indexes 0 to 15 and show the labels 1 to 16.
     */
    static final int PRESET_COUNT = 16;
    static final int MAX_SPEED = 10;

    private final PtzToolViewModel viewModel;
    private final LivePtzToolBinding binding;

    public PtzToolView(@NonNull Context context, PtzToolViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // Inflates with this FrameLayout as parent and attaches at once, so the binding's views
        // become children of this panel.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        binding.setViewModel(viewModel);

        // The speed bar runs from 0 to MAX_SPEED and starts at full speed; the view model hears a
        // value only when the user lets go of the bar.
        binding.isbSpeedup.setMax(MAX_SPEED);
        binding.isbSpeedup.setProgress(MAX_SPEED);
        binding.isbSpeedup.setIseekBar(viewModel);

        List<PtzPresetPointModel> presets = new ArrayList<>();
        for (int i = 0; i < PRESET_COUNT; i++) {
            presets.add(new PtzPresetPointModel(i, String.valueOf(i + 1)));
        }
        binding.recyclerPreset.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPreset.setAdapter(new PtzPresetRecyclerAdapter(R.layout.item_ptz_preset, context, presets, viewModel));

        // The cruise list has one entry, index 0 labelled 1.
        List<PtzCuriseModel> cruises = new ArrayList<>();
        cruises.add(new PtzCuriseModel(0, "1"));
        binding.recyclerCurise.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerCurise.setAdapter(new PtzCruiseRecyclerAdapter(R.layout.item_ptz_curise, context, cruises, viewModel));
    }

    public PtzToolViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches so they do not reach the video underneath.
        return true;
    }
}
