package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Help topics: each topic's pages drawn from its images and tips. */
@RunWith(RobolectricTestRunner.class)
public class HelpBitmapFactoryTest {
    @Test
    public void eachTopicHasItsPages() {
        ProductSelector.initProduct();
        Context context = RuntimeEnvironment.getApplication();
        int[] pages = {6, 6, 2, 1, 2, 2};
        for (int topic = 0; topic < pages.length; topic++) {
            List<Bitmap> list = HelpBitmapFactory.getHelpModuleBitmapList(context, topic);
            assertEquals("topic " + topic, pages[topic], list.size());
            assertTrue(list.get(0).getWidth() > 0);
        }
    }
}
