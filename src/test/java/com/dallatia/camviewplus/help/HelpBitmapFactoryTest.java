/*
 * Checks the help topic list and the bitmaps behind each topic. topicOpensItsPage drives
 * HelpListController's child-click listener directly, with a plain activity as host, and reads
 * back the intents it starts. eachTopicHasItsPages asks HelpBitmapFactory for each topic's pages
 * once the product is chosen, checking the page count and that the first page has a real width.
 */
package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Help topics: each opens its page, drawn from the topic's images and tips. */
@RunWith(RobolectricTestRunner.class)
public class HelpBitmapFactoryTest {
    @Test
    public void topicOpensItsPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpListController controller = new HelpListController(host);
        controller.setList(Arrays.asList("Live view", "Playback", host.getString(R.string.HELP_GHOME)));

        // The adapter and view arguments are null, so the outcome rests on the position and the
        // list set above: position 1 opens HelpActivity with 1 as showhelppos.
        controller.itemChildClickListener.onItemChildClick(null, null, 1);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("showhelppos", -1));
        // The entry labelled with the HELP_GHOME string opens HelpGoogleHomeActivity instead of
        // HelpActivity.
        controller.itemChildClickListener.onItemChildClick(null, null, 2);
        assertEquals(HelpGoogleHomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTopicHasItsPages() {
        ProductSelector.initProduct();
        Context context = RuntimeEnvironment.getApplication();
        // Expected page counts by topic index; for example, topic 3 has a single page. They match
        // the lengths of the tip tables in HelpScreenTest.
        int[] pages = {6, 6, 2, 1, 2, 2};
        for (int topic = 0; topic < pages.length; topic++) {
            List<Bitmap> list = HelpBitmapFactory.getHelpModuleBitmapList(context, topic);
            assertEquals("topic " + topic, pages[topic], list.size());
            assertTrue(list.get(0).getWidth() > 0);
        }
    }
}
