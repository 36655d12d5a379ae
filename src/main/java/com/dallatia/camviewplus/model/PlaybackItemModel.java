/*
 * Playback item that passes its date and availability status unchanged to LocalItemModel.
 */
package com.dallatia.camviewplus.model;

public class PlaybackItemModel extends LocalItemModel {

    public PlaybackItemModel(String date, int availabilityStatus) {
        super(date, availabilityStatus);
    }
}
