/*
 * Tests the alarm repository singleton against a database that DeviceHost.start opens in a
 * temporary folder. Setup swaps in an empty list because the singleton outlives each test. The
 * test inserts, marks, renames and deletes alarms, then checks the unopened count, the list order,
 * the stored rows and how often the change callback ran.
 */
package com.dallatia.camviewplus.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AlarmInfoRepostioryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AlarmInfoRepostiory repository = AlarmInfoRepostiory.INSTANCE;

    @Before
    public void setUp() throws Exception {
        DeviceHost.start(folder.getRoot());
        repository.setList(new ArrayList<>());
    }

    /**
     * A motion alarm keyed by pushID; its device name is later replaced through
     * updateDeviceNameOfAlarmInfo.
     */
    private RSAlarmInfo alarm(String pushID) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(pushID);
        model.setAlarmType(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());
        model.setDeviceName("Old name");
        return new RSAlarmInfo(model);
    }

    @Test
    public void unopenedAlarmsAreCountedAndTheListFollowsTheDatabase() {
        // A one-element array so the lambda can count the callbacks.
        int[] notified = {0};
        repository.setDataChangeNotify(() -> notified[0]++);
        repository.insertRSAlarmInfo(alarm("MAC-1"));
        repository.insertRSAlarmInfo(alarm("MAC-2"));
        assertEquals(Integer.valueOf(2), repository.obserUnselectedCount.get());
        // The newest alarm is at index 0, so the second insert leads the list.
        assertEquals("MAC-2", repository.getList().get(0).getAlarmInfoModel().getPushID());

        // Marking index 0 as opened lowers the unopened count from 2 to 1.
        repository.updateRSAlarmInfo(0, true);
        assertEquals(Integer.valueOf(1), repository.obserUnselectedCount.get());
        repository.updateDeviceNameOfAlarmInfo("Shop", "MAC-1");
        // Index 0 is still the second alarm, so the row left is the renamed first one.
        repository.deleteRSAlarmInfo(0);

        AlarmInfoModel stored = GreenDaoHelper.getAlarmInfoModelDao().loadAll().get(0);
        assertEquals(1, GreenDaoHelper.getAlarmInfoModelDao().count());
        assertEquals("Shop", stored.getDeviceName());
        assertEquals(1, repository.getListSize());
        // Two inserts, one update and one delete give at least four callbacks; the rename may add
        // more.
        assertTrue(notified[0] >= 4);
        // The callback is cleared so the singleton calls nothing of this test later.
        repository.setDataChangeNotify(null);
    }
}
