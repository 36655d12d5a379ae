/*
 * Checks that ProductSelector.initProduct chooses a product config from this build's application
 * id and creates it only once. The static currentProduct is cleared before and after each test so
 * that no selection leaks between tests.
 */
package com.dallatia.camviewplus.utils.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dallatia.camviewplus.BuildConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Brand selection by the build's application id. */
@RunWith(RobolectricTestRunner.class)
public class ProductSelectorTest {

    @Before
    @After
    public void reset() {
        // The same method runs as both @Before and @After, so every test starts and ends with no
        // product selected.
        ProductSelector.currentProduct = null;
    }

    @Test
    public void anIdWithNoBrandOfItsOwnGetsTheDefaultConfigOnce() {
        // Fixes the build's application id that the rest of the test assumes.
        assertEquals("com.acmeguard.brandx", BuildConfig.APPLICATION_ID);
        ProductSelector.initProduct();
        ProductConfig first = ProductSelector.currentProduct;
        assertEquals(DefaultVariantConfig.class, first.getClass());
        // The default config gives no old database path and an empty privacy policy URL.
        assertNull(first.getOldDbPath());
        assertEquals("", first.getPrivacyPolicyUrl());

        ProductSelector.initProduct();
        // A second call keeps the instance already selected instead of creating a new one.
        assertSame(first, ProductSelector.currentProduct);
    }
}
