/*
 * Static builders of row lists for the face pick screens. Each returns a new list of multi-type
 * row models whose data field is what the picker hands back: an index, a country name, a channel
 * object or a label. All but the algorithm rows carry the caller's type, so one adapter can tell
 * them apart. Null input gives an empty list.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.AiDefine.AcceptTargetKind;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the pick lists the face screens open: a value out of an array, a country, the channels
 * that raise an alarm for a face, the detection algorithms of a search.
 */
public class SeletionItemDataServer {

    /**
     * One row per entry; the row's data is the entry's index, its data type the given type.
     */
    public static List<MultipleItemData> getSelectionItem(int type, String[] items) {
        List<MultipleItemData> list = new ArrayList<>();
        // A null array gives an empty list; duplicate strings in the array still get distinct
        // indices.
        for (int i = 0; items != null && i < items.length; i++) {
            SelectionItemViewModel model = new SelectionItemViewModel();
            model.content.set(items[i]);
            // For items {"Day", "Week"} the rows carry 0 and 1, so the caller maps the picked
            // index back to its own array.
            model.setData(i);
            model.setDataType(type);
            list.add(model);
        }
        return list;
    }

    /**
     * One row per country, in English; the row's data is the country's name.
     */
    public static List<MultipleItemData> getCountrySelectionItem(int type) {
        List<MultipleItemData> list = new ArrayList<>();
        // Rows follow the order of the two-letter ISO codes, not the alphabetical order of the
        // names; for example, the code "DE" becomes "Germany".
        for (String code : Locale.getISOCountries()) {
            String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
            SelectionItemViewModel model = new SelectionItemViewModel();
            model.content.set(name);
            // The value handed back is the English name, not the code.
            model.setData(name);
            model.setDataType(type);
            list.add(model);
        }
        return list;
    }

    /**
     * One switch per channel of the device, on when the face's alarm bit for that channel is set;
     * the row's data is the channel.
     */
    public static List<MultipleItemData> getFaceEnableChannelAlarmItem(int type, AbsFaceGroupInfoStrategy strategy,
                                                                      FaceInfoBean faceInfoBean) {
        List<MultipleItemData> list = new ArrayList<>();
        // A null strategy, a null channel list or null face info gives an empty list.
        List<RSChannel> channels = strategy == null ? null : strategy.getChannels();
        if (channels == null || faceInfoBean == null) {
            return list;
        }
        for (RSChannel channel : channels) {
            // The channel number, not the list index, names the row and selects the alarm bit.
            int channelNO = channel.getModel().getChannelNO();
            SaveSwitchItemViewModel model = new SaveSwitchItemViewModel();
            model.contentField.set(strategy.getChannelName(channelNO));
            // Any non-zero result from the strategy turns the switch on.
            model.switchField.set(strategy.getChannelEnable(faceInfoBean.getEnableChnAlarm(), channelNO) != 0);
            model.setData(channel);
            model.setDataType(type);
            list.add(model);
        }
        return list;
    }

    /**
     * The two detection algorithms (PID, LCD), checked when the search already uses them; the
     * row's data is the algorithm's label.
     */
    public static List<MultipleItemData> getAlgorthmItems(Context context, List<Integer> algorthm) {
        // Always two rows, PID first and LCD second.
        List<MultipleItemData> list = new ArrayList<>();
        list.add(algorthmItem(context.getString(R.string.FACE_FACES_SEARCH_ALGORITHM_PID), algorthm,
                AcceptTargetKind.ACPT_PIDHumanBody, AcceptTargetKind.ACPT_PIDVehicle));
        list.add(algorthmItem(context.getString(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD), algorthm,
                AcceptTargetKind.ACPT_LCDHumanBody, AcceptTargetKind.ACPT_LCDVehicle));
        return list;
    }

    private static CheckItemViewModel algorthmItem(String label, List<Integer> algorthm,
                                                   AcceptTargetKind body, AcceptTargetKind vehicle) {
        CheckItemViewModel model = new CheckItemViewModel();
        model.content.set(label);
        // A row is checked if the list holds either its body kind or its vehicle kind; a null list
        // leaves both rows unchecked. For example, a list holding only the LCD vehicle value
        // checks LCD and leaves PID unchecked.
        model.checkField.set(algorthm != null
                && (algorthm.contains(body.getValue()) || algorthm.contains(vehicle.getValue())));
        // No data type is set on these rows, unlike the rows of the other builders.
        model.setData(label);
        return model;
    }
}
