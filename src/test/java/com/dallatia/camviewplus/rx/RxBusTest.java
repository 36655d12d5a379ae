/*
 * Checks that RxBus delivers a posted event only to subscribers registered for its type, and only
 * until they dispose.
 */
package com.dallatia.camviewplus.rx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Events reach the current observers of their type. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void deliversEventsByTypeWhileRegistered() {
        final List<Object> got = new ArrayList<>();
        // Registered for String only, so the posted 42 must not arrive.
        Disposable strings = RxBus.getInstance().register(String.class).subscribe(got::add);
        RxBus.getInstance().post("show toast");
        RxBus.getInstance().post(42);
        // After dispose, the later post must not be added to got.
        strings.dispose();
        RxBus.getInstance().post("after dispose");
        assertEquals(1, got.size());
        assertEquals("show toast", got.get(0));
    }
}
