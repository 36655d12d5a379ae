/*
 * A reusable list screen. The static showListView writes the title, rows, row layout ids and a
 * listener into the activity's ListViewModel, then adds the fragment in a back-stacked
 * transaction. When the view is created, the fragment styles the status bar, wires the toolbar and
 * builds a RecyclerView over the view model's observable list, while the title LiveData keeps the
 * toolbar title current. The host, either a parent fragment or the activity, must implement
 * OnFragmentInteractionListener: it receives toolbar back presses and a detach notice. The three
 * nested subclasses differ only in the toolbar's right text button.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.AnimRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.ListBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ListFragment extends BaseLifecycleFragment<ListBinding, ListViewModel> {

    private static final String TAG = "ListFragment";
    /**
     * Rebuilt on each setupRecyclerView call; it reads rows from the view model's list and
     * registered layout ids.
     */
    private MultipleItemAdapter mAdapter;
    /**
     * Set in onAttach and cleared in onDetach; the toolbar menu handler calls it without a null
     * check, so back presses rely on the fragment still being attached.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void bindViewModel() {
        // Observed with the fragment as lifecycle owner; LiveData delivers its latest value when
        // the observer becomes active, so a title set by showListView before the fragment existed
        // still reaches the toolbar.
        mViewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mDataBinding.selectionToolbar.setTitle(s);
            }
        });
    }

    @Override
    protected Class<ListViewModel> getModelClass() {
        return ListViewModel.class;
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setTranslucentForActivity(getActivity(), getResources()
                .getDrawable(R.drawable.shape_statusbar_bg), true);

        setupToolbar();

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Vertical divider drawn with shape_line between rows of the linear list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mDataBinding.selectionRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The view model is passed alongside the rows; ListViewModel implements
        // OnItemClickCallback, which the item models call with their position.
        mAdapter = new MultipleItemAdapter(mViewModel.getDatas(), mViewModel);

        // Each layout id is registered as both item type and layout, matching item models whose
        // getItemType returns their layout id; for example, a CheckItemViewModel row has type
        // R.layout.rv_item_check.
        for (Integer layout : mViewModel.getLayouts()) {
            mAdapter.addItemType(layout, layout);
        }

        mDataBinding.selectionRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A nested fragment reports to its parent fragment and a top-level one to its activity; a
        // host without the interface fails at attach time with a RuntimeException rather than
        // later on a toolbar tap.
        if (getParentFragment() != null) {
            //如果是在Fragment中
            if (getParentFragment() instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) getParentFragment();
            } else {
                throw new RuntimeException(getParentFragment().toString() + " must implement OnFragmentInteractionListener.");
            }
        } else {
            //如果是在Activity中
            if (context instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host is told which fragment left before the reference is dropped, so it can release
        // any state tied to this instance.
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    /**
     * Subclasses override this, call super first to keep the back and right-text handlers, then
     * set the right text button's visibility and label.
     */
    protected void setupToolbar(){
        mDataBinding.selectionToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(ListFragment.this);
            }

            @Override
            public void onRightText1() {
                // The boolean from doSave is ignored here; the fragment stays open whatever the
                // listener returns.
                mViewModel.doSave();
            }
        });
    }

    public static void showListView(
            FragmentActivity fragmentActivity,
            FragmentManager fragmentManager,
            ListFragment listFragment,
            @IdRes int viewId,
            String addToBackStackName,
            String title,
            List<MultipleItemData> data,
            List<Integer> itemLayouts,
            ListViewModel.OnListViewListener onListViewListener){
        // Passing 0 for both animation ids gives the transaction no custom animation.
        showListView(fragmentActivity, fragmentManager, listFragment, viewId, addToBackStackName, 0, 0, title, data, itemLayouts, onListViewListener);
    }

    /**
     * All four view model setters run before the transaction, so the data is in place before the
     * fragment's view is built. commitAllowingStateLoss still commits after the activity has saved
     * its state, at the cost of the transaction not surviving a state restore.
     */
    public static void showListView(
            FragmentActivity fragmentActivity,
            FragmentManager fragmentManager,
            ListFragment listFragment,
            @IdRes int viewId,
            String addToBackStackName,
            @AnimRes int enter,
            @AnimRes int exit,
            String title,
            List<MultipleItemData> data,
            List<Integer> itemLayouts,
            ListViewModel.OnListViewListener onListViewListener){
        // ViewModelProviders.of(activity).get returns the same cached instance for each call with
        // the same class, so the four lookups all update one ListViewModel.
        ViewModelProviders.of(fragmentActivity).get(ListViewModel.class).setTitle(title);
        ViewModelProviders.of(fragmentActivity).get(ListViewModel.class).setData(data);
        ViewModelProviders.of(fragmentActivity).get(ListViewModel.class).setLayouts(itemLayouts);
        ViewModelProviders.of(fragmentActivity).get(ListViewModel.class).setOnListViewListener(onListViewListener);
        // The fragment is added over the container (nothing hidden) with both animation ids, and
        // the transaction is added to the back stack under addToBackStackName.
        fragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit, enter, exit)
                .add(viewId, listFragment, addToBackStackName)
                .addToBackStack(addToBackStackName)
                .commitAllowingStateLoss();
    }

    /**
     * Plain picker: the right text button is hidden, so only row taps and back produce events.
     */
    public static class SelectionFragment extends ListFragment{
        public static SelectionFragment newInstance() {
            return new SelectionFragment();
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.selectionToolbar.setRightText1TextVisiblity(View.GONE);
        }
    }

    /**
     * Shows a confirm button on the right, which calls the view model's doSave.
     */
    public static class CheckFragment extends ListFragment {
        public static CheckFragment newInstance() {
            return new CheckFragment();
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.selectionToolbar.setRightText1TextVisiblity(View.VISIBLE);
            mDataBinding.selectionToolbar.setRightText1Text(R.string.IDS_CONFIRM);
        }
    }

    /**
     * Same confirm flow as CheckFragment, labelled IDS_SAVE for rows with switches.
     */
    public static class SaveSwitchFragment extends ListFragment {
        public static SaveSwitchFragment newInstance() {
            return new SaveSwitchFragment();
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.selectionToolbar.setRightText1TextVisiblity(View.VISIBLE);
            mDataBinding.selectionToolbar.setRightText1Text(R.string.IDS_SAVE);
        }
    }
}
