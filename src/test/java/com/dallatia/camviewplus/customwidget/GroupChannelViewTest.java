/*
 * Sets up the utility library, product selection and the GreenDao database, then works on the
 * shared group repository through the live screen's group panel and a row view model. Counts are
 * measured against the repository size taken before the test, because the singleton may already
 * hold groups. Creating a group through the panel must add one stored group, and an empty name
 * must add none. Deleting through a row built on an adapter linked to the panel must remove the
 * group from both the repository and the adapter's row list.
 */
package com.dallatia.camviewplus.customwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Favourite groups from the live screen's group panel: create one, refuse a nameless one, delete. */
@RunWith(RobolectricTestRunner.class)
public class GroupChannelViewTest {

    /**
     * Runs before each test, so the utility library is bound to the test application and the
     * database helper is set up before any group is written.
     */
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        ProductSelector.initProduct();
        GreenDaoHelper.initGreenDao();
    }

    /**
     * Searches by stored group name and returns the first match, or null when no group has that
     * name.
     */
    private static RSGroup named(String name) {
        for (RSGroup group : GroupRepostiory.INSTANCE.getList()) {
            if (name.equals(group.getModel().getGroupName())) {
                return group;
            }
        }
        return null;
    }

    @Test
    public void createdGroupIsStoredAndDeletedFromItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveViewModel live = new LiveViewModel();
        GroupChannelView panel = new GroupChannelView(activity, live);
        // Baseline count, because the singleton repository can already hold groups.
        int before = GroupRepostiory.INSTANCE.getList().size();

        panel.createGroup("Front door");
        // The empty name is refused, so the size grows by exactly one.
        panel.createGroup("");
        assertEquals(before + 1, GroupRepostiory.INSTANCE.getList().size());
        RSGroup group = named("Front door");
        assertTrue(group != null);

        // The adapter gets its own copy of the repository list, so its rows can be checked apart
        // from the repository.
        List<RSGroup> rows = new ArrayList<>(GroupRepostiory.INSTANCE.getList());
        LiveGroupChannelRecyclerAdapter adapter = new LiveGroupChannelRecyclerAdapter(R.layout.live_channel_group_item, rows, activity, live);
        // The row model gets the adapter and the adapter gets the panel, so deleteGroup has both
        // at hand.
        adapter.setGroupChannelView(panel);
        LiveChannelGroupItemViewModel row = new LiveChannelGroupItemViewModel(activity, adapter, live);
        row.setGroup(group);
        row.deleteGroup();
        assertEquals(before, GroupRepostiory.INSTANCE.getList().size());
        // The deleted group must be gone from the adapter's list as well, not only from storage.
        assertFalse(rows.contains(group));
    }
}
