/*
 * Lists the device's face groups that FaceGroupsViewModel supplies. The view model's row LiveData
 * feeds the adapter, row taps go back to the view model, and a MODIFY_GROUP event opens
 * FaceGroupModifyActivity. The toolbar and the row delete buttons open dialogs whose confirm
 * actions call addGroup or deleteGroup.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1Binding;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;

/**
 * The face groups of the device: a tap opens a group's settings, the toolbar's right text adds a
 * group by name, a deletable group's delete button removes it after a confirmation.
 */
public class FaceGroupsActivity extends FaceBaseActivity<ActivityFacegroupsBinding, FaceGroupsViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding.facegroupsToolbar.setTitle(R.string.FACE_GROUP_TITLE);
        mDataBinding.facegroupsToolbar.setRightText1Text(R.string.FACE_GROUP_ADD);
        mDataBinding.facegroupsToolbar.setRightText1TextVisiblity(View.VISIBLE);
        mDataBinding.facegroupsToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                showAddGroupDialog();
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.facegroupsRecycler.addItemDecoration(divider);
        mDataBinding.facegroupsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the rows present now (the empty list the view model starts with)
        // and receives each later list through the observer below.
        final MultipleItemAdapter<MultipleItemData> adapter = new MultipleItemAdapter<MultipleItemData>(mViewModel.getData().getValue(), mViewModel) {
            @Override
            protected void convert(BaseViewHolder helper, MultipleItemData item) {
                super.convert(helper, item);
                // A row view with no data binding gets no delete listener.
                LayoutTextviewtype1Binding row = DataBindingUtil.getBinding(helper.itemView);
                // The position is captured when the row is bound. Rows are built in the order of
                // the view model's groups, so it doubles as the group index that deleteGroup uses.
                final int position = helper.getAdapterPosition();
                if (row != null) {
                    row.swipDelete.setOnClickListener(v -> showDeleteGroupDialog(position));
                }
            }
        };
        // Item type 201 rows are inflated from layout_textviewtype1, the layout whose binding has
        // the swipDelete button used above.
        adapter.addItemType(201, R.layout.layout_textviewtype1);
        mDataBinding.facegroupsRecycler.setAdapter(adapter);
        // Each new list from the view model replaces the adapter's whole data set.
        mViewModel.getData().observe(this, adapter::setNewData);
    }

    private void showAddGroupDialog() {
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(this);
        builder.setTitle(R.string.FACE_GROUP_ADD_TITLE)
                .addAction(0, R.string.IDS_CONFIRM, 0, (dialog, which) -> {
                    // The dialog closes whatever the text is; addGroup itself refuses a blank name
                    // with a toast.
                    mViewModel.addGroup(builder.getEditText().getText().toString());
                    dialog.dismiss();
                })
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showDeleteGroupDialog(final int position) {
        new CustomDialog.MessageDialogBuilder(this)
                .setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(R.string.FACE_GROUP_DELETE_ALERT_CONTENT)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, (dialog, which) -> {
                    // deleteGroup ignores out-of-range positions and groups with CanDel 0.
                    mViewModel.deleteGroup(position);
                    dialog.dismiss();
                })
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // Only MODIFY_GROUP is handled here. The group to edit is already in the shared strategy,
        // so the intent carries no extras.
        if (viewEvent != null && FaceGroupsViewModel.MODIFY_GROUP.equals(viewEvent.getType())) {
            startActivity(new Intent(this, FaceGroupModifyActivity.class));
            return true;
        }
        return super.showView(viewEvent);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroups;
    }

    @Override
    protected Class<FaceGroupsViewModel> getModelClass() {
        return FaceGroupsViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The activity serves as both the context and the view callback.
        return new FaceGroupsViewModel.Factory(this, this);
    }
}
