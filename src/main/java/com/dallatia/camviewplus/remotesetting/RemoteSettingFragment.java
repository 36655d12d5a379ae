/*
 * Shows the remote-setting device list inside MainActivity. onAttach keeps the host, and
 * onCreateView inflates and binds the layout. onActivityCreated styles the status bar, sets up the
 * toolbar, creates RemoteSettingDeviceViewModel and fills the list from the DeviceRepostiory
 * singleton. Between onResume and onPause, for products that show notifications, an observer on
 * the alarm repository's unselected count keeps a red badge on the menu icon up to date. The menu
 * icon switches MainActivity to the "Live" fragment.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingDevAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class RemoteSettingFragment extends BaseFragment {

    private static final String TAG = RemoteSettingFragment.class.getSimpleName();
    private MainActivity mainActivity;
    private RemoteSettingDevAdapter mDeviceAdapter;

    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * Created in initBadge and dropped in onPause, so each resume binds a new badge to the menu
     * icon.
     */
    private Badge badge;

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;




    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.recycler)
    @Nullable
    RecyclerView mDeviceRecycler;

    private RemoteSettingLayoutBinding mBindingView;
    private Unbinder mUnbinder;
    private RemoteSettingDeviceViewModel mRemoteSettingDeviceViewModel;

    public static RemoteSettingFragment newInstance() {
        Bundle args = new Bundle();
        RemoteSettingFragment fragment = new RemoteSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppLogger.e(TAG, "onAttach: ");

        // Only a MainActivity host is stored; with any other host mainActivity stays null.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        AppLogger.e(TAG, "onFragmentDetach: ");
        super.onDetach();
        // Cleared so that later callbacks see no host; onClick checks for this.
        this.mainActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBindingView = DataBindingUtil.inflate(inflater, R.layout.remote_setting_layout, container, false);
        // Binds against the binding's root so the @BindView fields are ready for
        // onActivityCreated. The unbinder is kept for onDestroyView.
        this.mUnbinder = ButterKnife.bind(this, mBindingView.getRoot());

        return this.mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppLogger.i(TAG, "=========onActivityCreated: ");
        super.onActivityCreated(savedInstanceState);

        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,
                getResources().getDrawable(R.drawable.shape_statusbar_bg), true);

        setUpToolBar(mBindingView.getRoot());

        if (mainActivity == null) {
            AppLogger.i(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false);

        // Must exist before initDeviceList, which hands it to the adapter as the row click
        // handler, and before onResume reads its alarm repository.
        this.mRemoteSettingDeviceViewModel = new RemoteSettingDeviceViewModel(mainActivity);
        mBindingView.setViewModel(mRemoteSettingDeviceViewModel);

        initDeviceList();
    }

    private void setUpToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Makes this layout's toolbar the activity's action bar. Its built-in title, home and up
        // button are turned off, so only the custom title and icons show.
        mainActivity.setSupportActionBar(toolbar);
        final ActionBar ab = mainActivity.getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        // Puts the back drawable in the menu slot and hides the next icon, since 0 is not a
        // positive id.
        changeToolbar(getString(R.string.MENU_REMOTE_SETTING), R.drawable.ic_back, 0);
    }

    /**
     * A resource id of 0 or less hides the matching image instead of setting it.
     */
    private void changeToolbar(final String titleStr, final int menuimgId, int imgId) {
        titleBarTv.setText(titleStr);

        if (menuimgId>0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuimgId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if(imgId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(imgId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                // The menu icon, which shows the back drawable, returns to the Live fragment.
                // Nothing happens once the fragment is detached.
                if (mainActivity != null) mainActivity.changeFragmentCallback("Live", null);
                break;
        }
    }


    private void initDeviceList() {
        // The adapter gets the repository's list, the host activity and the view model that
        // handles row clicks.
        mDeviceAdapter = new RemoteSettingDevAdapter(R.layout.remotesetting_device_item,devRepostiory.getList(),mainActivity,mRemoteSettingDeviceViewModel);
        mDeviceRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
        mDeviceRecycler.addItemDecoration(new RecyclerViewDivider(mainActivity, LinearLayoutManager.VERTICAL));
        mDeviceRecycler.setAdapter(mDeviceAdapter);
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is rebuilt on each resume because onPause drops it. Adding the callback here
        // pairs with removing it in onPause.
        initBadge(mainActivity, titleMenuImg);
        addAlarmInfoPropertyCallback();
    }

    private void initBadge(Context context, View targetv){
        // Products without notifications get no badge at all.
        if (!ProductSelector.currentProduct.showNotification()) return;

        // The badge is built once per resume; later calls only refresh the number.
        if (badge == null && context != null && targetv != null) {
            this.badge = new QBadgeView(context)
                    .bindTarget(targetv)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }

        if (this.badge != null) {
            // Shows the current unselected alarm count on the menu icon.
            this.badge.setBadgeNumber(mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
        }

    }

    private void addAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification()) return;

        // Added on each resume and removed on each pause, so the callback is registered only while
        // the fragment is in the foreground.
        mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification()) return;

        mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only changes to the unselected count refresh the badge, through the same initBadge
            // path that onResume uses.
            if(  sender == mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount ) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the badge makes the next initBadge build and bind a new one.
        this.badge = null;
        removeAlarmInfoPropertyCallback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife's view references when the view goes away; onCreateView binds them
        // again.
        if (this.mUnbinder != null) {
            this.mUnbinder.unbind();
        }
    }
}
