/*
 * Seek bar that listens to itself and forwards only the final progress of each user drag to an
 * IseekBar.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.dallatia.camviewplus.customwidget.IseekBar;

/**
 * A seek bar that tells its {@link IseekBar} the value it was left at once the user lets go.
 */
public class IndicatorSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private IseekBar iseekBar;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers itself as the only change listener; a later call to setOnSeekBarChangeListener
        // would replace it and stop the reports.
        setOnSeekBarChangeListener(this);
    }

    public void setIseekBar(IseekBar iseekBar) {
        this.iseekBar = iseekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing is reported before setIseekBar is called, and setProgress from code never
        // reaches here because only the end of touch tracking calls this.
        if (iseekBar != null) {
            iseekBar.onValueChanged(getProgress());
        }
    }
}
