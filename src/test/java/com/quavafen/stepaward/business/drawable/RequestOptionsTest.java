/*
 * Checks the RequestOptions builder against its defaults when only the error id is set.
 */
package com.quavafen.stepaward.business.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RequestOptionsTest {

    @Test
    public void builderSetsTheErrorIdAndLeavesTheDefaults() {
        RequestOptions options = new RequestOptions.RequestOptionsBuilder().setErrorId(42).build();

        assertEquals(42, options.getErrorId());
        // Unset fields keep their defaults: placeholder id and timeout are 0, and retry count,
        // priority and both multipliers are -1. The error placeholder stays null.
        assertEquals(0, options.getPlaceholderId());
        assertEquals(-1, options.getRetryCount());
        assertEquals(-1, options.getPriority());
        assertEquals(-1.0f, options.getSizeMultiplier(), 0f);
        assertEquals(-1.0f, options.getThumbnailMultiplier(), 0f);
        assertEquals(0, options.getTimeout());
        assertNull(options.getErrorPlaceholder());
    }
}
