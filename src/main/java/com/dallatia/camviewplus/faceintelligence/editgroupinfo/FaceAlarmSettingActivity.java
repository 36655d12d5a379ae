/*
 * Shows the alarm options of one face group as a list and turns the view model's events into
 * screens. Rows come from the view model's LiveData and are pushed into one adapter that is built
 * on first use. A channel, buzzer or latch time event opens a ListFragment in
 * facealarmsetting_container and raises showSelectionView. Picking a row closes that list and
 * hands the pick to onSelected. Save on the toolbar calls doSave, and the menu button finishes the
 * screen.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.FaceBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm options of the group held by the group-info strategy, one channel at a time; the channel,
 * buzzer and latch time lists open over the rows, the alarm outputs open their screen.
 */
public class FaceAlarmSettingActivity extends FaceBaseActivity<FacealarmsettingBinding, FaceAlarmSettingViewModel>
        implements OnFragmentInteractionListener {

    private MultipleItemAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The rest of this method reads mViewModel and mDataBinding, so both must be set up by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        mDataBinding.facealarmsettingToolbar.setTitle(R.string.FACE_GROUP_EDIT_ALARM);
        mDataBinding.facealarmsettingToolbar.setRightText1Text(R.string.IDS_SAVE);
        mDataBinding.facealarmsettingToolbar.setRightText1TextVisiblity(View.VISIBLE);
        mDataBinding.facealarmsettingToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
        mDataBinding.facealarmsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.facealarmsettingRecycler.addItemDecoration(itemDecoration);
        mDataBinding.facealarmsettingRecycler.setAdapter(getAdapter());
    }

    /**
     * The adapter is built once and then reused. The list handed in is whatever the LiveData holds
     * at that moment, which stays null when refresh found no group bean. Later lists reach the
     * adapter through setNewData in bindViewModel.
     */
    MultipleItemAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultipleItemAdapter(-1, -1, R.layout.layout_textviewtype1, R.layout.layout_switchtype1,
                    mViewModel.getData().getValue(), mViewModel);
        }
        return mAdapter;
    }

    @Override
    protected void bindViewModel() {
        // Each new list replaces the adapter's rows. The observer is tied to this activity's
        // lifecycle, so it stops delivering once the activity is destroyed.
        mViewModel.getData().observe(this, new Observer<List<MultipleItemData>>() {
            @Override
            public void onChanged(@Nullable List<MultipleItemData> multipleItemData) {
                getAdapter().setNewData(multipleItemData);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent == null) return false;
        switch (viewEvent.getType()) {
            case FaceAlarmSettingViewModel.SELECTION_CHANNEL:
            case FaceAlarmSettingViewModel.SELECTION_BUZZER:
            // The three lists share one path. The casts below rely on the view model building
            // these events with a List<MultipleItemData> as data and a String title as sub data.
            case FaceAlarmSettingViewModel.SELECTION_LATCHTIME: {
                List<Integer> layoutList = new ArrayList<>();
                layoutList.add(R.layout.rv_item_selection);
                // The flag is raised before the list opens and lowered again in removeListView, so
                // it mirrors whether a list sits over the rows.
                mViewModel.showSelectionView.set(true);
                ListFragment.showListView(this, getSupportFragmentManager(), ListFragment.SelectionFragment.newInstance(),
                        R.id.facealarmsetting_container, viewEvent.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit,
                        (String) viewEvent.getSubData(), (List<MultipleItemData>) viewEvent.getData(), layoutList,
                        new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(MultipleItemData data) {
                                // The list is closed before the pick is applied, and onSelected
                                // then refreshes the rows behind it.
                                removeListView(getSupportFragmentManager().findFragmentById(R.id.facealarmsetting_container));
                                mViewModel.onSelected(data);
                            }
                        });
                return true;
            }
            case FaceAlarmSettingViewModel.OPEN_ALARM_OUT:
                startActivity(new Intent(this, FaceAlarmOutSettingActivity.class));
                return true;
            default:
                return super.showView(viewEvent);
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity state was saved,
     * at the cost of the removal not being kept across a restore. The flag is lowered even when no
     * fragment was found.
     */
    public void removeListView(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        mViewModel.showSelectionView.set(false);
    }

    @Override
    public void onBack(Fragment sourceFragment) {
        // Only a list closes here, and back from any other fragment is ignored. The toolbar menu
        // is what finishes this screen.
        if (sourceFragment instanceof ListFragment) {
            removeListView(sourceFragment);
        }
    }

    @Override
    public void onFragmentDetach(Fragment source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmsetting;
    }

    @Override
    protected Class<FaceAlarmSettingViewModel> getModelClass() {
        return FaceAlarmSettingViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The activity is passed as both the context and the ViewCallback the view model reports
        // through.
        return new FaceAlarmSettingViewModel.Factory(this, this);
    }
}
