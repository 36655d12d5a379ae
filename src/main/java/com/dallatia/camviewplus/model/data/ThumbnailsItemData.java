/*
 * Builds one thumbnail row from a recording's time-range string. From it the row derives start and
 * end timestamps, the duration text, the clock time and the hour bucket.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ThumbnailsItemData {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.getDefault());
    public final ObservableField<String> path = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableInt index = new ObservableInt();
    public final ObservableLong bTimeStamp = new ObservableLong();
    public final ObservableLong eTimeStamp = new ObservableLong();
    public final ObservableField<String> timeSize = new ObservableField<>();
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableField<String> createHour = new ObservableField<>();

    public ThumbnailsItemData(String bTime, int index) {

        // Expects space-separated tokens: the start date and time at 0 and 1, a separator at 2,
        // and the end date and time at 3 and 4. Date and time are joined with no space, which is
        // why the pattern has no space between dd and HH.
        String[] begin = bTime.split(" ");
        long bT = TimeUtils.string2Millis(begin[0] + begin[1], DATE_FORMAT);
        long eT = TimeUtils.string2Millis(begin[3] + begin[4], DATE_FORMAT);
        bTimeStamp.set(bT);
        eTimeStamp.set(eT);
        // The duration is in whole seconds: an end 90500 ms after the start gives 90.
        timeSize.set(AppUtils.getTimeSize((int) ((eT-bT)/1000)));
        time.set(begin[1]);
        // A start time of 10:15:00 gives the bucket 10:00.
        String[] hour = begin[1].split(":");
        createHour.set(hour[0] +":00");
        this.index.set(index);
    }
}
