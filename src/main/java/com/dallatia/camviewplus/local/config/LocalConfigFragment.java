/*
 * Shows one list of local setting choices in a RecyclerView and keeps the chosen index in shared
 * preferences. The host creates it with newInstance, then calls initData and
 * setChangeFragInterface before the list is built, because initRvConfig builds the adapter from
 * mConfigList and parent taps call mConfigInterface. On each resume, top-level pages and type 0
 * child pages read the stored index and updateData marks the matching rows. Tapping a parent
 * passes its children to the listener as a new page; tapping a child or plain row stores the
 * choice, and a child tap also goes back.
 */
package com.dallatia.camviewplus.local.config;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalConfigAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.SpUtils;

import java.util.List;

public class LocalConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "LocalConfigFragment";
    private RecyclerView mRvConfig;
    /**
     * Set by casting the attach context, so attaching to any other host throws ClassCastException;
     * it is null after detach.
     */
    private LocalConfigActivity activity;
    private List<LocalConfigItemModel> mConfigList;
    private FragmentChangeListener mConfigInterface;
    private LocalConfigAdapter adapter;
    /**
     * Page type read from the arguments in onResume: 0 uses the stream-type key, 1 the
     * aspect-ratio key, 2 the launch key.
     */
    private int mViewType;
    /**
     * Last index read from preferences; the updateData parameter of the same name shadows it.
     */
    private int index = 0;

    /**
     * onResume reads these two values back under the same keys.
     */
    public static LocalConfigFragment newInstance(int type, boolean isChild) {
        Bundle args = new Bundle();
        args.putInt("localConfigType", type);
        args.putBoolean("localConfigIsChild", isChild);
        LocalConfigFragment fragment = new LocalConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setChangeFragInterface(FragmentChangeListener activity) {
        mConfigInterface = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy, so selection changes made here show up in the
     * caller's models.
     */
    public void initData(List<LocalConfigItemModel> data) {
        mConfigList = data;
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_local_config, container, false);
        mRvConfig = (RecyclerView) view.findViewById(R.id.rv_config);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onAttach and onCreateView, so both activity and mRvConfig are set when the
        // list is built.
        initRvConfig();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (LocalConfigActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume: ");
        mViewType = getArguments().getInt("localConfigType");
        boolean isChild = getArguments().getBoolean("localConfigIsChild", false);
        // A child page re-reads the stored index only for type 0; for other types its selection is
        // the one built from the saved group/device id, then set by clicks.
        if (mConfigList != null && (mViewType == 0 || !isChild)) {
            switch (mViewType) {
                case 0:
                    // When nothing is stored, type 0 falls back to the current product's default
                    // full-window stream type.
                    index = SpUtils.getInt(activity, "configMaxSizeStreamType", ProductSelector.currentProduct.getDefaultStreamTypeInFullWindow());
                    break;
                case 1:
                    index = SpUtils.getInt(activity, "configVideoAspectRatio", 1);
                    break;
                case 2:
                    index = SpUtils.getInt(activity, "configLaunch", ProductSelector.currentProduct.getDefaultLaunchType());
                    break;
                default:
                    break;
            }
            // Example: type 1 with stored value 1 selects the row whose index is 1 and clears
            // every other row; notifyDataSetChanged then redraws them.
            updateData(index);
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void initRvConfig() {
        // The adapter shares mConfigList, so updateData edits appear after notifyDataSetChanged.
        adapter = new LocalConfigAdapter<>(R.layout.item_local_config, mConfigList);
        //类型1：竖直列表
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mRvConfig.addItemDecoration(itemDecoration);
        mRvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvConfig.setAdapter(adapter);
        // Taps on views inside a row arrive in onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Selects rows whose index equals the argument; the page type decides how parent rows and
     * their children are handled.
     */
    private void updateData(int index) {
        switch (mViewType) {
            case 0:
                // Type 0: a matching top-level row is selected. Otherwise a parent row is selected
                // and given the child's title when one of its children matches. Example: with
                // index 3 and a parent whose children have indices 2 and 3, the parent is selected
                // and shows child 3's title.
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        if (model.isParent.get()) {
                            model.setIsSelect(false);
                            model.setTitleValue("");
                            List<LocalConfigItemModel> childModels = model.getmChildItemModel();
                            for (LocalConfigItemModel childModel : childModels) {
                                if (childModel.getIndex() == index) {
                                    childModel.setIsSelect(true);
                                    model.setIsSelect(true);
                                    model.setTitleValue(childModel.title.get());
                                } else {
                                    childModel.setIsSelect(false);
                                }
                            }
                        } else {
                            model.setIsSelect(false);
                        }
                    }
                }
                break;
            case 2:
                // Type 2: selection follows only the top-level index. A selected parent shows the
                // title of its selected child, the last one in list order if several are selected,
                // and unselected parents lose that title.
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                        if (model.isParent.get()) {
                            List<LocalConfigItemModel> childModels = model.getmChildItemModel();
                            for (LocalConfigItemModel childModel : childModels) {
                                if (childModel.getIsSelect()){
                                    model.setTitleValue(childModel.getTitle().get());
                                }
                            }
                        }
                    } else {
                        model.setIsSelect(false);
                        if (model.isParent.get()){
                            model.setTitleValue("");
                        }
                    }
                }
                break;
            default:
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        model.setIsSelect(false);
                    }
                }
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Does nothing when there is no list, the list is empty or the position is negative.
        if (mConfigList != null && mConfigList.size() > 0 && position >= 0) {
            LocalConfigItemModel model = mConfigList.get(position);
            if (model.isParent.get()) {
                List<LocalConfigItemModel> childModel = model.getmChildItemModel();
                if (childModel.size() > 0) {
                    // isFirst stays true only when none of the parent's children is selected yet.
                    boolean isFirst = true;
                    for (LocalConfigItemModel childModel1 : childModel) {
                        if (childModel1.getIsSelect()) {
                            isFirst = false;
                            break;
                        }
                    }

                    // On the launch page the parent's index is stored as the launch type before
                    // its child page opens.
                    if (mViewType == 2) {
                        SpUtils.setInt(activity, "configLaunch", model.getIndex());
                    }

                    // With no child selected yet, the first child becomes the default and is
                    // stored before the page opens.
                    if (isFirst) {
                        if (mViewType == 0) {
                            childModel.get(0).setIsSelect(true);
                            SpUtils.setInt(activity, "configMaxSizeStreamType", childModel.get(0).getIndex());
                        } else if (mViewType == 2) {
                            childModel.get(0).setIsSelect(true);
                            // The tapped parent's index, 1 or 2, picks the group or device id key.
                            if (model.getIndex() == 1) {
                                // The child's value must hold a Long, or this cast throws
                                // ClassCastException.
                                SpUtils.setLong(activity, "configLaunchGroupId", (Long) childModel.get(0).getValue());
                            } else if (model.getIndex() == 2) {
                                SpUtils.setLong(activity, "configLaunchDeviceId", (Long) childModel.get(0).getValue());
                            }
                        }
                    }
                    // Passes the parent's own child list, not a copy, with isChild set to true.
                    mConfigInterface.changeFragment(childModel, true);
                }
            } else {
                // A child row stores its choice and returns to the parent page.
                if (model.getIsChild()) {
                    if (mViewType == 0) {
                        // Here mConfigList is the child page's list, so only its rows are
                        // re-marked.
                        updateData(model.getIndex());
                        SpUtils.setInt(activity, "configMaxSizeStreamType", model.getIndex());
                    } else if (mViewType == 2) {
                        // Type 2 child: clear every row on this page, select the tapped one, and
                        // store its Long value under the group key or device key, chosen by the
                        // parent index.
                        if (model.getParentIndex() == 1) {
                            for (LocalConfigItemModel data : mConfigList) {
                                data.setIsSelect(false);
                            }
                            model.setIsSelect(true);
                            SpUtils.setLong(activity, "configLaunchGroupId", (Long) model.getValue());
                        } else if (model.getParentIndex() == 2) {
                            for (LocalConfigItemModel data : mConfigList) {
                                data.setIsSelect(false);
                            }
                            model.setIsSelect(true);
                            SpUtils.setLong(activity, "configLaunchDeviceId", (Long) model.getValue());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Going back lets the parent page resume; on the launch page, updateData then
                    // copies the selected child's title onto the parent.
                    activity.onBackPressed();
                } else {
                    // Plain row: mark and redraw it, then store its index under the key for this
                    // page type.
                    updateData(model.getIndex());
                    adapter.notifyDataSetChanged();
                    switch (mViewType) {
                        case 0:
                            SpUtils.setInt(activity, "configMaxSizeStreamType", model.getIndex());
                            break;
                        case 1:
                            SpUtils.setInt(activity, "configVideoAspectRatio", model.getIndex());
                            break;
                        case 2:
                            SpUtils.setInt(activity, "configLaunch", model.getIndex());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
