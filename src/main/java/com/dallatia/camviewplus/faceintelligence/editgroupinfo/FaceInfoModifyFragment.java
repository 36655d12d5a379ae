/*
 * Shows an editable list of face-group fields in a RecyclerView, kept in step with the view
 * model's observed item list, under a toolbar whose menu button asks the host to go back and whose
 * right text triggers a save. Sex, country and channel-alarm events open a child list fragment in
 * the container view. A pick or switch is written back to the view model, and closing the child
 * clears the showSelectionView flag. The host context must implement
 * OnFragmentInteractionListener; it is told about back presses and about this fragment's detach.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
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
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceInfoModifyFragment extends BaseLifecycleFragment<FaceInfoModifyBinding, FaceInfoModifyViewModel> implements OnFragmentInteractionListener {
    private static final String TAG = "FaceInfoModifyActivity";
    /**
     * Created lazily by getAdapter, so the data observer and initRecyclerView share one instance
     * whichever runs first.
     */
    MultipleItemAdapter mAdapter;
    private OnFragmentInteractionListener mListener;

    public FaceInfoModifyFragment() {
    }

    public static FaceInfoModifyFragment newInstance() {
        return new FaceInfoModifyFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        // The toolbar title is read once from the title's current value, so it shows only what the
        // view model holds at this point.
        setUpToolBar();
        initRecyclerView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once with a
        // RuntimeException, so later mListener calls can rely on a host.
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
        // Clearing the reference after notifying means the host hears about this detach only once.
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    protected void bindViewModel() {
        // The observer is bound to this fragment's lifecycle, and each list it receives replaces
        // the adapter's whole data set.
        mViewModel.getData().observe(this, new Observer<List<MultipleItemData>>() {
            @Override
            public void onChanged(@Nullable List<MultipleItemData> multipleItemData) {
                getAdapter().setNewData(multipleItemData);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceInfoModifyViewModel> getModelClass() {
        return FaceInfoModifyViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceInfoModifyViewModel.Factory(getActivity());
    }

    MultipleItemAdapter getAdapter() {
        if (mAdapter == null) {
            // The first items come from whatever the LiveData holds now, and the view model is
            // passed in with them; later lists arrive through the observer in bindViewModel.
            mAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1,R.layout.layout_edittexttype2,R.layout.layout_textviewtype1,-1,mViewModel.getData().getValue(),mViewModel);
        }
        return mAdapter;
    }

    private void initRecyclerView() {
        // The application context is used for the layout manager and divider, so neither holds the
        // activity.
        mDataBinding.faceinfomodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext().getApplicationContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.faceinfomodifyRecycler.addItemDecoration(itemDecoration);
        mDataBinding.faceinfomodifyRecycler.setAdapter(getAdapter());
    }

    private void setUpToolBar() {
        mDataBinding.faceinfomodifyToolbar.setTitle(mViewModel.getTitle().getValue());
        mDataBinding.faceinfomodifyToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(FaceInfoModifyFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        if (viewEvent == null) return false;
        switch (viewEvent.getType()) {
            // These type strings begin with a space and must match the event types exactly. Both
            // cases reuse one selection fragment, with the event's subData as its title and its
            // data as the items.
            case " selected sex":
            case " selected country": {
                // Set before showing the list; removeListView resets it when the child is closed.
                mViewModel.showSelectionView.set(true);
                List<Integer> layoutList = new ArrayList<>();
                layoutList.add(R.layout.rv_item_selection);
                ListFragment.showListView(getActivity(), getChildFragmentManager(), ListFragment.SelectionFragment.newInstance(), R.id.faceinfomodify_container, viewEvent.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit, (String) viewEvent.getSubData(), (List<MultipleItemData>) viewEvent.getData(), layoutList, new ListViewModel.OnListViewListener() {
                    @Override
                    public void onItemClick(MultipleItemData data) {
                        onSelected(data);
                    }
                });
                break;
            }
            case "save switch channel alarm": {
                mViewModel.showSelectionView.set(true);
                List<Integer> layoutList = new ArrayList<>();
                layoutList.add(R.layout.rv_item_saveswitch);
                String title = getResources().getString(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
                //单独生成一个缓存数据
                final List<Integer> list=new ArrayList<>();
                list.addAll(mViewModel.getFaceEnableChannelAlarm());
                ListFragment.showListView(getActivity(), getChildFragmentManager(), ListFragment.SaveSwitchFragment.newInstance(), R.id.faceinfomodify_container, viewEvent.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit,title, (List<MultipleItemData>) viewEvent.getData(), layoutList, new ListViewModel.OnListViewListener() {
                    @Override
                    public boolean onSwich(MultipleItemData data) {
                        // Items of other types are ignored, but the switch still reports as
                        // handled.
                        if (data instanceof SaveSwitchItemViewModel ){
                            SaveSwitchItemViewModel vm= (SaveSwitchItemViewModel) data;
                            // The switch is flipped first and the new state is passed on. For
                            // example, an off switch on a channel turns on, and that channel
                            // number goes to setFaceEnableChannelAlarm with true.
                            vm.switchField.set(!vm.switchField.get());
                            mViewModel.setFaceEnableChannelAlarm(list,((RSChannel)vm.getData()).getModel().getChannelNO(),vm.switchField.get());
                        }
                        return true;
                    }
                    @Override
                    public boolean onSave(List<MultipleItemData> data) {
                        // Saving does not close the list here; that happens through onBack or
                        // removeListView.
                        mViewModel.saveFaceEnableChannelAlarm(list);
                        return true;
                    }

                });
                break;
            }
            default:
                return super.showView(viewEvent);
        }
        // Only the cases handled here return true; every other type is left to the base class.
        return true;
    }

    public void removeListView(Fragment fragment) {
        if (fragment != null) {
            // commitAllowingStateLoss lets the child be removed even after state is saved. The
            // flag is cleared even when no fragment was found.
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        mViewModel.showSelectionView.set(false);
    }

    private void onSelected(final MultipleItemData data) {
        // Whatever sits in the container is removed before the choice is applied.
        removeListView(getChildFragmentManager().findFragmentById(R.id.faceinfomodify_container));
        // Data type 1 carries an Integer sex and type 2 a String country. Any other type only
        // closes the list.
        switch (data.getDataType()) {
            case 1:
                mViewModel.setSex((Integer) data.getData());
                break;
            case 2:
                mViewModel.setCountry((String) data.getData());
                break;
        }
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only ListFragment children are removed; a back request for any other fragment is
        // ignored.
        if (fragment instanceof ListFragment) {
            removeListView(fragment);
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faceinfomodify;
    }


}
