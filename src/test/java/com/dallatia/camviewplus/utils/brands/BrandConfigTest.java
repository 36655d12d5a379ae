/*
 * Checks the switches of Variant3Config as this build's channel config leaves them: app rating is
 * offered and app sharing is not.
 */
package com.dallatia.camviewplus.utils.brands;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Brand settings that depend on the channel config the build carries. */
@RunWith(RobolectricTestRunner.class)
public class BrandConfigTest {

    @Test
    public void withoutAChannelConfigRatingIsOfferedAndSharingIsNot() {
        ProductConfig satvision = new Variant3Config();
        assertTrue(satvision.enableEvaluateAppScore());
        assertFalse(satvision.enableShareApp());
    }
}
