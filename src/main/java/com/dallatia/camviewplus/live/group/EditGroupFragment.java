/*
 * Shows the screen for editing one channel group. The caller passes the group in with setRsGroup
 * before the fragment is shown. The fragment then inflates a data-bound layout, builds an
 * EditGroupViewModel for that group, and fills an expandable list with every device from
 * DeviceRepostiory. onAttach must have received a MainActivity host, because onCreateView, the
 * toolbar setup and the status bar step all depend on it. The toolbar shows the group name and a
 * back icon, and tapping that icon asks the host, through FragmentCallback, to switch to the
 * "Live" fragment.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupChannelExpandableListAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * 自定义分组
 */
public class EditGroupFragment extends BaseFragment {

    private final static String TAG = EditGroupFragment.class.getSimpleName();

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.ll_title_menu)
    FrameLayout titleMenuLayout;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title)
    ImageView titleImg;
    @BindView(R.id.ll_title)
    LinearLayout titleLayout;

    private LiveEditGroupBinding mBindingView;

    /**
     * Set in onAttach only when the host is a MainActivity; onClick uses it to leave this screen.
     */
    private FragmentCallback ifragmentCallBack;
    private MainActivity mainActivity;
    private EditGroupViewModel mEditGroupViewModel;
    private EditGroupChannelExpandableListAdapter mAdapter;
    private ExpandableListView mExpandableListView;
    /**
     * The group being edited. It must be set before onActivityCreated, because initData,
     * setUpToolBar and the adapter all read it there.
     */
    private RSGroup rsGroup;

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    /**
     * Creates the fragment with an empty arguments Bundle; the group arrives separately through
     * setRsGroup and is not kept in the arguments.
     */
    public static EditGroupFragment newInstance() {
        Bundle args = new Bundle();
        EditGroupFragment fg = new EditGroupFragment();
        fg.setArguments(args);
        return fg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other host both fields stay null, and onCreateView then returns no view.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            this.ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.i(TAG, "onCreateView");
        // Without a MainActivity host no layout is inflated and null is returned.
        if (mainActivity == null) {
            AppLogger.i(TAG, "mainActivity is null");
            return null;
        }
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_edit_group, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound against the root inflated in onCreateView, so this must come after
        // inflation.
        ButterKnife.bind(this, mBindingView.getRoot());
        // initData must run before setViewModel and setUpToolBar, because both read
        // mEditGroupViewModel. If rsGroup is null, the model is not created.
        initData();
        mBindingView.setViewModel(mEditGroupViewModel);
        setUpToolBar(mBindingView.getRoot());
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        initRecycler();
    }

    /**
     * Builds the view model only when a group was set; otherwise the field keeps its previous
     * value, which is null on first creation.
     */
    private void initData() {
        if (rsGroup != null) {
            mEditGroupViewModel = new EditGroupViewModel(mainActivity, rsGroup);
        }
    }

    private void initRecycler() {
        mExpandableListView = mBindingView.recycler;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        // The adapter receives every device in the repository together with the edited group.
        mAdapter = new EditGroupChannelExpandableListAdapter(mainActivity, deviceRepostiory.getList(), rsGroup);
        mExpandableListView.setOnGroupClickListener(mEditGroupViewModel);
        mExpandableListView.setAdapter(mAdapter);
        // Opens the first device's channel list. This is skipped when the list is empty, because
        // expandGroup(0) needs at least one group.
        if (deviceRepostiory.getList().size() > 0) {
            mExpandableListView.expandGroup(0);
        }
    }

    private void setUpToolBar(View rootView) {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // The ActionBar's own title, home and up controls are turned off; the layout's tv_title
        // and iv_title_menu views take their place.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        if (rsGroup != null) {
            changeToolbar(rsGroup.getModel().getGroupName(), R.drawable.ic_back);
        } else {
            changeToolbar("", R.drawable.ic_back);
        }
    }

    private void changeToolbar(String barTitle, int ivMenuResid) {
        titleBarTv.setText(barTitle);
        // A null group shows no edit icon, just as setUpToolBar passes an empty title for it.
        if(rsGroup != null && !getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(rsGroup.getModel().getGroupName())){
            titleImg.setVisibility(View.VISIBLE);
        }else if (mEditGroupViewModel != null) {
            mEditGroupViewModel.setChangeNameable(false);
        }
        // A resource id of zero or less hides the menu icon; both callers pass ic_back, so it is
        // shown.
        if (ivMenuResid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(ivMenuResid));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                // Asks the host to switch to the fragment keyed "Live", with no extra data.
                ifragmentCallBack.changeFragmentCallback("Live", null);
                break;
        }
    }
}
