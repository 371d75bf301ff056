/*
 * Checks NetworkFacade's by-name service creation, and that initialize returns a config for the
 * Robolectric application.
 */
package com.obraren.tool.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Service;

@RunWith(RobolectricTestRunner.class)
public class NetworkFacadeTest {

    /**
     * Public, static and with an implicit no-argument constructor, so it can be created from its
     * class name alone.
     */
    public static class EchoService implements Service {
    }

    @Test
    public void resolveAndLookupMakeTheNamedServiceAndNullForOtherNames() {
        String name = EchoService.class.getName();

        assertTrue(NetworkFacade.resolve(name) instanceof EchoService);
        assertTrue(NetworkFacade.lookup(name) instanceof EchoService);
        // lookup builds a fresh instance on each call, so two results are never the same object.
        assertNotSame(NetworkFacade.lookup(name), NetworkFacade.lookup(name));
        assertNull(NetworkFacade.resolve("no.such.Service"));
        // String exists but is not a Service, so it yields null just like a missing class.
        assertNull(NetworkFacade.lookup(String.class.getName()));
    }

    @Test
    public void initializeGivesAConfig() {
        assertNotNull(NetworkFacade.initialize(RuntimeEnvironment.getApplication()));
    }
}
