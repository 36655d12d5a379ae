/*
 * Shows the editable settings of one face group and turns the view model's events into overlays or
 * other screens. Rows and the toolbar title come from the view model's LiveData, and the adapter
 * is built once and then fed new lists. Choosing a policy and setting the per-channel alarm
 * switches each open a ListFragment in facegroupmodify_container through the child fragment
 * manager. showSelectionView is raised while such a list is open. The host must implement
 * OnFragmentInteractionListener, and the toolbar menu button hands control back to it.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings rows of one face group; the policy and the channel alarm lists open over the rows,
 * the alarm settings, per-channel policy and face list open their screens.
 */
public class FaceGroupModifyFragment extends BaseLifecycleFragment<FaceGroupModifyBinding, FaceGroupModifyViewModel>
        implements OnFragmentInteractionListener {

    private static final String TAG = "FaceGroupModifyFragment";
    private MultipleItemAdapter mAdapter;
    private OnFragmentInteractionListener mListener;

    public static FaceGroupModifyFragment newInstance() {
        return new FaceGroupModifyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach when the host cannot receive onBack. FaceGroupModifyActivity does
        // implement the listener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host is told before the reference is dropped, so no later callback from this
        // fragment reaches a detached host.
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding.facegroupmodifyToolbar.setRightText1Text(R.string.IDS_SAVE);
        mDataBinding.facegroupmodifyToolbar.setRightText1TextVisiblity(View.VISIBLE);
        mDataBinding.facegroupmodifyToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // Leaving is the host's decision, and FaceGroupModifyActivity finishes on this
                // call.
                mListener.onBack(FaceGroupModifyFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
        mDataBinding.facegroupmodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.facegroupmodifyRecycler.addItemDecoration(itemDecoration);
        mDataBinding.facegroupmodifyRecycler.setAdapter(getAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the alarm or channel policy screens shows what they changed.
        mViewModel.refresh();
    }

    /**
     * The adapter is built once with four row layouts. Its first list is whatever the LiveData
     * holds when the view is created, and later lists arrive through setNewData.
     */
    MultipleItemAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1, R.layout.layout_edittexttype2,
                    R.layout.layout_textviewtype1, R.layout.layout_switchtype1, mViewModel.getData().getValue(), mViewModel);
        }
        return mAdapter;
    }

    @Override
    protected void bindViewModel() {
        // Both observers are tied to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        mViewModel.getData().observe(this, new Observer<List<MultipleItemData>>() {
            @Override
            public void onChanged(@Nullable List<MultipleItemData> multipleItemData) {
                getAdapter().setNewData(multipleItemData);
            }
        });
        mViewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                mDataBinding.facegroupmodifyToolbar.setTitle(title);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // A null event is reported as not handled. Every case below that breaks counts as handled.
        if (viewEvent == null) return false;
        switch (viewEvent.getType()) {
            case FaceGroupModifyViewModel.SELECTION_POLICY: {
                List<Integer> layoutList = new ArrayList<>();
                layoutList.add(R.layout.rv_item_selection);
                showList(ListFragment.SelectionFragment.newInstance(), viewEvent, layoutList, new ListViewModel.OnListViewListener() {
                    @Override
                    public void onItemClick(MultipleItemData data) {
                        removeListView(getChildFragmentManager().findFragmentById(R.id.facegroupmodify_container));
                        // The picked item's data must be an Integer.
                        mViewModel.setPolicy((Integer) data.getData());
                    }
                });
                break;
            }
            case FaceGroupModifyViewModel.SAVESWITCH_GROUP_CHANNELALARM: {
                List<Integer> layoutList = new ArrayList<>();
                layoutList.add(R.layout.rv_item_saveswitch);
                showList(ListFragment.SaveSwitchFragment.newInstance(), viewEvent, layoutList, new ListViewModel.OnListViewListener() {
                    @Override
                    public boolean onSwich(MultipleItemData data) {
                        // Only the item's own switch is flipped, and nothing reaches the view
                        // model until onSave. A null state counts as off, so null becomes true.
                        if (data instanceof SaveSwitchItemViewModel) {
                            SaveSwitchItemViewModel vm = (SaveSwitchItemViewModel) data;
                            vm.switchField.set(!Boolean.TRUE.equals(vm.switchField.get()));
                        }
                        // Reports the toggle as handled whatever the item type is.
                        return true;
                    }

                    @Override
                    public boolean onSave(List<MultipleItemData> data) {
                        // The whole list, toggled and untouched items alike, goes to the view
                        // model before the list closes.
                        mViewModel.saveChannelAlarm(data);
                        removeListView(getChildFragmentManager().findFragmentById(R.id.facegroupmodify_container));
                        return true;
                    }
                });
                break;
            }
            // These events open other screens. On return, onResume refreshes the rows.
            case FaceGroupModifyViewModel.OPEN_CHANNEL_POLICY:
                startActivity(new Intent(getContext(), ChannelPolicyActivity.class));
                break;
            case FaceGroupModifyViewModel.OPEN_ALARM_SETTING:
                startActivity(new Intent(getContext(), FaceAlarmSettingActivity.class));
                break;
            case FaceGroupModifyViewModel.OPEN_FACE_LIST:
                startActivity(new Intent(getContext(), FaceListActivity.class));
                break;
            default:
                return super.showView(viewEvent);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void showList(ListFragment fragment, ViewEvent viewEvent, List<Integer> layouts,
                          ListViewModel.OnListViewListener listener) {
        mViewModel.showSelectionView.set(true);
        // The unchecked casts rely on the view model building these events with a
        // List<MultipleItemData> as data and a String title as sub data. The event type is passed
        // along unchanged.
        ListFragment.showListView(getActivity(), getChildFragmentManager(), fragment, R.id.facegroupmodify_container,
                viewEvent.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit, (String) viewEvent.getSubData(),
                (List<MultipleItemData>) viewEvent.getData(), layouts, listener);
    }

    public void removeListView(Fragment fragment) {
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal happen even after state was saved. The flag
            // drops even when no list was found.
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        mViewModel.showSelectionView.set(false);
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only lists are closed here, and other sources are ignored.
        if (fragment instanceof ListFragment) {
            removeListView(fragment);
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }

    @Override
    protected Class<FaceGroupModifyViewModel> getModelClass() {
        return FaceGroupModifyViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The view model gets the host activity as its context. When that activity is not a
        // ViewCallback, null is passed in its place.
        return new FaceGroupModifyViewModel.Factory(getActivity(),
                getActivity() instanceof ViewCallback ? (ViewCallback) getActivity() : null);
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_facegroupmodify;
    }
}
