/*
 * Checks the database upgrade from schema 18. The test builds an old-format file in the app's
 * database path, holding a device table without the index column and one device row, then lets
 * GreenDaoHelper open it. The row must load with its old fields intact, a zero device index, and a
 * group table that can be counted and is empty.
 */
package com.dallatia.camviewplus.db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.DeviceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OpenDbHelperTest {

    @Test
    public void anOlderSchemaKeepsItsDevicesOnUpgrade() {
        Utils.init(RuntimeEnvironment.getApplication());
        // PathUtils needs the Utils.init above; mkdirs creates the database folder in case the
        // fresh test file system lacks it.
        File file = new File(PathUtils.getInternalAppDbPath(GreenDaoHelper.DB_NAME));
        file.getParentFile().mkdirs();
        // the app opened its own database at start: begin from the old app's file instead
        RuntimeEnvironment.getApplication().deleteDatabase(GreenDaoHelper.DB_NAME);
        // schema 18: devices had no index yet
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE \"DEVICE_MODEL\" (\"_id\" INTEGER PRIMARY KEY ,\"DEV_NAME\" TEXT,\"ADDRESS\" TEXT,"
                + "\"PORT\" INTEGER NOT NULL ,\"USER_NAME\" TEXT,\"PASSWORD\" TEXT,\"PUSH_ID\" TEXT,"
                + "\"PUSH_TYPE\" INTEGER NOT NULL ,\"PUSH_ON\" INTEGER NOT NULL )");
        // Values follow the column order: id 7, port 9000, push type 5 and push on 1; the push id
        // is an empty text.
        old.execSQL("INSERT INTO DEVICE_MODEL VALUES (7, 'Gate', '192.0.2.3', 9000, 'admin', 'pw', '', 5, 1)");
        old.setVersion(18);
        old.close();

        GreenDaoHelper.initGreenDao();

        DeviceModel device = GreenDaoHelper.getDeviceModelDao().load(7L);
        assertEquals("Gate", device.getDevName());
        assertEquals("192.0.2.3", device.getAddress());
        assertEquals(1, device.getPushOn());
        assertEquals(0, device.getDeviceIndex());
        assertEquals(0, GreenDaoHelper.getGroupModelDao().count());
    }
}
