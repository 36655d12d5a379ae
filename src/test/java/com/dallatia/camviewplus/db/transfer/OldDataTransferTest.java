/*
 * Checks OldDataTransfer.transferData against a hand-built copy of the old app's database and
 * snapshot folder. Each test selects Variant17Config through the static
 * ProductSelector.currentProduct, writes equipment.db at schema version 13 with one device, one
 * snapshot and one alarm, and puts a three-byte image file in the old folder. After the transfer
 * it reads the new GreenDao tables and the image folder. The first test follows a full transfer,
 * the second checks that the snapshot name uses the device's new primary key, and the third drops
 * a table so the transfer fails and the old database must stay.
 */
package com.dallatia.camviewplus.db.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.brands.Variant17Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class OldDataTransferTest {

    @After
    public void tearDown() {
        // currentProduct is static, so it is cleared after every test; otherwise the next test
        // would start under Variant17Config.
        ProductSelector.currentProduct = null;
    }

    /** The old app's database at its last schema (version 13), with one device, snapshot and alarm. */
    private static void writeOldDatabase(File file) {
        // The database folder may not exist yet in a fresh Robolectric sandbox, so it is created
        // before SQLite opens the file.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The tables repeat the old column lists. The inserts below fill only some columns,
        // leaving the rest null or at their DEFAULT.
        db.execSQL("create table dvr_usr(id integer primary key autoincrement, devicename varchar(100), deviceip varchar(100),"
                + " deviceport int, usrname varchar(100), usrpwd varchar(100), chnum int, ddnsid int, useddnsid int,"
                + " pushid varchar(20), usedpush int, pushplatform int, indexid int, macaddr varchar(100), pushtype int)");
        db.execSQL("create table images(id integer primary key autoincrement, devicename varchar(100), channel int,"
                + " imagename varchar(100), savetime varchar(100))");
        db.execSQL("create table videos(id integer primary key autoincrement, devicename varchar(100), channel int,"
                + " videoname varchar(100), imagename varchar(100), savetime varchar(100))");
        db.execSQL("create table alarminfolist(id integer PRIMARY KEY AUTOINCREMENT,devicename varchar(100),"
                + "alarmtypemsg varchar(100),channel varchar(100),msg varchar(100),ispush int DEFAULT 0,playtime varchar(100),"
                + "alarmtype int DEFAULT 0,isselect int DEFAULT 0,pushtype int DEFAULT 0,hhddns varchar(100),"
                + "hddmodel varchar(100),nowtime varchar(100),pushid varchar(100),event_time varchar(100))");
        // No id is given, so AUTOINCREMENT assigns 1 to this first row; the second test renumbers
        // it.
        ContentValues device = new ContentValues();
        device.put("devicename", "Shop");
        device.put("deviceip", "192.0.2.10");
        device.put("deviceport", 9000);
        device.put("usrname", "admin");
        device.put("usrpwd", "secret");
        device.put("useddnsid", 0);
        device.put("pushid", "PUSH01");
        device.put("usedpush", 1);
        db.insert("dvr_usr", null, device);
        ContentValues image = new ContentValues();
        image.put("devicename", "Shop");
        image.put("channel", 1);
        image.put("imagename", "shot.jpg");
        // This save time reappears unchanged at the end of the copied file's name, followed by
        // .jpg.
        image.put("savetime", "20200102030405");
        db.insert("images", null, image);
        ContentValues alarm = new ContentValues();
        alarm.put("devicename", "Shop");
        alarm.put("channel", "2");
        // The message joins the device name and a channel name with a colon. The first test
        // expects only the part after the colon, Door, as the alarm's channel name.
        alarm.put("msg", "Shop:Door");
        alarm.put("alarmtype", 1);
        // playtime is stored as text, and the first test expects it back unchanged as the long
        // alarm time.
        alarm.put("playtime", "1577934245");
        alarm.put("nowtime", "1577934246");
        alarm.put("pushid", "PUSH01");
        alarm.put("event_time", "2020-01-02 03:04:05");
        db.insert("alarminfolist", null, alarm);
        // setVersion writes the schema number into the file before it is closed, so the transfer
        // opens a database that reports version 13.
        db.setVersion(13);
        db.close();
    }

    @After
    public void resetBrand() {
        ProductSelector.currentProduct = null;
    }

    @Test
    public void theOldAppsDevicesAlarmsAndSnapshotsMoveToTheNewDatabase() throws Exception {
        // a brand whose older app stored its data under "bolide"
        ProductSelector.currentProduct = new Variant17Config();
        // The old database is placed in the app's internal database folder under the name
        // equipment.db.
        File oldDb = new File(PathUtils.getInternalAppDbPath("equipment.db"));
        writeOldDatabase(oldDb);
        // The image sits in the brand's old folder under external storage. Its content is never
        // checked; only the copy and its new name are.
        File oldImage = new File(PathUtils.getExternalStoragePath() + "/bolide/images/shot.jpg");
        oldImage.getParentFile().mkdirs();
        Files.write(oldImage.toPath(), new byte[]{1, 2, 3});

        // The transfer runs on the test's thread, and the assertions below read its results
        // straight after it returns.
        OldDataTransfer.transferData(RuntimeEnvironment.getApplication());

        List<DeviceModel> devices = GreenDaoHelper.getDeviceModelDao().loadAll();
        assertEquals(1, devices.size());
        assertEquals("192.0.2.10", devices.get(0).getAddress());
        assertEquals("secret", devices.get(0).getPassword());
        // usedpush 1 in the old row must arrive as pushOn 1.
        assertEquals(1, devices.get(0).getPushOn());
        List<AlarmInfoModel> alarms = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
        assertEquals(1, alarms.size());
        assertEquals("Door", alarms.get(0).getChannelName());
        assertEquals(1577934245L, alarms.get(0).getAlarmTime());
        // The listing is filtered on the device name, so unrelated files in the shared image
        // folder are not counted.
        String[] copied = new File(AppUtils.imagePath).list((dir, name) -> name.contains("Shop"));
        assertEquals(1, copied.length);
        // The copied name ends with the device name, a 1, Channel1 and the old save time, each
        // joined by SEPARATOR.
        assertTrue(copied[0].endsWith(OldDataTransfer.SEPARATOR + "Shop" + OldDataTransfer.SEPARATOR + "1"
                + OldDataTransfer.SEPARATOR + "Channel1" + OldDataTransfer.SEPARATOR + "20200102030405.jpg"));
        // A completed transfer deletes the old database file.
        assertFalse(oldDb.exists());
    }

    @Test
    public void aSnapshotIsNamedWithTheKeyItsDeviceGotInTheNewDatabase() throws Exception {
        ProductSelector.currentProduct = new Variant17Config();
        File oldDb = new File(PathUtils.getInternalAppDbPath("equipment.db"));
        writeOldDatabase(oldDb);
        // the old app had deleted its first two devices, so "Shop" kept id 3
        SQLiteDatabase db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Moving the only row to id 3 makes the old id differ from the key the new database
        // assigns, so a name built from the old id would fail the check below.
        db.execSQL("update dvr_usr set id = 3");
        db.close();
        File oldImage = new File(PathUtils.getExternalStoragePath() + "/bolide/images/shot.jpg");
        oldImage.getParentFile().mkdirs();
        Files.write(oldImage.toPath(), new byte[]{1, 2, 3});

        OldDataTransfer.transferData(RuntimeEnvironment.getApplication());

        List<DeviceModel> devices = GreenDaoHelper.getDeviceModelDao().loadAll();
        assertEquals(1, devices.size());
        String[] copied = new File(AppUtils.imagePath).list((dir, name) -> name.contains("Shop"));
        // The copies are deleted before the assertions, so even a failing assertion leaves no Shop
        // file to upset another test's filtered count.
        for (String name : copied) {
            new File(AppUtils.imagePath, name).delete();
        }
        assertEquals(1, copied.length);
        // Passing the name as the message makes a failure print the actual file name.
        assertTrue(copied[0], copied[0].startsWith(devices.get(0).getPrimaryKey() + OldDataTransfer.SEPARATOR + "Shop"));
    }

    @Test
    public void aFailedTransferKeepsTheOldDatabase() throws Exception {
        ProductSelector.currentProduct = new Variant17Config();
        File oldDb = new File(PathUtils.getInternalAppDbPath("equipment.db"));
        writeOldDatabase(oldDb);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Without the videos table the transfer cannot complete, which gives this test its
        // failure.
        db.execSQL("drop table videos");
        db.close();

        OldDataTransfer.transferData(RuntimeEnvironment.getApplication());

        // The old file is still there and its device row, password included, is still readable.
        assertTrue(oldDb.exists());
        db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor devices = db.rawQuery("select usrpwd from dvr_usr where devicename = 'Shop'", null);
        assertTrue(devices.moveToFirst());
        assertEquals("secret", devices.getString(0));
        devices.close();
        db.close();
        // Deleted here by hand, because a failed transfer leaves the file in place for later
        // tests.
        oldDb.delete();
    }
}
