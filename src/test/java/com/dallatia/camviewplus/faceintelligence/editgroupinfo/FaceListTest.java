/*
 * Drives the group face list, channel policy and groups view models against a simulated NVR
 * described by a JSON resource. A real device login and face-parameter session are opened before
 * each test and closed after it. Helpers create groups through the groups view model, add faces
 * directly on the device through AIHelper, and read a group's faces back with a search followed by
 * a fetch. All of these wait on callbacks that arrive off the main thread. waitFor and settles
 * pump the main looper while polling, because view-model updates are posted there. Each test
 * selects a group with groups.onItemClick before it builds a list or policy model.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The faces of a group against the simulated NVR's face store: paged in, deleted and moved to
 * another group from edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceListTest {

    /**
     * A shared singleton: the session started in setup, and every callback the helpers register
     * and remove, all go through this one instance.
     */
    private final FaceIntelligenceUtil util = FaceIntelligenceUtil.INSTANCE;
    private Activity activity;
    private FaceGroupsViewModel groups;

    @Before
    public void openFaceSession() throws InterruptedException {
        ProductSelector.initProduct();
        // The simulated SDK takes its device list from this property, so it is set before login;
        // closeFaceSession clears it again.
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/face-devices.json").getAbsolutePath());
        DeviceModel model = new DeviceModel();
        model.setDevName("Face NVR");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        device.login();
        // Login completes asynchronously, and the face session needs the first channel, which is
        // only listed once the device is connected.
        waitFor(() -> device.isConnected.get() && device.getChannelList().size() > 0);
        // The session opens on channel 0 with a status listener that ignores every update.
        util.startHumanFaceParam(device.getChannelList().get(0), status -> { });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        groups = new FaceGroupsViewModel(activity, null);
    }

    @After
    public void closeFaceSession() {
        util.stopHumanFaceParam();
        System.clearProperty("sdkwrapper.devices");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 1000 times, 10 ms apart (about 10 s), and idles the main looper after each
        // sleep so posted updates land; the assert below fails the test if the condition never
        // held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition reached", condition.getAsBoolean());
    }

    private GroupBean group(String name) throws InterruptedException {
        // addGroup replies asynchronously, so the group is looked up by name until it shows up;
        // with duplicate names the first match is returned.
        groups.addGroup(name);
        waitFor(() -> find(name) != null);
        return find(name);
    }

    private GroupBean find(String name) {
        for (GroupBean group : groups.groups) {
            if (name.equals(group.getName())) {
                return group;
            }
        }
        return null;
    }

    /** Adds that many faces named prefix0, prefix1, ... to the group, then lists the group. */
    private FaceListViewModel listWithFaces(GroupBean group, String prefix, int count) throws InterruptedException {
        addFaces(group, prefix, count);
        // The index comes from the bean now held in groups.groups, found by name, rather than from
        // the bean passed in.
        groups.onItemClick(groups.groups.indexOf(find(group.getName())));
        FaceListViewModel list = new FaceListViewModel(activity, null);
        // onResume starts the paged load; callers wait for the rows themselves.
        list.onResume(null);
        return list;
    }

    /** Adds the faces to the group on the device, as the add-face screen does. */
    private void addFaces(GroupBean group, String prefix, int count) throws InterruptedException {
        List<FaceInfoBean> faces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            FaceInfoBean face = new FaceInfoBean();
            face.setName(prefix + i);
            face.setGrpId(group.getId());
            faces.add(face);
        }
        List<String> added = new ArrayList<>();
        // The callback unregisters itself on its first reply so later adds do not reach it; ids
        // gets one entry per stored face, and waitFor counts them below.
        new AIHelper(util).aiAddFaces(faces, "AI_addFaces", "AI_addFaces", 0, 0, new FaceSimpleDataCallBack() {
            @Override
            public void aiAddFacesCallback(Object tag, int n, List<Integer> result, List<String> ids) {
                util.removeFaceParamCallbackParam(this);
                added.addAll(ids);
            }
        });
        waitFor(() -> added.size() == count);
    }

    private List<FaceInfoBean> facesOf(GroupBean group) throws InterruptedException {
        List<FaceInfoBean> found = new ArrayList<>();
        // A one-element array so the nested anonymous callbacks can set it.
        boolean[] done = {false};
        AIHelper helper = new AIHelper(util);
        helper.getAISearchAddedFaces(group.getId(), new FaceSimpleDataCallBack() {
            @Override
            public void aiSearchAddedFacesCallback(Object tag, int result, int total) {
                util.removeFaceParamCallbackParam(this);
                // The fetch uses the total from the search. Math.max keeps the requested count at
                // least 1 for an empty group; the total > 0 check then ignores that reply's data,
                // so total 0 asks for 1 face and adds none.
                helper.getAddedFaces(0, Math.max(total, 1), 1, 0, 0, new FaceSimpleDataCallBack() {
                    @Override
                    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callBack) {
                        util.removeFaceParamCallbackParam(this);
                        if (total > 0) {
                            found.addAll(callBack.getData().getFaceInfo());
                        }
                        done[0] = true;
                    }
                });
            }
        });
        waitFor(() -> done[0]);
        return found;
    }

    private static void confirm() {
        LinearLayout row = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_actions);
        // The confirming button is the last child of the action row; the move test checks that its
        // label is OK.
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    @Test
    public void aGroupsFacesComeInPagesOfThirty() throws Exception {
        // 35 faces: one page of 30 plus 5 left over.
        FaceListViewModel list = listWithFaces(group("Pupils"), "pupil", 35);
        waitFor(() -> list.mAdapter.getData().size() == 30);
        // After the first page, both lastFaceInfoList and getAddedFacesById give the 5 faces not
        // yet shown (35 - 30); once all 35 are shown, getAddedFacesById gives 0.
        assertEquals(5, list.lastFaceInfoList.size());
        assertEquals(5, list.getAddedFacesById());
        waitFor(() -> list.mAdapter.getData().size() == 35);
        assertEquals(0, list.getAddedFacesById());
        // Index 34 is the last row and holds pupil34, so rows keep the order in which the faces
        // were added.
        assertEquals("pupil34", ((FaceListItemViewModel<FaceInfoBean>) list.mAdapter.getData().get(34)).getData().getName());
    }

    /** Runs the main looper's due tasks one at a time until nothing is due and the rows are drawn (at most 10 s). */
    private static boolean settles(BooleanSupplier drawn) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Bounded by time, not by count: a list that keeps posting load tasks never lets the
        // looper go idle, so this returns false after 10 s, which the "stops asking for more"
        // assert catches.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            if (!main.isIdle()) {
                main.runOneTask();
            } else if (drawn.getAsBoolean()) {
                return true;
            } else {
                Thread.sleep(10);
            }
        }
        return false;
    }

    @Test
    public void theFaceListScreenSettlesAfterItsLastPage() throws Exception {
        GroupBean readers = group("Readers");
        groups.onItemClick(groups.groups.indexOf(readers));
        ActivityController<FaceListActivity> screen = Robolectric.buildActivity(FaceListActivity.class).setup();
        // The add button starts the add-face screen; its intent is kept so a result can be
        // returned for it after the faces are added straight on the device.
        screen.get().findViewById(R.id.iv_rightimage1).performClick();
        Intent add = shadowOf(screen.get()).getNextStartedActivity();
        addFaces(readers, "reader", 2);
        // A RESULT_OK reply for the captured intent is what makes the screen list the group again.
        shadowOf(screen.get()).receiveResult(add, Activity.RESULT_OK, null);
        RecyclerView rows = screen.get().findViewById(R.id.facelist_recycler);
        assertTrue("the list stops asking for more", settles(() -> rows.getChildCount() == 2));

        // more than a page added later: the last page comes when the list is scrolled to its end
        screen.get().findViewById(R.id.iv_rightimage1).performClick();
        add = shadowOf(screen.get()).getNextStartedActivity();
        addFaces(readers, "more", 31);
        shadowOf(screen.get()).receiveResult(add, Activity.RESULT_OK, null);
        List<?> faces = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // With 2 + 31 = 33 faces, the asserts expect 32 rows before scrolling and all 33 once row
        // 31 is scrolled into view.
        assertTrue(settles(() -> faces.size() == 32));
        rows.scrollToPosition(31);
        assertTrue(settles(() -> faces.size() == 33));
        // The screen is torn down so its lifecycle ends inside the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void selectedFacesAreDeletedInEditMode() throws Exception {
        GroupBean staff = group("Teachers");
        FaceListViewModel list = listWithFaces(staff, "teacher", 3);
        waitFor(() -> list.mAdapter.getData().size() == 3);
        // onTitleNext enters edit mode, in which each row shows its check box.
        list.onTitleNext();
        FaceListItemViewModel<FaceInfoBean> first = (FaceListItemViewModel<FaceInfoBean>) list.mAdapter.getData().get(0);
        assertEquals(View.VISIBLE, (int) first.viewStatus.obserVisiblityCheckBox.get());
        // Selects the first row for deletion; onDelete then waits on the confirm dialog.
        list.onItemClick(0);
        list.onDelete();
        confirm();
        waitFor(() -> list.mAdapter.getData().size() == 2);
        // The deletion is checked on the device too, and the delete button is hidden again
        // afterwards.
        assertEquals(2, facesOf(staff).size());
        assertEquals(View.GONE, (int) list.viewStatus.obserVisiblityDelete.get());
    }

    @Test
    public void allFacesAreMovedToTheChosenGroup() throws Exception {
        GroupBean from = group("Old class");
        GroupBean to = group("New class");
        FaceListViewModel list = listWithFaces(from, "moved", 2);
        waitFor(() -> list.mAdapter.getData().size() == 2);
        list.onTitleNext();
        list.onSelectAll();
        list.onMoveTo();
        // The target group is passed in its JSON form.
        list.showMoveFaceDialog(GsonUtils.toJson(to));
        LinearLayout actions = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_actions);
        assertEquals("Please confirm", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_title)).getText().toString());
        assertEquals("OK", ((TextView) actions.getChildAt(actions.getChildCount() - 1)).getText().toString());
        confirm();
        // The source list empties, and the device then shows 0 faces in the source group and 2 in
        // the target.
        waitFor(() -> list.mAdapter.getData().isEmpty());
        assertEquals(0, facesOf(from).size());
        assertEquals(2, facesOf(to).size());
    }

    @Test
    public void aChannelsPolicyIsChangedAndSaved() throws Exception {
        group("Gate");
        groups.onItemClick(groups.groups.indexOf(find("Gate")));
        ChannelPolicyViewModel policy = new ChannelPolicyViewModel(activity, null);
        assertEquals(4, policy.mAdapter.getData().size());
        policy.onItemClick(1);
        // Feeds a Deny decision to row 1, the row picked by the click above.
        policy.updateItemModel(528, AiDefine.LinkDecision.DLDT_Deny.getValue());
        ChannelPolicyItemModel row = (ChannelPolicyItemModel) policy.mAdapter.getData().get(1);
        // After the change, the row shows entry 1 of R.array.Face_ChannelPolicy.
        assertEquals(activity.getResources().getStringArray(R.array.Face_ChannelPolicy)[1],
                row.viewStatus.tvRightTextContent.get());
        policy.doSave();
        // groups.getGroups() reloads the groups on each poll, so the saved policy is seen once the
        // device reports it.
        waitFor(() -> {
            groups.getGroups();
            return find("Gate") != null
                    && Integer.valueOf(AiDefine.LinkDecision.DLDT_Deny.getValue()).equals(find("Gate").getChnPolicy().get(1));
        });
        // Channel 0 is still Allow, so only the changed channel was written.
        assertEquals(AiDefine.LinkDecision.DLDT_Allow.getValue(), find("Gate").getChnPolicy().get(0));
    }

    @Test
    public void listingAGroupAgainWithNoNewFaceClosesTheProgressDialog() throws Exception {
        GroupBean cooks = group("Cooks");
        addFaces(cooks, "cook", 2);
        groups.onItemClick(groups.groups.indexOf(find("Cooks")));
        // Synchronized because the progress calls and the test thread's reads may come from
        // different threads.
        List<String> dialog = Collections.synchronizedList(new ArrayList<>());
        FaceListViewModel list = new FaceListViewModel(activity, new ViewCallback() {
            @Override
            public void showProgressDialog() {
                dialog.add("show");
            }

            @Override
            public void dismissProgressDialog() {
                dialog.add("dismiss");
            }
        });
        list.onResume(null);
        // The first listing makes exactly six dialog calls, and the last of them is a dismiss.
        waitFor(() -> list.mAdapter.getData().size() == 2 && dialog.size() == 6);
        assertEquals("dismiss", dialog.get(5));
        dialog.clear();

        // listed again, as when the add-face screen comes back, but no face was added
        list.getAISearchAddedFaces();
        waitFor(() -> dialog.size() >= 5);
        // Gives any late show call time to arrive and then drains the looper, so the entry checked
        // really is the last one.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dismiss", dialog.get(dialog.size() - 1));
        assertEquals(2, list.mAdapter.getData().size());
    }
}
