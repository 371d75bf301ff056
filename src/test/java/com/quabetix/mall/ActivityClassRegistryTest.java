/*
 * Checks that ActivityClassRegistry creates a lifecycle object from a class name, and how it
 * answers isOA for a plain activity.
 */
package com.quabetix.mall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityClassRegistryTest {

    /**
     * Public static nested class, so it can be instantiated from its binary name.
     */
    public static class ShopLifecycle implements IActivityLifecycle {
    }

    @Test
    public void getProxyMakesTheNamedClassOrNull() {
        assertTrue(ActivityClassRegistry.getProxy(ShopLifecycle.class.getName()) instanceof ShopLifecycle);
        // A class name that cannot be loaded gives null rather than an exception.
        assertNull(ActivityClassRegistry.getProxy("no.such.Lifecycle"));
    }

    @Test
    public void anUnregisteredActivityIsNotOA() {
        // A bare Activity that was never registered answers false.
        assertFalse(ActivityClassRegistry.isOA(Robolectric.buildActivity(Activity.class).get()));
    }
}
