/*
 * Shows the list of help topics inside MainActivity. onActivityCreated fills the list from a
 * string array, sets up the toolbar and attaches an adapter whose child clicks go to
 * HelpListController. The title icon switches back to "Live" through FragmentCallback. When the
 * product shows notifications, a badge on that icon tracks the controller's alarm unselected
 * count. Its property callback is added in onResume and removed in onPause, and the badge is
 * dropped on pause and rebuilt on resume. All setup depends on onAttach having received a
 * MainActivity.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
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
import com.dallatia.camviewplus.adapter.HelpRecyclerViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.HelpFragBinding;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends BaseFragment {

    private static final String TAG = "HelpFragment";
    /**
     * mList holds the plain strings for the controller, and mHelpItemList holds the same entries
     * wrapped for the adapter. initData rebuilds both together so their positions match.
     */
    private List<String> mList = new ArrayList();
    private MainActivity mainActivity;
    private FragmentCallback ifragmentCallBack;
    Unbinder unbinder;
    @Nullable
    @BindView(R.id.help_recycler)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    private Badge badge;
    private List<HelpItemModel> mHelpItemList = new ArrayList<>();
    Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity is stored. Casting the same context to FragmentCallback means
        // MainActivity must implement it, or this throws ClassCastException.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            this.ifragmentCallBack = (FragmentCallback) context;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
        ifragmentCallBack = null;
    }

    public static HelpFragment newInstance() {
        Bundle args = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private HelpListController mHelpModel;
    private HelpFragBinding mBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_frag, container, false);
        // The unbinder is released in onDestroyView, which nulls the bound fields.
        unbinder = ButterKnife.bind(this, mBinding.getRoot());
        // A new controller is made for each view; the click listener and alarm counter used later
        // come from this instance.
        mHelpModel = new HelpListController(getContext());
        mBinding.setHelpmodel(mHelpModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a MainActivity, toolbar, list and recycler setup are all skipped, leaving an
        // empty screen.
        if (mainActivity == null) {
            AppLogger.i(TAG, "mainActivity is null");
            return;
        } else {
            mainActivity.onDrawerSlideOpenAble(false);
        }
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        setUpToolBar(mBinding.getRoot());
        // initData must run before initRecyclerView so the adapter is built from a filled list.
        initData();
        initRecyclerView();

    }

    private void setUpToolBar(View layout) {
        toolbar = layout.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // The built-in title and home button are hidden because tv_title and iv_title_menu in the
        // layout take their place.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.HELP_TITLE), R.drawable.ic_back);
    }

    /**
     * A resId of zero or less hides the icon; setUpToolBar always passes ic_back, so it shows.
     */
    private void changeToolbar(String titleStr, int resId) {
        titleBarTv.setText(titleStr);
        if (resId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(resId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {

        HelpRecyclerViewAdapter adapter = new HelpRecyclerViewAdapter(R.layout.help_item, mHelpItemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Clicks on views inside a row are handled by the controller's listener, not by this
        // fragment.
        adapter.setOnItemChildClickListener(mHelpModel.itemChildClickListener);
    }

    private void initData() {
        // Clearing first keeps a repeated onActivityCreated from duplicating rows.
        mList.clear();
        mHelpItemList.clear();
        for (String helpItem : getResources().getStringArray(R.array.help_recycler_values)) {
            // Only the entry equal to HELP_AI is filtered, and it is kept only when the product
            // supports intelligence. For example, a five-entry array on a product without that
            // support gives four rows.
            if (helpItem.equals(getString(R.string.HELP_AI))) {
                if (ProductSelector.currentProduct.isSupportIntelligence()) {
                    mList.add(helpItem);
                    mHelpItemList.add(new HelpItemModel(helpItem));
                }
            } else {
                mList.add(helpItem);
                mHelpItemList.add(new HelpItemModel(helpItem));
            }
        }
        // The controller receives the filtered strings, so its positions line up with the adapter
        // rows.
        mHelpModel.setList(mList);

    }
    /**
     * This fires for any property change on observed objects, but it only refreshes the badge when
     * the unselected count changes.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observer, int i) {
            if (observer == mHelpModel.alarmInfoRepository.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        addAlarmInfoPropertyCallback();
        initBadge(mainActivity, titleMenuImg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the badge makes initBadge build a new one on the next resume.
        badge = null;
        removeAlarmInfoPropertyCallback();
    }

    private void initBadge(Context context, View view) {
        if (!ProductSelector.currentProduct.showNotification()) {
            return;
        }
        // The badge is created lazily, once per resume, and only when both the context and the
        // target view are non-null.
        if (null == badge && null != context && null != view) {
            badge = new QBadgeView(context)
                    .bindTarget(view)
                    .setBadgeTextColor(0xFFFFFFFF)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(0xFFFF0000)
                    .setExactMode(true);

        }
        if (null != badge) {
            // The badge number is reset to the current count on every call, including the first.
            badge.setBadgeNumber(mHelpModel.alarmInfoRepository.obserUnselectedCount.get());
        }
    }

    private void addAlarmInfoPropertyCallback() {
        // This uses the same showNotification check as the removal below, so adding and removing
        // the callback stay paired.
        if (!ProductSelector.currentProduct.showNotification()) {
            return;
        }
        mHelpModel.alarmInfoRepository.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification()) {
            return;
        }
        mHelpModel.alarmInfoRepository.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    @OnClick(R.id.iv_title_menu)
    public void onClick() {
        if (ifragmentCallBack != null) {
            // Nothing happens once the fragment is detached, because onDetach nulls the callback.
            ifragmentCallBack.changeFragmentCallback("Live", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

}
