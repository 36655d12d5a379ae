/*
 * Holds the state of the group-editing screen: the observable group name shown by the layout, and
 * a flag that allows or blocks renaming. editGroupName opens a text dialog filled with the current
 * name. A non-empty entry is written into the group's model, applied with changeGroupName, passed
 * to GroupRepostiory.updateGroup, and then set on groupName so the bound view updates. The
 * fragment also registers this object as the list's group-click listener.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.text.InputType;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.LogUtil;

public class EditGroupViewModel extends BaseObservable implements ExpandableListView.OnGroupClickListener {

    private Context context;
    private RSGroup rsGroup;

    /**
     * Starts true. The fragment sets it to false for the default group, after which editGroupName
     * shows nothing.
     */
    private boolean isChangeNameable = true;
    /**
     * Bound by the layout. It starts empty and takes the group's name in the constructor when a
     * group is given.
     */
    public final ObservableField<String> groupName = new ObservableField<String>("");

    public EditGroupViewModel(Context context, RSGroup rsGroup) {
        this.context = context;
        this.rsGroup = rsGroup;
        if(rsGroup!=null){
            groupName.set(rsGroup.getModel().getGroupName());
        }
    }

    /**
     * Always returns true, even when renaming is blocked and no dialog opens.
     */
    public boolean editGroupName(View view) {
        if (isChangeNameable) {
            final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            String s = builder.getEditText().getText().toString();
                            // An empty entry only shows a notice and keeps the old name; the
                            // dialog closes in both cases.
                            if (s.equals("")) {
                                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                            } else {
                                // The model name, changeGroupName and the repository update all
                                // run before groupName changes, so the screen shows the new name
                                // only after the update call.
                                rsGroup.getModel().setGroupName(s);
                                rsGroup.changeGroupName();
                                GroupRepostiory.INSTANCE.updateGroup(rsGroup);
                                groupName.set(s);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // Fills the input with the name currently shown, so the user edits it instead of
            // retyping it.
            builder.getEditText().setText(groupName.get());
            builder.show();
        }
        return true;
    }

    public boolean isChangeNameable() {
        return isChangeNameable;
    }

    public void setChangeNameable(boolean changeNameable) {
        isChangeNameable = changeNameable;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        LogUtil.e("group","onGroupClick:"+groupPosition);
        // Returning false lets the list carry out its default expand or collapse for the tapped
        // device.
        return false;
    }
}
