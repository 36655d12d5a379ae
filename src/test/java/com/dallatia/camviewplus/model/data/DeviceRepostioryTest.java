/*
 * Tests the device repository singleton with a database that DeviceHost.start prepares in a
 * temporary folder. The tests cover adding, updating, reordering and deleting devices, refusing a
 * duplicate, and the channels and details saved once a device logs in. Devices are added the way
 * the edit screen adds them, and rows are read back from a cleared session so the checks see what
 * was stored.
 */
package com.dallatia.camviewplus.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.model.DeviceModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DeviceRepostioryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DeviceRepostiory repository = DeviceRepostiory.INSTANCE;

    @Before
    public void setUp() throws Exception {
        DeviceHost.start(folder.getRoot());
        // the repository outlives one test's database; start each test from an empty list
        repository.setList(new ArrayList<>());
    }

    /** As the device edit screen adds a device: the next index, then insert. */
    private RSDevice add(String address) {
        // DeviceHost.model gives the same port, user and password on each call, so devices added
        // here differ only in the address set next.
        DeviceModel model = DeviceHost.model(DeviceHost.PASSWORD);
        model.setAddress(address);
        // The index is one past the list size: 1 for the first device, 2 for the second.
        model.setDeviceIndex(repository.getList().size() + 1);
        RSDevice device = new RSDevice(model);
        assertTrue(repository.insertDevice(device));
        return device;
    }

    private DeviceModel stored(RSDevice device) {
        // Clearing the session drops greenDAO's cached entities, so load reads the row as stored
        // rather than the object the test changed.
        GreenDaoHelper.getDaoSession().clear();
        return GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey());
    }

    @Test
    public void addUpdateOrderAndDeleteADevice() {
        RSDevice first = add(DeviceHost.ADDRESS);
        RSDevice second = add("192.0.2.7");
        assertEquals(2, GreenDaoHelper.getDeviceModelDao().count());
        // The list keeps insertion order, so the first device added is at index 0.
        assertEquals(first, repository.getList().get(0));

        second.getModel().setDevName("Garage");
        second.getModel().setPort(9001);
        assertTrue(repository.updateDevice(second));
        assertEquals("Garage", stored(second).getDevName());
        assertEquals(9001, stored(second).getPort());

        // Moving the second device to the front swaps the indexes: it becomes 1 and the first
        // becomes 2.
        repository.updateDeviceSort(second);
        assertEquals(1, stored(second).getDeviceIndex());
        assertEquals(2, stored(first).getDeviceIndex());

        repository.deleteDevice(second);
        assertNull(stored(second));
        assertFalse(repository.getList().contains(second));
        // After the delete, the remaining device is still found by its primary key.
        assertEquals(first, repository.getDeviceByPrimaryKey(first.getModel().getPrimaryKey()));
    }

    @Test
    public void renamingADeviceKeepingItsAddressIsSaved() {
        RSDevice device = add(DeviceHost.ADDRESS);

        device.getModel().setDevName("Porch");
        assertTrue(repository.updateDevice(device));
        assertEquals("Porch", stored(device).getDevName());
    }

    @Test
    public void theSameAddressPortUserAndPasswordIsNotAddedTwice() {
        add(DeviceHost.ADDRESS);
        DeviceModel again = DeviceHost.model(DeviceHost.PASSWORD);
        // A model equal to the one already added in address, port, user and password makes
        // insertDevice return false and write no row.
        assertFalse(repository.insertDevice(new RSDevice(again)));
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().count());
    }

    @Test
    public void aLoggedInDeviceKeepsItsChannelsInTheDatabase() {
        RSDevice device = add(DeviceHost.ADDRESS);
        // The connection comes up asynchronously, so the test waits on isConnected before reading
        // the database; by then the login has saved four channel rows and the name and push id the
        // device reports.
        DeviceHost.waitFor(device.isConnected::get);

        assertEquals(4, GreenDaoHelper.getChannelModelDao().queryRaw("where DEVICE_KEY=?",
                String.valueOf(device.getModel().getPrimaryKey())).size());
        assertEquals("Test NVR", stored(device).getDevName());
        assertEquals("02:00:00:00:00:09", stored(device).getPushID());
    }
}
