/*
 * Puts two heads in a RecyclerView inside a plain activity: Stream with two choices and Resolution
 * with three. The tests tap heads, choice checkboxes and an audio switch, then read back the
 * laid-out rows. Every tap is followed by a fresh measure and layout, so child indexes match
 * adapter positions. The fixed 2000-pixel height keeps every row on screen. The tests also read
 * the list they handed to the adapter and expect it to follow expansion; for example, data.get(3)
 * is the Resolution head once Stream is open.
 */
package com.dallatia.camviewplus.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The live stream settings list: heads that open their choices, one head open at a time. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableStreamTypeAdapterTest {

    private RecyclerView list;
    private final List<MultiItemEntity> data = new ArrayList<>();

    /**
     * Every sub item carries the head's position as both its parent position and its type. Only
     * the choice equal to the head's current value is checked; for example, head("Stream", "Main",
     * 0, "Main", "Sub") checks Main only.
     */
    private static StreamHeadModel head(String name, String value, int pos, String... choices) {
        StreamHeadModel head = new StreamHeadModel();
        head.setTypeName(name);
        head.setTypeValue(value);
        for (String choice : choices) {
            StreamItemModel item = new StreamItemModel();
            item.setItem(choice);
            item.setParentPos(pos);
            item.setType(pos);
            item.setChecked(choice.equals(value));
            head.addSubItem(item);
        }
        return head;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        data.add(head("Stream", "Main", 0, "Main", "Sub"));
        data.add(head("Resolution", "1080P", 1, "1080P", "720P", "D1"));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ExpandableStreamTypeAdapter(data));
        activity.setContentView(list);
        layout();
    }

    /**
     * Row views exist only after layout, and 480 by 2000 pixels is tall enough for the five rows
     * of the largest expansion.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out again after the click, so the next getChildAt sees the rows the adapter
     * inserted or removed.
     */
    private void tap(int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        layout();
    }

    @Test
    public void openingAHeadShowsItsChoicesBelowItAndClosesTheOtherHead() {
        assertEquals(2, list.getChildCount());

        // Opening Resolution at row 1 adds its three choices below it, giving 2 + 3 = 5 rows with
        // D1 last at index 4.
        tap(1, R.id.layout_head);
        assertEquals(5, list.getChildCount());
        assertEquals("D1", text(4, R.id.tv_stream_item));

        // Opening Stream closes Resolution. The rows become Stream, Main, Sub, Resolution, which
        // is 4 rows, and the Resolution head at data index 3 has its expansion flag cleared.
        tap(0, R.id.layout_head);
        assertEquals(4, list.getChildCount());
        assertEquals("Sub", text(2, R.id.tv_stream_item));
        assertEquals("Resolution", text(3, R.id.tv_stream_head));
        assertFalse(((StreamHeadModel) data.get(3)).isExpanded());

        // Tapping the open head again closes it, back to the two heads.
        tap(0, R.id.layout_head);
        assertEquals(2, list.getChildCount());

        // an earlier head open, a later one tapped: the later one opens
        tap(0, R.id.layout_head);
        // With Stream open, Resolution sits at row 3; opening it must close Stream, so the result
        // is again 5 rows with D1 at index 4.
        tap(3, R.id.layout_head);
        assertEquals(5, list.getChildCount());
        assertEquals("D1", text(4, R.id.tv_stream_item));
    }

    @Test
    public void pickingAChoiceChecksOnlyItShowsItOnTheHeadAndClosesIt() {
        // Stream is opened so that row 2 is its Sub choice.
        tap(0, R.id.layout_head);
        tap(2, R.id.cb_select);

        StreamHeadModel stream = (StreamHeadModel) data.get(0);
        // After the pick the head is closed again (2 rows) and its value column shows Sub. The
        // previously checked Main is cleared, so only one choice stays checked.
        assertEquals(2, list.getChildCount());
        assertEquals("Sub", text(0, R.id.tv_stream_head_value));
        assertTrue(stream.getSubItem(1).isChecked());
        assertFalse(stream.getSubItem(0).isChecked());
    }

    @Test
    public void theAudioSwitchKeepsItsNewValueWhenTheListIsRedrawn() {
        // The switch row's value is read back from this single settings entry, selected by channel
        // 0.
        ExpandableStreamTypeAdapter adapter = (ExpandableStreamTypeAdapter) list.getAdapter();
        StreamSetModel settings = new StreamSetModel();
        adapter.setStreamSetModelList(Collections.singletonList(settings));
        adapter.setChannelNo(0);
        // The switch row is appended after the two heads, so it is row 2 once the list is redrawn.
        data.add(new StreamSwitchItemModel("Audio", false));
        adapter.notifyDataSetChanged();
        layout();

        // Turning the switch on is expected to store 1 as the audio switch value in the settings
        // entry.
        tap(2, R.id.item_switch);
        assertTrue(((CompoundButton) list.getChildAt(2).findViewById(R.id.item_switch)).isChecked());
        assertEquals(1, settings.getAudioSwitch());

        // picking a stream redraws the whole list
        tap(0, R.id.layout_head);
        tap(2, R.id.cb_select);
        // After the pick the head closes, leaving two heads plus the switch, which is 3 rows. The
        // redrawn switch must show the stored on value, not its starting false.
        assertEquals(3, list.getChildCount());
        assertTrue(((CompoundButton) list.getChildAt(2).findViewById(R.id.item_switch)).isChecked());
        assertEquals(1, settings.getAudioSwitch());
    }
}
