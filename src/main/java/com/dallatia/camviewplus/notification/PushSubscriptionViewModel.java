/*
 * Backs the push-notification settings screen for one device. The constructor loads the device
 * from the repository, then builds a tree of alarm-type items on an IO thread and hands it to an
 * expandable adapter that holds the same list. Checkbox clicks reach onItemClickListener, which
 * flips the clicked item, copies the new state down to its children, sends each channel flag to
 * the subscription manager chosen during loading, and then refreshes the parents. Flags only sit
 * in the manager until doSave calls its subscribe on an IO thread and shows the result in a toast.
 * The manager is null until loading finishes, and stays null for one push type, so every call into
 * it is guarded by a null check.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.PushItemBuilder;
import com.dallatia.camviewplus.notification.alarm.PushItemTreeBuilder;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionWithJsonPushManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送设置界面数据处理类
 */
public class PushSubscriptionViewModel extends BaseViewModel {

    /**
     * Log tag, used only when loading the push items fails.
     */
    private static final String TAG = "PushSubscriptionViewModel";

    /**
     * The adapter receives this same list instance in initExpandAdapter, so initData must change
     * it in place (clear, then addAll) rather than assign a new list, or the adapter would keep
     * showing the old one.
     */
    public List<Level0JsonPushItemViewModel> levelDataList = new ArrayList<>();
    /**
     * Created in the constructor before initData runs, so the asynchronous load always has an
     * adapter to notify when it finishes.
     */
    public AlarmTypeSettingExpandableAdapter mExpandAdapter = null;

    /**
     * Set inside initData's background task according to what the device supports; read by every
     * checkbox handler and by doSave.
     */
    private PushSubscriptionManager subscriptionManager;

    /**
     * Singleton repository used only once, to look up the device by its primary key.
     */
    private final DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * May be null if the key matches no device. doSave checks for that, while initData's
     * background task would throw, and RxJava routes that error to the log consumer.
     */
    private RSDevice mRSDevice;//设备信息
    private Context mContext;

    /**
     * Order matters: the adapter must exist before initData starts, because the load's main-thread
     * consumer calls notifyDataSetChanged on it.
     */
    public PushSubscriptionViewModel(Context context, long deviceId, ViewCallback callback) {
        super(callback);
        mContext = context;
        mRSDevice = deviceRepostiory.getDeviceByPrimaryKey(deviceId);
        initExpandAdapter();
        initData();
    }

    private void initExpandAdapter() {
        // Three row layouts, for level 0, level 1 and level 2 items, all drawn from levelDataList.
        mExpandAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_jsonpush_level_0, R.layout.layout_jsonpush_level_1, R.layout.layout_jsonpush_level_2, levelDataList);
        mExpandAdapter.openLoadAnimation(1);
        // onItemClickListener is a field initializer, and those run before this constructor body,
        // so the listener is already non-null when it is registered here.
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
    }

    /**
     * initial device's alarm type setting items
     */
    private void initData() {
        // Builds the item tree off the main thread, then refreshes the adapter on the main thread.
        // Any exception thrown while building, including a null device, is logged instead of
        // crashing the screen.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Stays null for the first push-type branch, and the null check below then leaves
                // the list empty.
                List<Level0JsonPushItemViewModel> dataList = null;

                // Devices with the DallaTia push type get an empty list and `subscriptionManager`
                // stays null, so every checkbox handler and `doSave` return without doing
                // anything.
                if (mRSDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    dataList = null;
                } else if (mRSDevice.checkIsSupportPushJsonParameter()) {
                    subscriptionManager = new SubscriptionWithJsonPushManager(mContext, mRSDevice);
                    dataList = PushItemBuilder.parseJsonPushDataResult(mContext, mRSDevice, subscriptionManager);
                } else {
                    subscriptionManager = new SubscriptionPushManager(mRSDevice);
                    dataList = PushItemTreeBuilder.parseResult(mContext, mRSDevice, subscriptionManager);
                }
                // Clearing before adding makes a repeated load replace the items instead of
                // appending duplicates.
                levelDataList.clear();

                if (dataList != null) {
                    levelDataList.addAll(dataList);
                }
                // The consumer ignores the emitted value and only uses the emission as a signal to
                // refresh the adapter. No onComplete is sent.
                emitter.onNext(levelDataList);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> mExpandAdapter.notifyDataSetChanged(),
                throwable -> Log.e(TAG, "load push items failed", throwable));
    }

    /**
     * Runs after the level-0 item's checked state has already been flipped by the click handler.
     * getRequestType holds a string resource id naming the alarm category, and the switch routes
     * to that category's cascade. An unmatched id leaves only the local checkbox change.
     */
    private void doOnLevel0Checkbox(Level0JsonPushItemViewModel item) {
        // Without a manager, which is the case for DallaTia push devices or before loading
        // finishes, toggling only changes the checkboxes locally.
        if (subscriptionManager == null) return;
        if (item == null) return;
        int type = item.getRequestType();

        switch (type) {
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_HDD:
                updateAlarmEnableByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                updateMotionAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_PERSON:
                updatePersonAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel0(item);
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel0(item);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the level-0 state onto each non-null level-1 child, then sends that child's flag
     * using the child's own getPosition(), not the loop counter. For example, children at
     * positions 0 and 3 produce manager calls with indexes 0 and 3. A null child list sends
     * nothing.
     */
    private void updatePersonAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updatePersonAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    /**
     * Sends one channel's person-alarm flag; index is the child's position as reported by the
     * item.
     */
    private void updatePersonAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updatePersonAlarmChnFlags(bSelected, index);
    }

    /**
     * Unlike the channel categories, each child here carries a small alarm kind as its request
     * type rather than a resource id. Only kinds 0, 2, 3, 4 and 5 are sent to updateAlarmEnable. A
     * child with any other kind, such as 1, gets its checkbox changed but sends nothing.
     */
    private void updateAlarmEnableByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item == null) continue;
            level1Item.obserSelected.set(level0Item.obserSelected.get());
            int type = level1Item.getRequestType();
            switch (type) {
                case 0:
                    updateAlarmEnableByLevel1(0, level1Item.obserSelected.get());
                    break;
                case 2:
                    updateAlarmEnableByLevel1(2, level1Item.obserSelected.get());
                    break;
                case 3:
                    updateAlarmEnableByLevel1(3, level1Item.obserSelected.get());
                    break;
                case 4:
                    updateAlarmEnableByLevel1(4, level1Item.obserSelected.get());
                    break;
                case 5:
                    updateAlarmEnableByLevel1(5, level1Item.obserSelected.get());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes the alarm kind first and the flag second, which is the reverse of the per-channel
     * update methods.
     */
    private void updateAlarmEnableByLevel1(int type, boolean bSelected) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateAlarmEnable(type, bSelected);
    }

    /**
     * Face push is the only three-level category. The level-0 state flows to each level-1 group,
     * and updateFacePushByLevel1 then flows it on to every channel in that group.
     */
    private void updateFacePushByLevel0(Level0JsonPushItemViewModel item) {
        if (item == null) return;

        List<Level1JsonPushItemViewModel> subItems = item.getSubItems();
        if (subItems != null) {
            for (int i = 0; i < subItems.size(); i++) {
                Level1JsonPushItemViewModel level1Item = subItems.get(i);
                if (level1Item != null) {
                    level1Item.obserSelected.set(item.obserSelected.get());
                    updateFacePushByLevel1(level1Item, level1Item.getPosition(), item.obserSelected.get());
                }
            }
        }
    }

    /**
     * Used both by the level-0 cascade and by a direct level-1 click. It sets every level-2 child
     * to bSelected and sends each child with index as the group and the child's position as the
     * channel. Example: a group at position 2 with channels at positions 0 and 1 leads to
     * updateFacePushGrpChnFlags(2, s, 0) and then (2, s, 1).
     */
    private void updateFacePushByLevel1(Level1JsonPushItemViewModel item, int index, boolean bSelected) {
        if (item == null) return;

        List<Level2JsonPushItemViewModel> subItems = item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level2JsonPushItemViewModel level2Item = subItems.get(i);
            if (level2Item != null) {
                level2Item.obserSelected.set(bSelected);
                updateFacePushByLevel2(index, level2Item.obserSelected.get(), level2Item.getPosition());
            }
        }
    }

    /**
     * Argument order for the manager is group position, flag, channel position.
     */
    private void updateFacePushByLevel2(int parentPos, boolean bSelected, int chnPos) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateFacePushGrpChnFlags(parentPos, bSelected, chnPos);
    }

    /**
     * Same cascade pattern as the person alarm: copy the parent state to each child, then send it
     * at the child's position.
     */
    private void updateHumanVehicleAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updateHumanVehicleAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updateHumanVehicleAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateHumanVehicleAlarmChnFlags(bSelected, index);
    }

    /**
     * Same cascade pattern, applied to video-loss channel flags.
     */
    private void updateVideoLossAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updateVideoLossAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updateVideoLossAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateVideoLossAlarmChnFlags(bSelected, index);
    }

    /**
     * Same cascade pattern, applied to the smart-alarm channel flags.
     */
    private void updateSmartAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updateSmartAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updateSmartAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateSmartAlarmChnFlags(bSelected, index);
    }


    /**
     * Same cascade pattern, applied to motion-alarm channel flags.
     */
    private void updateMotionAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updateMotionAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updateMotionAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateMotionAlarmChnFlags(bSelected, index);
    }

    /**
     * Same cascade pattern, applied to PIR-alarm channel flags.
     */
    private void updatePirAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updatePirAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updatePirAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updatePirAlarmChnFlags(bSelected, index);
    }

    /**
     * Same cascade pattern, except that it also returns early when there is no manager, before
     * touching any child checkbox.
     */
    private void updateLowPowerAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (subscriptionManager == null) return;
        if (level0Item == null) return;
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updateLowPowerAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updateLowPowerAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateLowPowerAlarmChnFlags(bSelected, index);
    }


    /**
     * Same cascade pattern, applied to IO-alarm channel flags.
     */
    private void updateIOAlarmByLevel0(Level0JsonPushItemViewModel level0Item) {
        if (level0Item == null) return;

        List<Level1JsonPushItemViewModel> subItems = level0Item.getSubItems();
        if (subItems == null) return;

        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel level1Item = subItems.get(i);
            if (level1Item != null) {
                level1Item.obserSelected.set(level0Item.obserSelected.get());
                updateIOAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
            }
        }
    }

    private void updateIOAlarmByLevel1(boolean bSelected, int index) {
        if (subscriptionManager == null) return;
        subscriptionManager.updateIOAlarmChnFlags(bSelected, index);
    }

    /**
     * Runs after the level-1 item has been flipped. Resource-id request types go to that
     * category's per-channel update at the item's position. Face groups also push the new state
     * down to their channels.
     */
    private void doOnLevel1Checkbox(Level1JsonPushItemViewModel level1Item, int index) {
        if (level1Item == null) return;

        int type = level1Item.getRequestType();
        switch (type) {
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel1(level1Item, level1Item.getPosition(), level1Item.obserSelected.get());
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                updateMotionAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_PERSON:
                updatePersonAlarmByLevel1(level1Item.obserSelected.get(), level1Item.getPosition());
                break;
            default:
                // Request types that match no resource id are treated as alarm kinds from the
                // disk-style group, so the same 0 and 2 to 5 filter as in
                // updateAlarmEnableByLevel0 applies.
                switch (type) {
                    case 0:
                        updateAlarmEnableByLevel1(0, level1Item.obserSelected.get());
                        break;
                    case 2:
                        updateAlarmEnableByLevel1(2, level1Item.obserSelected.get());
                        break;
                    case 3:
                        updateAlarmEnableByLevel1(3, level1Item.obserSelected.get());
                        break;
                    case 4:
                        updateAlarmEnableByLevel1(4, level1Item.obserSelected.get());
                        break;
                    case 5:
                        updateAlarmEnableByLevel1(5, level1Item.obserSelected.get());
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Only face items have a level-2 handler; a level-2 click on any other request type changes
     * the checkbox alone.
     */
    private void doOnLevel2Checkbox(Level2JsonPushItemViewModel level2Item, int parentPos, int chnPos) {
        if (level2Item == null) return;
        if (level2Item.getRequestType() == R.string.NOTIFICATIONS_PUSH_FACE) {
            updateFacePushByLevel2(parentPos, level2Item.obserSelected.get(), chnPos);
        }
    }

    /**
     * Handles taps on both the row bodies and the checkboxes. view.getId() tells the difference
     * between expanding a row and toggling an item.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Taken before the switch, so each case type-checks it with instanceof before casting.
            Object dataItem = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_level0_parent:
                    // row click: toggle expansion
                    if (dataItem instanceof Level0JsonPushItemViewModel) {
                        Level0JsonPushItemViewModel item = (Level0JsonPushItemViewModel) dataItem;
                        // The library's expand and collapse take an animate flag: collapsing runs
                        // without animation and expanding runs with it.
                        boolean isEpanded = item.isExpanded();
                        // A position of -1 means the row is no longer bound to an adapter
                        // position, so nothing is expanded or collapsed.
                        if (position != -1) {
                            if (isEpanded) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                case R.id.cl_level1_parent:
                    // row click: toggle expansion
                    if (dataItem instanceof Level1JsonPushItemViewModel) {
                        Level1JsonPushItemViewModel item = (Level1JsonPushItemViewModel) dataItem;
                        boolean isEpanded = item.isExpanded();
                        if (position != -1) {
                            if (isEpanded) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                case R.id.cb_level0_check:
                    // checkbox click event
                    if (dataItem instanceof Level0JsonPushItemViewModel) {
                        Level0JsonPushItemViewModel item = (Level0JsonPushItemViewModel) dataItem;
                        if (item != null) {
                            // The flip must happen before doOnLevel0Checkbox, because each cascade
                            // reads the parent's new state to set its children.
                            item.obserSelected.set(!item.obserSelected.get());
                            doOnLevel0Checkbox(item);
                        }
                    }
                    break;
                case R.id.cb_level1_check:
                    if (dataItem instanceof Level1JsonPushItemViewModel) {
                        Level1JsonPushItemViewModel item = (Level1JsonPushItemViewModel) dataItem;
                        // Flipped before the manager update, which reads the item's current state.
                        item.obserSelected.set(!item.obserSelected.get());

                        // get parent node index
                        int parentPosition = mExpandAdapter.getParentPosition(item);
                        if (parentPosition < 0)
                            break;              // if parentPosition is invalid, there is no parent node
                        // Guards the adapter lookup; a position at or past the item count is
                        // skipped.
                        if (parentPosition < adapter.getItemCount()) {
                            // if parentPosition is valid, exists parent node
                            Object parentItem = adapter.getItem(parentPosition);
                            if (parentItem instanceof Level0JsonPushItemViewModel) {
                                Level0JsonPushItemViewModel level0Item = (Level0JsonPushItemViewModel) parentItem;
                                int index_1 = level0Item.getSubItemPosition(item);
                                doOnLevel1Checkbox(item, index_1);

                                // Runs after the child has been flipped and sent, so the parent's
                                // state is refreshed from the child's new value.
                                level0Item.updateObserSelected();
                            }
                        }
                    }
                    break;
                case R.id.cb_level2_check:
                    if (dataItem instanceof Level2JsonPushItemViewModel) {
                        Level2JsonPushItemViewModel item = (Level2JsonPushItemViewModel) dataItem;
                        // Flipped first so that the manager update and both ancestor refreshes
                        // below see the new value.
                        item.obserSelected.set(!item.obserSelected.get());
                        // get parent node index
                        int parentPosition = mExpandAdapter.getParentPosition(item);
                        if (parentPosition < 0)
                            break;              // parentPosition is invalid, there is no parent node
                        if (parentPosition < adapter.getItemCount()) {
                            // parentPosition is valid, exists parent node
                            Object parentItem = adapter.getItem(parentPosition);
                            if (parentItem instanceof Level1JsonPushItemViewModel) {
                                Level1JsonPushItemViewModel level1Item = (Level1JsonPushItemViewModel) parentItem;
                                if (level1Item != null) {
                                    // get grandparent node index
                                    int grandParentPosition = mExpandAdapter.getParentPosition(level1Item);
                                    Object grandParentItem = mExpandAdapter.getItem(grandParentPosition);
                                    if (grandParentItem instanceof Level0JsonPushItemViewModel) {
                                        Level0JsonPushItemViewModel level0Item = (Level0JsonPushItemViewModel) grandParentItem;
                                        int index_1 = level0Item.getSubItemPosition(level1Item);
                                        int index_2 = level1Item.getSubItemPosition(item);
                                        // Passes the group's index within the level-0 item and the
                                        // channel's index within its group, which the face-push
                                        // update uses as group and channel.
                                        doOnLevel2Checkbox(item, index_1, index_2);

                                        // The middle level is refreshed before the top, so the
                                        // level-0 item sees the group's updated state.
                                        level1Item.updateObserSelected();
                                        level0Item.updateObserSelected();
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Save device's alarm type setting flag
     */
    public void doSave() {
        // Saving needs a connected device. Without one, a toast is shown and nothing is sent, and
        // any pending flags stay in the manager.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }
        // No manager means nothing to subscribe, as with DallaTia push devices.
        if (subscriptionManager == null)
            return;

        // subscribe runs on an IO thread and its error code comes back to the main thread for the
        // toast.
        Observable.create(new ObservableOnSubscribe<RSDefine.RSErrorCode>() {
            @Override
            public void subscribe(ObservableEmitter<RSDefine.RSErrorCode> emitter) throws Exception {
                // Called from inside the source, so it runs on the IO thread chosen by
                // subscribeOn.
                showProgressDialog();
                // Sends every flag gathered by the checkbox handlers in one call and emits the
                // resulting error code.
                emitter.onNext(subscriptionManager.subscribe());
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<RSDefine.RSErrorCode>() {
            @Override
            public void accept(RSDefine.RSErrorCode errorCode) throws Exception {
                dismissProgressDialog();
                // Only rs_success counts as success; any other code shows the failure toast.
                if (RSDefine.RSErrorCode.rs_success == errorCode) {
                    ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                } else {
                    ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                }
            }
        });
    }

    public void onResume() {

    }
}
