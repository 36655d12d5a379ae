/*
 * Shows the alarm-output switch rows held by FaceAlarmOutSettingViewModel in a vertical list and
 * wires the toolbar, where the menu button asks the host to go back and the right text saves. The
 * host must implement OnFragmentInteractionListener, which onAttach checks, and onDetach tells the
 * host before dropping the reference. The view model comes from its own Factory and is bound to
 * the layout in bindViewModel.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class FaceAlarmOutSettingFragment extends BaseLifecycleFragment<FacealarmoutsettingBinding, FaceAlarmOutSettingViewModel>
{

    private OnFragmentInteractionListener mListener;
    private MultipleItemAdapter mAdapter;
    public static FaceAlarmOutSettingFragment newInstance() {
        FaceAlarmOutSettingFragment fragment = new FaceAlarmOutSettingFragment();
        return fragment;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the status-bar drawable to the host activity once the view exists.
        StatusBarUtils.setTranslucentForActivity(
                getActivity(),
                getResources().getDrawable(R.drawable.shape_statusbar_bg),
                true
        );
        setUpToolBar();
        initRecyclerView();
    }

    @Override protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_facealarmoutsetting;
    }

    @Override public String getLogTAG() {
        return "FaceAlarmOutSettingFragment";
    }

    @Override
    protected Class<FaceAlarmOutSettingViewModel> getModelClass() {
        return FaceAlarmOutSettingViewModel.class;
    }

    @Override protected ViewModelProvider.Factory getFactory() {
        return new FaceAlarmOutSettingViewModel.Factory();
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.facealarmoutsettingRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.facealarmoutsettingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the view model's dataList and the view model itself; item type 301
        // is drawn with layout_switchtype1.
        mAdapter = new MultipleItemAdapter(mViewModel.dataList, mViewModel);
        mAdapter.addItemType(
                301,
                R.layout.layout_switchtype1
        );
        mDataBinding.facealarmoutsettingRecycler.setAdapter(mAdapter);
    }

    private void setUpToolBar(){
        mDataBinding.facealarmoutsettingToolbar
                .setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
                    @Override public void onMenu() {
                        // mListener is set only in onAttach and cleared in onDetach, so this
                        // depends on the fragment still being attached.
                        mListener.onBack(FaceAlarmOutSettingFragment.this);
                    }

                    @Override public void onRightText1() {
                        // The view model shows progress and the result toast.
                        mViewModel.doSave();
                    }
                });
    }

    public void finished(){
        getActivity().finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once on a host that cannot take back and detach requests.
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
        if (mListener != null) {
            // The host is told before the reference is cleared.
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }
}
