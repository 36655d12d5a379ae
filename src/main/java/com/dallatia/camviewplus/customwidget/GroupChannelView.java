/*
 * Builds a vertical panel in code with three parts: a channel label that stays hidden until
 * setChannelStatusVisible, a list that takes all remaining height, and a tappable new-group row.
 * The list adapter receives the same groups list this view fills. refreshGroupChannels therefore
 * refills that list in place from GroupRepostiory and then notifies the adapter. Creating a group
 * runs from the new-group row through an edit-text dialog to createGroup, which stores the group
 * and reloads the list. As a VideoViewSelectListener, the view rewrites the channel label each
 * time a tile is selected, whether or not the label is shown.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.VideoViewSelectListener;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite-group panel of the live screen: the groups (tap one to play its channels, edit,
 * rename or delete it), a row to create a new group, and, in landscape, the name of the channel
 * of the selected tile.
 */
public class GroupChannelView extends LinearLayout implements VideoViewSelectListener {
    private LiveViewModel liveViewModel;
    private final TextView channelStatus;
    private final TextView footer;
    private final LiveGroupChannelRecyclerAdapter adapter;
    /**
     * Owned by this view but also held by the adapter, so it must be changed in place, never
     * replaced.
     */
    private final List<RSGroup> groups = new ArrayList<>();

    public GroupChannelView(@NonNull Context context, LiveViewModel liveViewModel) {
        super(context);
        this.liveViewModel = liveViewModel;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0x2a, 0x2a, 0x2a));

        channelStatus = new TextView(context);
        channelStatus.setTextColor(Color.WHITE);
        channelStatus.setPadding(24, 12, 24, 12);
        channelStatus.setVisibility(GONE);
        addView(channelStatus, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LiveGroupChannelRecyclerAdapter(R.layout.live_channel_group_item, groups, context, liveViewModel);
        // Gives the adapter a reference back to this view.
        adapter.setGroupChannelView(this);
        recyclerView.setAdapter(adapter);
        // A height of 0 with weight 1 lets the list take the space left between the label and the
        // new-group row.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        footer = new TextView(context);
        footer.setId(R.id.live_new_group);
        footer.setText(R.string.LIVE_ALERT_NEWGROUP_TITLE);
        footer.setTextColor(Color.WHITE);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(24, 24, 24, 24);
        footer.setOnClickListener(v -> showNewGroupDialog());
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        this.liveViewModel = liveViewModel;
    }

    /**
     * Reloads the groups from the repository.
     */
    public void refreshGroupChannels() {
        groups.clear();
        // Clearing first keeps groups an exact copy of the repository list, with no duplicates
        // across refreshes.
        groups.addAll(GroupRepostiory.INSTANCE.getList());
        adapter.notifyDataSetChanged();
        setRecyclerViewFooter();
    }

    /**
     * Shows the new-group row below the list.
     */
    public void setRecyclerViewFooter() {
        footer.setVisibility(VISIBLE);
    }

    public void setChannelStatusVisible(boolean visible) {
        channelStatus.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel videoView) {
        // A null tile, or a tile with no channel, clears the label. Otherwise the label shows the
        // device name, two spaces, then the channel name.
        RSChannel channel = videoView == null ? null : videoView.getRsChannel();
        channelStatus.setText(channel == null ? "" : channel.getmDevice().getModel().getDevName() + "  " + channel.getModel().getChannelName());
    }

    /**
     * Creates a group with the name typed in; an empty name is refused.
     */
    void createGroup(String name) {
        // Only null or exactly empty text is refused; a name made of spaces passes this check.
        if (name == null || name.equals("")) {
            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
            return;
        }
        GroupModel model = new GroupModel();
        model.setGroupName(name);
        RSGroup group = new RSGroup(model);
        group.changeGroupName();
        // Stored before refreshing, since refreshGroupChannels reloads the list from the
        // repository.
        GroupRepostiory.INSTANCE.insertGroup(group);
        refreshGroupChannels();
    }

    private void showNewGroupDialog() {
        // Final so that the confirm listener can read the dialog's text field when pressed.
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(getContext());
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // The dialog closes after createGroup even when the name was refused, so
                        // the user must reopen it to try again.
                        createGroup(builder.getEditText().getText().toString());
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches so they do not reach the video underneath.
        return true;
    }
}
