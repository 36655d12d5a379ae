/*
 * Inflates the talk layout with data binding, binds it to a TalkViewModel, and runs a chronometer
 * that shows elapsed talk time as HH:mm:ss. Callers drive the timer with startChronometer,
 * stopChronometer and resetChronometer. startChronometer sets the base on the wall clock, and the
 * tick listener measures against that same clock. The view also consumes every touch that reaches
 * it.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.TalkViewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class TalkView extends FrameLayout {
    @Inject
    TalkViewModel viewModel;
    TalkViewBinding talkViewBinding;

    private ImageView mTalkIv;
    private Chronometer mChronometer;
    private Context mContext;

    /**
     * Only this constructor inflates the layout and finds the chronometer, so the chronometer
     * methods depend on it. The model is passed in directly, and the inflated layout is attached
     * to this view.
     */
    public TalkView(@NonNull Context context, TalkViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        talkViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.talk_view, this, true);
        talkViewBinding.setViewModel(viewModel);
        mChronometer = findViewById(R.id.talk_dev_time);
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed time is measured against the wall-clock base set in startChronometer.
                // Formatting in UTC makes the Date read as a duration, so 65000 ms shows as
                // 00:01:05; the hour field wraps after 24 hours.
                long time = System.currentTimeMillis() - chronometer.getBase();
                Date d = new Date(time);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // 时区定义并进行时间获取
                mChronometer.setText(sdf.format(d));
            }
        });
    }

    public void startChronometer() {
        // The base is in currentTimeMillis because the tick listener subtracts it from
        // currentTimeMillis.
        mChronometer.setBase(System.currentTimeMillis());
        mChronometer.start();

    }

    public void stopChronometer() {
        mChronometer.stop();
    }

    public void resetChronometer() {
        stopChronometer();
        mChronometer.setBase(SystemClock.elapsedRealtime());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 事件拦截   false:传递给当前的子控件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 事件响应消费
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so it is not passed on to
        // the parent or to views underneath.
        return true;
    }

    /**
     * This constructor inflates nothing and leaves mChronometer unset.
     */
    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
