/*
 * Lists the files directly inside AppUtils.LOG_DIR and shares one on tap. onCreate sets up the
 * title bar, then loadLogs refills the logs field newest first and hands that same list to the
 * adapter; the click listener indexes back into logs by adapter position, so both must stay one
 * list. shareLog reads the whole file as UTF-8 into an ACTION_SEND text intent and opens a
 * chooser; onclick just calls onBackPressed.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LogRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The app's log files, newest first; a tap sends the chosen log's text to another app.
 */
public class LogManagerActivity extends BaseActivity {
    RecyclerView recyclerView;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    TextView titleBarTv;
    /**
     * Refilled in place by loadLogs; the adapter holds this same instance, which keeps click
     * positions in step with it.
     */
    private final List<LogItemModel> logs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before the title views below are used.
        ButterKnife.bind(this);
        titleBarTv.setText(R.string.ABOUT_LOG);
        titleMenuImg.setImageResource(R.drawable.ic_back);
        LogRecycViewAdapter<LogItemModel> adapter = new LogRecycViewAdapter<>(R.layout.log_item, loadLogs(new File(AppUtils.LOG_DIR)));
        // Only child-view clicks trigger sharing, and the position indexes logs directly.
        adapter.setOnItemChildClickListener((a, view, position) -> shareLog(logs.get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    List<LogItemModel> loadLogs(File dir) {
        // Clearing first keeps repeated calls from duplicating rows.
        logs.clear();
        // Only regular files count, so subdirectories are skipped; listFiles returns null when the
        // directory is missing or unreadable, which leaves the list empty.
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            // Comparing b before a sorts newest first: times 100 and 200 come out as 200, 100.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                logs.add(new LogItemModel(file.getAbsolutePath()));
            }
        }
        return logs;
    }

    /**
     * Returns the intent it launched, or null when the file could not be read, in which case no
     * chooser opens.
     */
    Intent shareLog(LogItemModel item) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, LogItemModel.getFileName(item.text.get()));
        try {
            // The whole file is held in memory and sent as the message text, not as an attachment.
            intent.putExtra(Intent.EXTRA_TEXT, new String(Files.readAllBytes(new File(item.text.get()).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        startActivity(Intent.createChooser(intent, getString(R.string.ABOUT_LOG)));
        return intent;
    }

    public void onclick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_manager;
    }
}
