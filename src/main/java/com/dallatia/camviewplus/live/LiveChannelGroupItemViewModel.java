/*
 * View model for one group row in the live channel list. setGroup supplies the group, and the
 * row's actions either hand it to the hosting screen, the adapter or the click listener, or rename
 * it through a dialog. The group must be set before editGroupName, which reads its name right
 * away.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

public class LiveChannelGroupItemViewModel extends BaseObservable {

    private RSGroup group;
    private LiveGroupChannelRecyclerAdapter adapter;
    private Context context;
    private GroupItemClickListener groupItemInterface;

    /**
     * The group is not taken here; setGroup must be called before any action.
     */
    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemClickListener groupItemInterface) {
        this.adapter = adapter;
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        this.group = group;
    }

    public void editGroupClicked() {
        // The context must implement FragmentCallback, otherwise the cast throws
        // ClassCastException.
        if (context != null) {
            ((FragmentCallback) context).changeFragmentCallback("edit_group", group);
        }
    }

    public void deleteGroup() {
        // Removal goes only through the adapter; the repository is not touched here.
        adapter.remove(group);
    }

    public void OnGroupClick() {
        if (groupItemInterface != null) {
            groupItemInterface.groupItemClick(group);
        }
    }

    /**
     * Opens a rename dialog prefilled with the current name; returning true consumes the long
     * click.
     */
    public boolean editGroupName(View view) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {

                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        String name = builder.getEditText().getText().toString();
                        // Only the exact empty string is rejected: the old name stays and a toast
                        // is shown.
                        if (name.equals("")) {
                            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                        }
                        else {
                            // The model name is set first, so changeGroupName and the repository
                            // update both see the new name.
                            group.getModel().setGroupName(name);
                            group.changeGroupName();
                            GroupRepostiory.INSTANCE.updateGroup(group);
                        }

                        // The dialog closes whether or not the rename was applied.
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {

                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.getEditText().setText(group.getModel().getGroupName());
        builder.show();
        return true;
    }
}
