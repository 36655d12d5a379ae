/*
 * Compares the option texts as integers, so "512" comes before "1024", although as text it would
 * come after; a non-numeric option throws NumberFormatException.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.StreamItemModel;

import java.util.Comparator;

/**
 * Orders the bitrate options (numbers in kbit/s as text) from low to high.
 */
public class StreamItemComparator implements Comparator<StreamItemModel> {

    @Override
    public int compare(StreamItemModel o1, StreamItemModel o2) {
        return Integer.compare(Integer.parseInt(o1.getItem()), Integer.parseInt(o2.getItem()));
    }
}
