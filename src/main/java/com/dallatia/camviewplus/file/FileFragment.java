/*
 * Shows the saved files as a list or a two-column grid inside MainActivity, driven by a
 * FileViewModel that onActivityCreated creates and binds to the layout. Observable fields on the
 * view model push changes back: a new file list or a layout switch rebuilds the RecyclerView's
 * layout manager, decorations and touch listeners through changeRvLayoutManager, and a select-all
 * toggle is forwarded to whichever adapter is current. onResume reloads the data and, for products
 * that show notifications, hooks a callback that keeps a badge on the title menu icon matched to
 * an unselected count; onPause unhooks it. A loading LiveData from the view model shows or
 * dismisses a progress dialog.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListGridLayoutDecoration;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

public class FileFragment extends BaseFragment {
    @BindView(R.id.iv_title_menu)
    ImageView                    titleMenuImg;
    @BindView(R.id.tv_title)
    TextView                     titleBarTv;
    @BindView(R.id.et_search)
    EditText                     etSearch;
    @BindView(R.id.root_view)
    RelativeLayout               rootView;
    /**
     * Found by id in setUpToolBar and installed as the activity's support action bar.
     */
    Toolbar                      toolbar;
    /**
     * Set only when the host context is a MainActivity; onCreateView and onActivityCreated stop
     * early while it is null, so no setup happens in any other host.
     */
    private MainActivity         mainActivity;
    private FileFragBinding      mBindingView;
    private RecyclerView         mFileListRv;
    private FileViewModel        mFileViewModel;
    private FileListRecyclerAdapter mFileGridListAdapter;
    private FileListRecyclerAdapter mFileListAdapter;
    /**
     * The adapter currently set on the RecyclerView: the single list adapter, or the grid adapter
     * built by the latest grid switch. Select-all is routed here.
     */
    private FileListRecyclerAdapter currentAdapter;
    private FileListGridLayoutDecoration mGridDecor;
    private FileListRecyclerDecoration   mDecor;
    /**
     * Both listeners are kept so changeRvLayoutManager can remove the previous one before adding a
     * new one.
     */
    private StickyRecyclerHeadersTouchListener mLinearListener;
    private StickyRecyclerHeadersTouchListener mGridListener;
    private LayoutInflater       mInflater;
    private ViewGroup            mContainer;
    /**
     * Last list read from fileListObservable; the same list is handed to whichever adapter is
     * shown.
     */
    private List<FileItemData>   mItemDataList;
    /**
     * Created lazily by showLoading and dropped on dismissal, so each loading phase builds a fresh
     * dialog.
     */
    private ProgressDialog       mProgressDialog;
    private FragmentCallback     ifragmentCallBack;
    /**
     * Built at most once per start by initBadge and cleared in onStop, so the next resume binds a
     * new badge to the icon.
     */
    private Badge badge;

    private static final String TAG = FileFragment.class.getSimpleName();

    public static FileFragment newInstance() {
        Bundle args = new Bundle();
        FileFragment fragment = new FileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields come from the same context, so the MainActivity must also implement
        // FragmentCallback or the cast throws ClassCastException.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        // Returning no view here also makes onActivityCreated skip all setup, since it repeats the
        // same check.
        if (mainActivity == null) {
            AppLogger.i(TAG, "mainActivity is null");
            return null;
        }
        mBindingView = (FileFragBinding) DataBindingUtil.inflate(inflater, R.layout.file_frag, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            AppLogger.i(TAG, "mainActivity is null");
            return;
        }
        // Order matters: the view model must exist before it is bound, the RecyclerView and
        // adapters before the list callbacks that use them, and ButterKnife binding before
        // setUpToolBar, which writes to the bound title views.
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg),true);
        mFileViewModel = new FileViewModel(getContext());
        mBindingView.setViewmodel(mFileViewModel);
        setupAdapter();
        ButterKnife.bind(this, mBindingView.getRoot());
        setUpToolBar(mBindingView.getRoot());
        addPropertyChangedCallback();
        setupHideKeyBoard(rootView);
        registerLiveDataObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the files on every resume; on later resumes initData also forces a change
        // notification, so the list callback rebuilds the RecyclerView each time.
        mFileViewModel.initData();
        addAlarmInfoPropertyCallback();
        initBadge(mainActivity,titleMenuImg);
    }

    private void initBadge(Context context,View view){
        if (!ProductSelector.currentProduct.showNotification())
            return;
        // Only the first call after a start creates the badge; later calls just update its number.
        if(badge == null && context != null && view != null) {
            badge = new QBadgeView(context).bindTarget(view)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }
        if(badge != null){
            badge.setBadgeNumber(mFileViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
        }
    }

    private void addAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification())
            return;
        // Added on each resume and removed on each pause, so the shared callback is registered at
        // most once and updates the badge only while resumed.
        mFileViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification())
            return;
        mFileViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    private void registerLiveDataObserver() {
        // Observed with the fragment as lifecycle owner, so loading events are delivered only
        // while the fragment is active.
        mFileViewModel.loadingEvent.observe(this, isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }


    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public void onPause() {
        super.onPause();
        removeAlarmInfoPropertyCallback();
    }

    @Override
    public void onStop() {
        // Clears the query and every selection flag so the next start shows no leftover search
        // text or selected items.
        etSearch.getText().clear();
        // mItemDataList is filled by the fileListObservable callback and stays null until that
        // callback has fired.
        if (mItemDataList != null) {
            for (FileItemData data : mItemDataList) {
                data.selected.set(false);
            }
        }
        badge = null;
        super.onStop();
    }

    private void setUpToolBar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // The built-in title and home button are hidden; the layout's own title view and menu icon
        // take their place.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.FILE_TITLE), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int leftIconId) {
        titleBarTv.setText(title);
        // A non-positive resource id hides the icon instead of setting a drawable.
        if (leftIconId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftIconId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                // The back icon asks MainActivity to switch to the "Live" fragment.
                mainActivity.changeFragmentCallback("Live",null);
                break;
        }
    }

    private void addPropertyChangedCallback() {
        mFileViewModel.fileListObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // This callback is how loaded or filtered data reaches the adapters: the new list
                // is stored, then the whole RecyclerView setup is rebuilt around it.
                mItemDataList = mFileViewModel.fileListObservable.get();
                changeRvLayoutManager();
            }
        });

        mFileViewModel.isLinearRv.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                changeRvLayoutManager();
            }
        });

        mFileViewModel.isSelectAll.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                currentAdapter.selectAll(mFileViewModel.isSelectAll.get());
            }
        });
    }

    private void changeRvLayoutManager() {
        // Every decoration is removed first so the list and grid decorations never stack when
        // switching back and forth.
        while (mFileListRv.getItemDecorationCount() > 0) {
            mFileListRv.removeItemDecorationAt(0);
        }
        // Both listeners are removed regardless of the current mode, since either one may be
        // attached from the previous pass.
        mFileListRv.removeOnItemTouchListener(mLinearListener);
        mFileListRv.removeOnItemTouchListener(mGridListener);
        if (mFileViewModel.isLinearRv.get()) {
            // The list mode reuses the one list adapter and decoration made in setupAdapter, and
            // only a new touch listener is created; replaceData then pushes the current list into
            // it.
            currentAdapter = mFileListAdapter;
            mLinearListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mDecor);
            mFileListRv.setLayoutManager(new LinearLayoutManager(mainActivity));
            mFileListRv.addItemDecoration(mDecor);
            mFileListRv.addOnItemTouchListener(mLinearListener);
            mFileListRv.setAdapter(mFileListAdapter);
            mFileListAdapter.replaceData(mItemDataList);
        } else {
            // Grid mode builds a new adapter and decoration on every pass, given the current list
            // and the final flag false, where the list adapter gets true.
            mFileGridListAdapter = new FileListRecyclerAdapter(R.layout.file_grid_item, mItemDataList, mainActivity,mFileListRv,mFileViewModel,false);
            currentAdapter = mFileGridListAdapter;
            mFileListRv.setAdapter(currentAdapter);
            // The span count of 2 passed to the decoration must match the GridLayoutManager's two
            // columns below.
            mGridDecor = new FileListGridLayoutDecoration(mainActivity, mFileGridListAdapter, 2);
            mFileListRv.addItemDecoration(mGridDecor);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions stored in the decoration's header span array take their stored
                    // span and all others take one cell: a position stored with 2 fills both
                    // columns, while an unstored position gets 1 of the 2.
                    int index = mGridDecor.getHeaderSpanArray().indexOfKey(position);
                    return index >= 0 ? mGridDecor.getHeaderSpanArray().valueAt(index) : 1;
                }
            });
            mFileListRv.setLayoutManager(gridLayoutManager);
            mGridListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mGridDecor);
            mFileListRv.addOnItemTouchListener(mGridListener);
        }

    }

    private void setupAdapter() {
        // mItemDataList is still null when this adapter is built; data arrives later through
        // replaceData in changeRvLayoutManager.
        mFileListRv = mBindingView.fileList;
        mFileListAdapter = new FileListRecyclerAdapter(R.layout.file_list_item, mItemDataList, mainActivity,mFileListRv,mFileViewModel,true);
        mDecor = new FileListRecyclerDecoration(mainActivity, mFileListAdapter);
    }

    /**
     * Walks the view tree recursively and gives each view that is not an EditText a touch listener
     * that hides the soft keyboard. The listener returns false so the touch still reaches normal
     * handling, and it replaces any touch listener the view already had.
     */
    public void setupHideKeyBoard(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(mainActivity);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupHideKeyBoard(innerView);
            }
        }
    }

    /**
     * Kept as one field so the same instance can be added in onResume and removed in onPause; the
     * identity check ignores changes from any other observable.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if(observable == mFileViewModel.alarmInfoRepostiory.obserUnselectedCount){
                initBadge(mainActivity,titleMenuImg);
            }
        }
    };

    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mainActivity);
            // Cancelable, so the user can dismiss the dialog with back while a save is running.
            mProgressDialog.setCancelable(true);
        }
    }

    private void showLoading() {
        initLoadingView();
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // Dropped after dismissal, so showLoading creates a new dialog the next time.
            mProgressDialog = null;
        }
    }
}
