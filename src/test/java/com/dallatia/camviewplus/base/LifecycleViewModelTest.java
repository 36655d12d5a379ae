/*
 * Uses a hand-made lifecycle owner that is already resumed, so LiveData delivers to its observer
 * right away. The test posts one view event and then attaches a second observer. Only the first
 * observer's entry may appear: the event is used up on first delivery, not replayed to a new
 * observer the way plain LiveData replays its latest value.
 */
package com.dallatia.camviewplus.base;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.support.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A view event reaches the screen once: a screen that observes again later does not see it. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleViewModelTest {

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        /**
         * Moving straight to ON_RESUME makes the owner active; LiveData calls observers only while
         * their owner is at least started.
         */
        Owner() {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void viewEventIsShownOnce() {
        LifecycleViewModel viewModel = new LifecycleViewModel();
        final List<String> shown = new ArrayList<>();
        // Records the event's type; the string, including its leading space, is compared exactly
        // later.
        viewModel.getViewEvent().observe(new Owner(), event -> shown.add(event.getType()));
        viewModel.setViewEvent(new ViewEvent<>(" selected sex", "data", "title"));
        assertEquals(1, shown.size());

        // e.g. the fragment's view is made again after a rotation
        viewModel.getViewEvent().observe(new Owner(), event -> shown.add("again " + event.getType()));
        // Still one entry, so the new observer received nothing.
        assertEquals(1, shown.size());
        assertEquals(" selected sex", shown.get(0));
    }
}
