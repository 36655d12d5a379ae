/*
 * Drives the help screen through MainActivity and checks the pictures HelpActivity shows. Each
 * test opens the help entry via ScreenHost and clicks a topic by its label. It then builds a
 * HelpActivity from the intent MainActivity started and reads the page bitmaps from its
 * RecyclerView adapter. The drawing test runs with native graphics, so pixels are real, and
 * compares every page against HelpTipsProvider's TextLayoutInfo tips using showsWhite and fits.
 * The density test checks that a page's size does not follow screen density.
 */
package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The help screen as the drawer's "help" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class HelpScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTopicOpensItsPagesOfTips() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("help", null);
        ScreenHost.click(main.getWindow().getDecorView(), "Playback");
        // Robolectric records started intents instead of launching them, so the intent is taken
        // from the shadow and used to build the HelpActivity below.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), page.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, page).setup().get();
        RecyclerView pages = help.findViewById(R.id.rv_imageview_wall);
        assertTrue(pages.getAdapter().getItemCount() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyHelpPageShowsEachOfItsTipsWholeInWhiteOnItsDarkPicture() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("help", null);
        int[] topics = {R.string.HELP_LIVE, R.string.HELP_PLAYBACK, R.string.HELP_FILELIST, R.string.HELP_DEVICE,
                R.string.HELP_NOTIFICATIONS, R.string.HELP_AI};
        // each topic's pages with their tips, in the order the pages are drawn
        List<?>[][] tips = {
                {HelpTipsProvider.getLiveFirstTips(), HelpTipsProvider.getLiveSecondTips(), HelpTipsProvider.getLiveThirdTips(),
                        HelpTipsProvider.getLiveFourthTips(), HelpTipsProvider.getLiveFifthTips(), HelpTipsProvider.getLiveSixthTips()},
                {HelpTipsProvider.getPlaybackFirstTips(), HelpTipsProvider.getPlaybackSecondTips(), HelpTipsProvider.getPlaybackThirdTips(),
                        HelpTipsProvider.getPlaybackFourthTips(), HelpTipsProvider.getPlaybackFifthTips(), HelpTipsProvider.getPlaybackSixthTips()},
                {HelpTipsProvider.getFileFirstTips(), HelpTipsProvider.getFileSecondTips()},
                {HelpTipsProvider.getDeviceFirstTips()},
                {HelpTipsProvider.getNotificationsFirstTips(), HelpTipsProvider.getNotificationsSecondTips()},
                {HelpTipsProvider.getAiFirstTips(), HelpTipsProvider.getAiSecondTips()}};
        // topics and tips are indexed alike, so topic t's label opens the HelpActivity whose pages
        // are checked against tips[t].
        for (int t = 0; t < topics.length; t++) {
            ScreenHost.click(main.getWindow().getDecorView(), main.getString(topics[t]));
            HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            List<Bitmap> pages = ((HelpViewRecyclerAdapter) ((RecyclerView) help.findViewById(R.id.rv_imageview_wall)).getAdapter()).getData();
            // The page count must equal the number of tip lists: for example, 6 for the live topic
            // and 1 for the device topic.
            assertEquals(tips[t].length, pages.size());
            for (int p = 0; p < pages.size(); p++) {
                Bitmap page = pages.get(p);
                // The top-left pixel is taken as the picture's background, which must be dark
                // (luminance below 0.2) for white text to read.
                assertTrue(Color.luminance(page.getPixel(0, 0)) < 0.2f);
                for (Object tip : tips[t][p]) {
                    // The message names the topic, the 1-based page and the tip's text, so a
                    // failure points at the exact tip; TextLayoutInfo.right is used as a string
                    // resource id.
                    assertTrue("topic " + t + " page " + (p + 1) + " tip " + main.getString(((TextLayoutInfo) tip).right),
                            showsWhite(page, (TextLayoutInfo) tip) && fits(main, page, (TextLayoutInfo) tip));
                }
            }
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onADenseScreenAPictureKeepsThePixelSizeItsTipsArePlacedIn() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("help", null);
        ScreenHost.click(main.getWindow().getDecorView(), main.getString(R.string.HELP_LIVE));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Bitmap page = ((HelpViewRecyclerAdapter) ((RecyclerView) help.findViewById(R.id.rv_imageview_wall)).getAdapter()).getData().get(0);
        // At xxhdpi the first live page is still 720 by 1280, so the pixel positions stored in the
        // tips still land on the picture.
        assertEquals(720, page.getWidth());
        assertEquals(1280, page.getHeight());
    }

    /** Whether the first line of the tip (its wrap width, one text height) holds white text. */
    private static boolean showsWhite(Bitmap page, TextLayoutInfo tip) {
        // Scans a band 20 pixels tall from the tip's top and as wide as tip.bottom, which serves
        // as the wrap width, clipped to the bitmap. A single pixel above 0.8 luminance is enough.
        for (int y = tip.top; y < Math.min(tip.top + 20, page.getHeight()); y++) {
            for (int x = tip.left; x < Math.min(tip.left + tip.bottom, page.getWidth()); x++) {
                if (Color.luminance(page.getPixel(x, y)) > 0.8f) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the tip, laid out as HelpBitmapFactory lays it out (at the default size), stays inside the picture. */
    private static boolean fits(Context context, Bitmap page, TextLayoutInfo tip) {
        TextPaint paint = new TextPaint();
        // setTextSize takes pixels, so the integer resource is applied without density scaling.
        paint.setTextSize(context.getResources().getInteger(R.integer.help_text_size_default));
        // Wraps at tip.bottom pixels with the tip's alignment, or ALIGN_NORMAL when it has none,
        // and adds no extra line spacing.
        StaticLayout layout = new StaticLayout(context.getString(tip.right), paint, tip.bottom,
                tip.alignment != null ? tip.alignment : Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Each line's right edge, offset by the tip's left, must stay within the page width.
            // For example, left 500 with a 230-pixel line ends at 730, which is past a 720-wide
            // page.
            if (tip.left + layout.getLineRight(i) > page.getWidth()) {
                return false;
            }
        }
        // The whole block, measured from the tip's top, must also end within the page height.
        return tip.top + layout.getHeight() <= page.getHeight();
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
