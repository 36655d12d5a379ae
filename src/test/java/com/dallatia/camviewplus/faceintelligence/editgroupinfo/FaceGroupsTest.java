/*
 * Drives the face-group screens and view models against a simulated NVR that the SDK wrapper loads
 * from a devices file. Each test logs in, waits for the channels, and starts a face session on
 * channel 0 through the shared FaceIntelligenceUtil. It then adds a uniquely named group and taps
 * it so the group becomes the strategy's current group, the one the settings view models read.
 * Changes are saved, success is awaited as a toast, and the groups are listed again to read what
 * the device stored. waitFor polls conditions while draining the main looper so replies posted
 * there are handled.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1Binding;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Face groups against the simulated NVR's face store: list, add, delete, modify, alarm options
 * per channel and alarm outputs.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupsTest {

    /**
     * View models here are built on the real test application rather than an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same singleton the view models use, so the strategy and session seen here are theirs.
     */
    private final FaceIntelligenceUtil util = FaceIntelligenceUtil.INSTANCE;

    /**
     * The devices property must be set before login so the SDK wrapper connects to the simulated
     * NVR described in the test resources. Unlike FaceSession.open, this does not wait for the
     * session status. The no-op listener ignores it.
     */
    @Before
    public void openFaceSession() throws InterruptedException {
        ProductSelector.initProduct();
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/face-devices.json").getAbsolutePath());
        DeviceModel model = new DeviceModel();
        model.setDevName("Simulated NVR");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        device.login();
        waitFor(() -> device.isConnected.get() && device.getChannelList().size() > 0);
        util.startHumanFaceParam(device.getChannelList().get(0), status -> { });
    }

    /**
     * The property is cleared so later test classes do not connect to this file's devices.
     */
    @After
    public void closeFaceSession() {
        util.stopHumanFaceParam();
        System.clearProperty("sdkwrapper.devices");
    }

    /**
     * Up to 1000 rounds of a 10 ms sleep and a main-looper drain, about 10 seconds, stop as soon
     * as the condition holds. The final assertion fails the test if the time ran out. A condition
     * that already holds returns without sleeping.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition reached", condition.getAsBoolean());
    }

    /**
     * Same lookup as FaceSession.toastText: Robolectric's record for a plain toast, otherwise the
     * first TextView in its view.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /**
     * Depth first; returns the first TextView's text found, or null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * Returns the bean from the view model's own listing, so it carries the id and defaults the
     * device gave it.
     */
    private GroupBean addGroup(FaceGroupsViewModel groups, String name) throws InterruptedException {
        groups.addGroup(name);
        waitFor(() -> find(groups, name) != null);
        return find(groups, name);
    }

    /**
     * Returns the first group with that name in the view model's current list, or null. Tests use
     * unique names to keep this unambiguous.
     */
    private static GroupBean find(FaceGroupsViewModel groups, String name) {
        for (GroupBean group : groups.groups) {
            if (name.equals(group.getName())) {
                return group;
            }
        }
        return null;
    }

    /** Makes the group the one the settings screens edit, as a tap on its row does. */
    private void open(FaceGroupsViewModel groups, GroupBean group) {
        // The tap's work is posted to the main looper, which is drained here so the strategy holds
        // the group before a settings view model is built.
        groups.onItemClick(groups.groups.indexOf(group));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void groupsAreListedAddedAndDeleted() throws Exception {
        FaceGroupsViewModel groups = new FaceGroupsViewModel(app, null);
        groups.addGroup("Staff");
        waitFor(() -> find(groups, "Staff") != null);
        GroupBean staff = find(groups, "Staff");
        // The device gives a new group a positive id and stores it enabled, value 1.
        assertTrue(staff.getId() > 0);
        assertEquals(1, staff.getEnabled());
        // Display rows run parallel to the groups list, so the group's index also finds its row.
        TextViewType1ItemViewModel row = (TextViewType1ItemViewModel) groups.getData().getValue().get(groups.groups.indexOf(staff));
        assertEquals("Staff", row.viewStatus.tvCenterTextContent.get());

        int before = groups.groups.size();
        groups.deleteGroup(groups.groups.indexOf(staff));
        waitFor(() -> find(groups, "Staff") == null);
        assertEquals(before - 1, groups.groups.size());
        // Both the group list and the display rows must shrink by one.
        assertEquals(before - 1, groups.getData().getValue().size());
    }

    @Test
    public void aGroupWithoutANameIsNotAdded() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Visitors");
        int before = groups.groups.size();
        // A name of only spaces counts as empty and must be refused with a toast.
        groups.addGroup("   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.FACE_GROUP_NAME_EMPTY), toastText());
        // Listing again, then a short sleep and a drain, gives any group that was wrongly sent a
        // chance to show up before the count is compared.
        groups.getGroups();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, groups.groups.size());
    }

    private FaceGroupsViewModel listGroupsAfterAdding(String name) throws InterruptedException {
        FaceGroupsViewModel groups = new FaceGroupsViewModel(app, null);
        addGroup(groups, name);
        return groups;
    }

    @Test
    public void modifiedNameEnabledPolicyAndSimilarityReachTheDevice() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Guests");
        open(groups, find(groups, "Guests"));
        // Built after open, so it edits the current group, "Guests".
        FaceGroupModifyViewModel modify = new FaceGroupModifyViewModel(app, null);
        List<MultipleItemData> rows = modify.getData().getValue();

        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(rows, R.string.FACE_GROUP_EDIT_NAME))
                .viewStatus.etCenterTextContent.set("VIP");
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(rows, R.string.FACE_GROUP_EDIT_SIMILARITY))
                .viewStatus.etCenterTextContent.set("65");
        MultipleItemData enabled = InfoEditItemDataServer.getItemModelByKey(rows, R.string.FACE_GROUP_EDIT_ENABLED);
        // Toggling the enabled switch turns the stored value from 1 to 0, as asserted at the end.
        modify.onSwitchCompatClick(rows.indexOf(enabled));
        // Policy 2 is expected to store DLDP_Advance and to show the channel policy row, checked
        // next.
        modify.setPolicy(2);
        TextViewType1ItemViewModel chnPolicy = (TextViewType1ItemViewModel) InfoEditItemDataServer
                .getItemModelByKey(rows, R.string.FACE_GROUP_EDIT_CHN_POLICY);
        assertEquals(View.VISIBLE, (int) chnPolicy.viewStatus.itemVisibility.get());
        modify.doSave();
        waitFor(() -> app.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toastText()));

        // Values are read back from a fresh device listing, not from the view model's copies.
        groups.getGroups();
        waitFor(() -> find(groups, "VIP") != null);
        GroupBean vip = find(groups, "VIP");
        assertEquals(65, vip.getSimilarity());
        assertEquals(0, vip.getEnabled());
        assertEquals(AiDefine.LinkDecision.DLDP_Advance.getValue(), vip.getPolicy());
    }

    @Test
    public void aClosedGroupSettingsScreenLeavesNoReplyCallbackBehind() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Guards");
        open(groups, find(groups, "Guards"));
        // A first settings screen is fully destroyed before a second one saves. If the destroyed
        // screen left a reply callback, the save would add a second toast.
        Robolectric.buildActivity(FaceGroupModifyActivity.class).setup().pause().stop().destroy();
        ActivityController<FaceGroupModifyActivity> screen = Robolectric.buildActivity(FaceGroupModifyActivity.class).setup();
        // Toasts are counted from here, so only the second screen's save counts.
        int before = ShadowToast.shownToastCount();
        screen.get().findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> app.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toastText()));
        // the device answers in order: once the groups are listed again, every reply to the save was handed out
        groups.groups.clear();
        // The list was emptied just above, so find succeeds only once this fresh listing arrives,
        // after every save reply.
        groups.getGroups();
        waitFor(() -> find(groups, "Guards") != null);
        // Exactly one toast for the one save.
        assertEquals(before + 1, ShadowToast.shownToastCount());
        screen.pause().stop().destroy();
    }

    @Test
    public void aGroupSaveAfterAChannelPolicySaveShowsOneSaved() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Porters");
        open(groups, find(groups, "Porters"));
        // A channel policy save runs first and its screen is destroyed. A callback it left behind
        // would add a second toast to the group save below.
        ActivityController<ChannelPolicyActivity> policy = Robolectric.buildActivity(ChannelPolicyActivity.class).setup();
        policy.get().findViewById(R.id.tv_righttext1).performClick();
        waitFor(() -> app.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toastText()));
        policy.pause().stop().destroy();
        ActivityController<FaceGroupModifyActivity> screen = Robolectric.buildActivity(FaceGroupModifyActivity.class).setup();
        int before = ShadowToast.shownToastCount();
        screen.get().findViewById(R.id.tv_righttext1).performClick();
        // Any new toast counts here, so a wrong second message would also be caught by the count
        // below.
        waitFor(() -> ShadowToast.shownToastCount() > before);
        // the device answers in order: once the groups are listed again, every reply to the save was handed out
        groups.groups.clear();
        groups.getGroups();
        waitFor(() -> find(groups, "Porters") != null);
        assertEquals(before + 1, ShadowToast.shownToastCount());
        screen.pause().stop().destroy();
    }

    @Test
    public void aSimilarityOutsideOneToHundredIsRefused() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Drivers");
        GroupBean drivers = find(groups, "Drivers");
        open(groups, drivers);
        FaceGroupModifyViewModel modify = new FaceGroupModifyViewModel(app, null);
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(modify.getData().getValue(),
                R.string.FACE_GROUP_EDIT_SIMILARITY)).viewStatus.etCenterTextContent.set("150");
        modify.doSave();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.FACE_GROUP_SIMILARITY_RANGE), toastText());
        // The group bean keeps the device's similarity, so the refused value was never copied into
        // it.
        assertEquals(drivers.getSimilarity(), modify.getGroupBean().getSimilarity());
    }

    @Test
    public void channelAlarmOptionsAreKeptPerChannelAndSaved() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Night shift");
        open(groups, find(groups, "Night shift"));
        FaceAlarmSettingViewModel alarm = new FaceAlarmSettingViewModel(app, null);
        AbsFaceGroupInfoStrategy strategy = util.getGroupInfoStrategy();

        // A hand-built row that stands in for picking channel 1. Its data is the channel index,
        // and TYPE_CHANNEL routes it to channel handling.
        MultipleItemData channel1 = new com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel();
        channel1.setData(1);
        channel1.setDataType(FaceAlarmSettingViewModel.TYPE_CHANNEL);
        alarm.onSelected(channel1);
        List<MultipleItemData> rows = alarm.getData().getValue();
        MultipleItemData email = InfoEditItemDataServer.getItemModelByKey(rows, R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL);
        // The email switch is turned on while channel 1 is the selected channel.
        alarm.onSwitchCompatClick(rows.indexOf(email));
        MultipleItemData buzzer = new com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel();
        // Buzzer option 3 is chosen for channel 1. The buzzer row must then show entry 3 of the
        // strategy's buzzer texts.
        buzzer.setData(3);
        buzzer.setDataType(FaceAlarmSettingViewModel.TYPE_BUZZER);
        alarm.onSelected(buzzer);

        assertEquals(strategy.getBuzzerArr()[3], ((TextViewType1ItemViewModel) InfoEditItemDataServer
                .getItemModelByKey(alarm.getData().getValue(), R.string.FACE_GROUP_EDIT_ALARM_BUZZER))
                .viewStatus.tvCenterTextContent.get());
        assertTrue(((SwitchType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(alarm.getData().getValue(),
                R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL)).viewStatus.switchRighCheck.get());
        alarm.doSave();
        waitFor(() -> app.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toastText()));

        groups.getGroups();
        waitFor(() -> find(groups, "Night shift").getPolicyConfigs() != null);
        PolicyConfigsBean saved = (PolicyConfigsBean) find(groups, "Night shift").getPolicyConfigs().get(0);
        // The email setting is stored as a bit mask: 0b10 has only bit 1 set, which is channel 1,
        // the channel selected above.
        assertEquals(0b10, (int) saved.getSendEmail().get(0));
        assertEquals(3, (int) saved.getChnBuzzerOpt().get(1));
        // The buzzer options are a per-channel list: channel 1 holds 3, and channel 0, never
        // touched, stays 0.
        assertEquals(0, (int) saved.getChnBuzzerOpt().get(0));
    }

    @Test
    public void alarmOutputSwitchesAreSaved() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Doors");
        open(groups, find(groups, "Doors"));
        // Channel 2 is set directly on the strategy instead of through a pick row.
        util.getGroupInfoStrategy().setChannel(2);
        FaceAlarmOutSettingViewModel alarmOut = new FaceAlarmOutSettingViewModel();
        int firstOutput = -1;
        // The first row with data type 1 is taken as the first local alarm output's switch.
        for (int i = 0; i < alarmOut.dataList.size() && firstOutput < 0; i++) {
            if (alarmOut.dataList.get(i).getDataType() == 1) {
                firstOutput = i;
            }
        }
        assertTrue("a row for the first local alarm output", firstOutput >= 0);
        // onResume runs before the switch is toggled.
        alarmOut.onResume(null);
        alarmOut.onSwitchCompatClick(firstOutput);
        alarmOut.doSave();
        waitFor(() -> app.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toastText()));

        groups.getGroups();
        waitFor(() -> find(groups, "Doors").getPolicyConfigs() != null);
        PolicyConfigsBean saved = (PolicyConfigsBean) find(groups, "Doors").getPolicyConfigs().get(0);
        assertNotNull(saved.getChnAlarmOut());
        // The first entry holds 0b100, only bit 2, which matches channel 2 set above. The second
        // entry stays zero.
        assertEquals(0b100, (int) saved.getChnAlarmOut().get(0).get(0));
        assertFalse(saved.getChnAlarmOut().get(1).get(0) != 0);
    }

    @Test
    public void aFacesFieldsAreModifiedOnTheDevice() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Family");
        GroupBean family = find(groups, "Family");
        open(groups, family);
        AIHelper helper = new AIHelper(util);
        FaceInfoBean ann = new FaceInfoBean();
        ann.setName("Ann");
        ann.setGrpId(family.getId());
        List<String> added = new ArrayList<>();
        // The face is added directly through AIHelper, and the callback collects the ids the
        // device assigned.
        helper.aiAddFaces(Collections.singletonList(ann), "AI_addFaces", "AI_addFaces", 0, 0, new FaceSimpleDataCallBack() {
            @Override
            public void aiAddFacesCallback(Object tag, int count, List<Integer> result, List<String> ids) {
                added.addAll(ids);
            }
        });
        waitFor(() -> !added.isEmpty());
        // Ids arrive as decimal strings. The parsed id lets the edit and the read-back target this
        // exact face.
        ann.setId(Long.parseLong(added.get(0)));

        FaceInfoModifyViewModel modify = new FaceInfoModifyViewModel(app);
        // The view model starts from this bean, so unchanged fields such as the group id are sent
        // as they are.
        modify.setOriginFaceInfoBean(0, ann);
        List<MultipleItemData> rows = modify.getData().getValue();
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(rows, R.string.FACE_FACES_ADD_NAME))
                .viewStatus.etCenterTextContent.set("Anna");
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(rows, R.string.FACE_FACES_ADD_AGE))
                .viewStatus.etCenterTextContent.set("30");
        modify.doSave();
        waitFor(() -> app.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toastText()));

        List<FaceInfoBean> stored = new ArrayList<>();
        // The face is read back by id from the device, so the asserts check what was stored and
        // not the edited bean.
        helper.getAddedFacesById(Collections.singletonList(ann.getId()), 0, 1, 1, new FaceSimpleDataCallBack() {
            @Override
            public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callBack) {
                stored.addAll(callBack.getData().getFaceInfo());
            }
        });
        waitFor(() -> !stored.isEmpty());
        assertEquals("Anna", stored.get(0).getName());
        assertEquals(30, stored.get(0).getAge());
        assertEquals(family.getId(), stored.get(0).getGrpId());
    }

    @Test
    public void theGroupsScreenShowsARowPerGroupAndATapOpensItsSettings() throws Exception {
        listGroupsAfterAdding("Cleaners");
        // The screen gets its own view model from ViewModelProviders. It lists the device's
        // groups, including the one added above.
        FaceGroupsActivity screen = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        FaceGroupsViewModel groups = ViewModelProviders.of(screen).get(FaceGroupsViewModel.class);
        waitFor(() -> find(groups, "Cleaners") != null);
        RecyclerView rows = screen.findViewById(R.id.facegroups_recycler);
        // Measuring and laying out the list makes the RecyclerView create child views. Without
        // this, getChildAt would have nothing to return.
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(groups.groups.size(), rows.getAdapter().getItemCount());

        int position = groups.groups.indexOf(find(groups, "Cleaners"));
        LayoutTextviewtype1Binding row = DataBindingUtil.getBinding(rows.getChildAt(position));
        // The group's name is the second child of the row's content view.
        assertEquals("Cleaners", ((TextView) row.contentview.getChildAt(1)).getText().toString());
        row.contentview.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FaceGroupModifyActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A tap on the row must make this group the strategy's current group before the settings
        // screen opens.
        assertEquals("Cleaners", util.getGroupInfoStrategy().getGroupBean().getName());
    }

    @Test
    public void theAlarmOutputScreenKeepsOnePageWhenItIsRecreated() throws Exception {
        FaceGroupsViewModel groups = listGroupsAfterAdding("Gates");
        open(groups, find(groups, "Gates"));
        ActivityController<FaceAlarmOutSettingActivity> screen = Robolectric.buildActivity(FaceAlarmOutSettingActivity.class).setup();
        // turned sideways: the screen is built again from its saved state
        screen.recreate();
        // The recreated screen's fragment work is posted, and draining the looper lets it run
        // before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();
        int pages = 0;
        // Only fragments of the alarm output page are counted. Exactly one must exist after the
        // screen is recreated.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FaceAlarmOutSettingFragment) {
                pages++;
            }
        }
        assertEquals(1, pages);
        screen.pause().stop().destroy();
    }
}
