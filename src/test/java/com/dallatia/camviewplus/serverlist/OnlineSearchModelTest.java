package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The LAN search finds the simulated devices; picking one opens the add screen with its address.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchModelTest {

    @Test
    public void searchListsDevicesAndPickOpensAddScreen() {
        TestDevices.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<DeviceItemViewModel> found = new ArrayList<>();
        OnlineSearchModel model = new OnlineSearchModel();
        model.setContext(activity);
        model.setObserver(new Observer<List<DeviceItemViewModel>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(List<DeviceItemViewModel> list) { found.addAll(list); }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        });
        model.clearList();
        model.searchOnlineDevice();
        TestDevices.await(() -> !found.isEmpty());

        assertTrue(found.size() >= 2);
        assertEquals("127.0.0.1", found.get(0).ip.get());
        model.mItemChildClickListener.onItemChildClick(null, null, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("127.0.0.1", started.getStringExtra("ip"));
        assertEquals("9000", started.getStringExtra("port"));
    }
}
