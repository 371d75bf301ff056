/*
 * Checks ProcessLifecycleObserver's listener list against real process lifecycle events from
 * Robolectric activities. Registered listeners hear true on start and false on stop, and removed
 * ones hear nothing. A listener that removes itself during dispatch must not stop the others from
 * being told.
 */
package com.xm.ark.adcore.core.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.IProcessLifecycle;
import unnamed.ProcessVisibilityListener;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleObserverTest {

    @Test
    public void listenersHearTheAppComeAndGoUntilRemoved() {
        // Starts the AndroidX ProcessLifecycleOwner as app startup would, so activity events turn
        // into process events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ProcessLifecycleObserver.init();
        IProcessLifecycle lifecycle = ProcessLifecycleObserver.getInstance();
        List<Boolean> heard = new ArrayList<>();
        List<Boolean> heardByRemoved = new ArrayList<>();
        ProcessVisibilityListener removed = heardByRemoved::add;
        lifecycle.addListener(heard::add);
        lifecycle.addListener(removed);
        // Removed before any event happens, so heardByRemoved must stay empty.
        lifecycle.removeListener(removed);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // setup drives the activity to resumed, which makes the process visible and delivers true
        // before setup returns.
        assertEquals(Collections.singletonList(true), heard);
        activity.pause().stop();
        // The process stop is dispatched after a delay, so the main looper is advanced one second
        // before checking for false.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(Arrays.asList(true, false), heard);
        assertEquals(Collections.emptyList(), heardByRemoved);
    }

    @Test
    public void aListenerMayRemoveItselfWhileTheOthersAreTold() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ProcessLifecycleObserver.init();
        IProcessLifecycle lifecycle = ProcessLifecycleObserver.getInstance();
        List<Boolean> heard = new ArrayList<>();
        lifecycle.addListener(new ProcessVisibilityListener() {
            @Override
            public void onProcessVisibilityChanged(boolean visible) {
                // Removing itself while being notified must neither throw nor skip the next
                // listener in the list.
                lifecycle.removeListener(this);
            }
        });
        lifecycle.addListener(heard::add);

        Robolectric.buildActivity(Activity.class).setup();

        assertEquals(Collections.singletonList(true), heard);
    }
}
