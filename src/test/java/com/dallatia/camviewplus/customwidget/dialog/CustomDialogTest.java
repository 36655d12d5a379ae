/*
 * Builds dialogs through CustomDialog's message and edit-text builders in a blank activity and
 * reads back their views. A shared recording listener logs the action name with the index it
 * received, then dismisses the dialog. The tests cover action order and index, a hidden empty
 * title, a dialog that closes by itself after a set time, and an edit dialog whose listener reads
 * the field when clicked.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The confirm dialogs and the rename dialog the screens build with CustomDialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    private Activity activity;
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each click is logged as the name plus the index, for example "ok1", and the dialog is closed
     * from inside the listener.
     */
    private CustomDialogAction.ActionListener record(String name) {
        return (dialog, index) -> {
            clicks.add(name + index);
            dialog.dismiss();
        };
    }

    @Test
    public void confirmDialogShowsLeftActionFirstAndReportsTheTappedIndex() {
        CustomDialog dialog = new CustomDialog.MessageDialogBuilder(activity)
                .setTitle("Delete")
                .setMessage("Delete all files?")
                .addAction(0, "OK", 0, record("ok"))
                .setLeftAction(0, "Cancel", 2, record("cancel"))
                .show();

        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.custom_dialog_title)).getText().toString());
        LinearLayout row = dialog.findViewById(R.id.custom_dialog_actions);
        // Cancel is placed first in the action row even though it was added after OK.
        assertEquals("Cancel", ((Button) row.getChildAt(0)).getText().toString());
        // OK is the third child of the row.
        Button ok = (Button) row.getChildAt(2);
        assertEquals("OK", ok.getText().toString());

        ok.performClick();
        // OK reports index 1 although it is child 2, so the index passed to listeners is not the
        // child position.
        assertEquals(List.of("ok1"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyTitleIsHiddenAndATimedDialogClosesByItself() {
        CustomDialog dialog = new CustomDialog.MessageDialogBuilder(activity, 1)
                .setTitle("")
                .setMessage("Alarm switched on")
                .setCancelable(false)
                .addAction(0, "OK", 0, record("ok"))
                .show(5000L);

        // An empty title hides the title view entirely.
        assertEquals(View.GONE, dialog.findViewById(R.id.custom_dialog_title).getVisibility());
        // After 4000 of the 5000 milliseconds the dialog is still up; the last 1000 milliseconds
        // close it with no tap.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editTextDialogHandsTheListenerTheTypedText() {
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(activity);
        builder.setTitle("Rename")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, "OK", 0, (dialog, index) -> clicks.add(builder.getEditText().getText().toString()));
        // Text set before show is kept. The " 2" appended after show is also included, so the
        // listener reads the field at click time.
        builder.getEditText().setText("Front door");
        CustomDialog dialog = builder.show();

        builder.getEditText().append(" 2");
        LinearLayout row = dialog.findViewById(R.id.custom_dialog_actions);
        // The OK action is the last child of the row.
        row.getChildAt(row.getChildCount() - 1).performClick();
        assertEquals(List.of("Front door 2"), clicks);
    }
}
