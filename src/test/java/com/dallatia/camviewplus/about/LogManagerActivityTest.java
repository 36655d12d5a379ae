package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The log list of the about tab. */
@RunWith(RobolectricTestRunner.class)
public class LogManagerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logListShowsNewestFirstAndSharesTheChosenLog() throws Exception {
        File old = folder.newFile("crash-1.log");
        Files.write(old.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        old.setLastModified(1000);
        File recent = folder.newFile("crash-2.log");
        Files.write(recent.toPath(), "boom".getBytes(StandardCharsets.UTF_8));
        recent.setLastModified(2000);

        LogManagerActivity activity = Robolectric.buildActivity(LogManagerActivity.class).create().get();
        List<LogItemModel> logs = activity.loadLogs(folder.getRoot());
        assertEquals("crash-2.log", LogItemModel.getFileName(logs.get(0).text.get()));

        Intent shared = activity.shareLog(logs.get(0));
        assertEquals("boom", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
