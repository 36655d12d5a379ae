/*
 * Builds the help screen pages as bitmaps, where each page is a drawable with localized tip
 * strings painted over it in white. getHelpModuleBitmapList first stores the device year class in
 * the static displayDensity, then picks a module builder by number. Each builder pairs page
 * drawables with tip lists from HelpTipsProvider and passes them to getHelpModuleBitmap. That
 * method reads displayDensity both to load the drawable and to choose the pixel format, so it
 * depends on the entry method having run first.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.IntegerRes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

public class HelpBitmapFactory {

    /**
     * Device year class from YearClass, shared by all page builds; it is written on every call of
     * getHelpModuleBitmapList and read by getHelpModuleBitmap.
     */
    private static int displayDensity;

    /**
     * Maps result to a module: 0 live, 1 playback, 2 file list, 3 device, 4 notification; any
     * other value, including negatives, yields the AI pages. The returned list is new on each call
     * and holds one freshly drawn bitmap per page, in display order.
     */
    public static List<Bitmap> getHelpModuleBitmapList(Context context, int result) {
        // Must come before any page is drawn, since getHelpModuleBitmap reads this value.
        displayDensity = YearClass.get(context.getApplicationContext());
        if (result == 0) {
            return getHelpModuleLiveBitmapList(context);
        }
        else if (result == 1) {
            return getHelpModulePlaybackBitmapList(context);
        }
        else if (result == 2) {
            return getHelpModuleFilelistBitmapList(context);
        }
        else if(result == 3) {
            return getHelpModuleDeviceBitmapList(context);
        }
        else if(result == 4) {
            return getHelpModuleNotificationBitmapList(context);
        } else {
            //AI
            return getHelpModuleAIBitmapList(context);
        }
    }


    private static List<Bitmap> getHelpModuleAIBitmapList(Context context) {
        List<Bitmap> helpModuleBitmapList = new ArrayList<>();
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpai1, getHelpAIFirstList()));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpai2, getHelpAISecondList()));
        return helpModuleBitmapList;
    }

    private static List<Bitmap> getHelpModuleLiveBitmapList(Context context) {
        List<Bitmap> helpModuleBitmapList = new ArrayList<>();
        // The first live page passes help_custom_text_size instead of the default text size.
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive1, getHelpLiveFirstList(), R.integer.help_custom_text_size));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive2, getHelpLiveSecondList()));

        if("com.example.brandapp".equals("com.example.partnerapp")) {
            helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive3, getBascomHelpLiveThirdList()));
        } else {
            helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive3, getHelpLiveThirdList()));
            helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive4, getHelpLiveFourthList()));
            helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive5, getHelpLiveFifthList()));
        }

        // The sixth page is added after either branch, so it is always the last live page.
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helplive6, getHelpLiveSixthList()));
        return helpModuleBitmapList;
    }

    private static List<TextLayoutInfo> getHelpLiveFirstList() {
        return HelpTipsProvider.getLiveFirstTips();
    }

    private static List<TextLayoutInfo> getHelpLiveSecondList() {
        return HelpTipsProvider.getLiveSecondTips();
    }

    private static List<TextLayoutInfo> getHelpLiveThirdList() {
        return HelpTipsProvider.getLiveThirdTips();
    }

    private static List<TextLayoutInfo> getBascomHelpLiveThirdList() {
        return HelpTipsProvider.getLivePtzTips();
    }

    private static List<TextLayoutInfo> getHelpLiveFourthList() {
        return HelpTipsProvider.getLiveFourthTips();
    }

    private static List<TextLayoutInfo> getHelpLiveFifthList() {
        return HelpTipsProvider.getLiveFifthTips();
    }

    private static List<TextLayoutInfo> getHelpLiveSixthList() {
        return HelpTipsProvider.getLiveSixthTips();
    }

    private static List<Bitmap> getHelpModulePlaybackBitmapList(Context context) {
        List<Bitmap> helpModuleBitmapList = new ArrayList<>();
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpplayback1, getHelpPlaybackFirstList()));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpplayback2, getHelpPlaybackSecondList()));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpplayback3, getHelpPlaybackThirdList()));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpplayback4, getHelpPlaybackFourthList()));
        // Only the fifth playback page uses the custom text size.
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpplayback5, getHelpPlaybackFifthList(), R.integer.help_custom_text_size));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpplayback6, getHelpPlaybackSixthList()));

        return helpModuleBitmapList;
    }

    private static List<TextLayoutInfo> getHelpPlaybackFirstList() {
        return HelpTipsProvider.getPlaybackFirstTips();
    }

    private static List<TextLayoutInfo> getHelpPlaybackSecondList() {
        return HelpTipsProvider.getPlaybackSecondTips();
    }

    private static List<TextLayoutInfo> getHelpPlaybackThirdList() {
        return HelpTipsProvider.getPlaybackThirdTips();
    }

    private static List<TextLayoutInfo> getHelpPlaybackFourthList() {
        return HelpTipsProvider.getPlaybackFourthTips();
    }

    private static List<TextLayoutInfo> getHelpPlaybackFifthList()
    {
        return HelpTipsProvider.getPlaybackFifthTips();
    }

    private static List<TextLayoutInfo> getHelpPlaybackSixthList()
    {
        return HelpTipsProvider.getPlaybackSixthTips();
    }

    private static List<Bitmap> getHelpModuleFilelistBitmapList(Context context) {
        List<Bitmap> helpModuleBitmapList = new ArrayList<>();
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpfilelist1, getHelpFilelistFirstList()));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpfilelist2, getHelpFilelistSecondList()));

        return helpModuleBitmapList;
    }

    private static List<TextLayoutInfo> getHelpFilelistFirstList() {
        return HelpTipsProvider.getFileFirstTips();
    }

    private static List<TextLayoutInfo> getHelpFilelistSecondList() {
        return HelpTipsProvider.getFileSecondTips();
    }

    private static List<Bitmap> getHelpModuleDeviceBitmapList(Context context) {
        List<Bitmap> helpModuleBitmapList = new ArrayList<>();
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpdevice1, getHelpDeviceFirstList()));

        return helpModuleBitmapList;
    }

    private static List<TextLayoutInfo> getHelpDeviceFirstList() {
        return HelpTipsProvider.getDeviceFirstTips();
    }

    private static List<Bitmap> getHelpModuleNotificationBitmapList(Context context) {
        List<Bitmap> helpModuleBitmapList = new ArrayList<>();
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpnotification1, getHelpNotificationFirstList()));
        helpModuleBitmapList.add(getHelpModuleBitmap(context,R.drawable.helpnotification2, getHelpNotificationSecondList()));

        return helpModuleBitmapList;
    }

    private static List<TextLayoutInfo> getHelpNotificationFirstList() {
        // When the current product does not show notifications, the first notification page gets
        // the single-tip list instead of the regular first-page tips.
        if (!ProductSelector.currentProduct.showNotification()) {
            return HelpTipsProvider.getNotificationsSingleTip();
        } else {
            return HelpTipsProvider.getNotificationsFirstTips();
        }
    }

    private static List<TextLayoutInfo> getHelpNotificationSecondList() {

        return HelpTipsProvider.getNotificationsSecondTips();
    }

    private static List getHelpAIFirstList() {

        return HelpTipsProvider.getAiFirstTips();
    }

    private static List getHelpAISecondList() {

        return HelpTipsProvider.getAiSecondTips();
    }

    private static Bitmap getHelpModuleBitmap(Context context, int pic, List<TextLayoutInfo> textList) {
        // Uses help_text_size_default for pages that do not need a custom size.
        return getHelpModuleBitmap(context, pic, textList, R.integer.help_text_size_default);
    }

    /**
     * Loads the page drawable, copies it onto a new bitmap of the same size and draws each tip
     * onto that copy, which is what gets returned. textSize is an integer resource id, not a size.
     */
    private static Bitmap getHelpModuleBitmap(Context context, int pic, List<TextLayoutInfo> textList, @IntegerRes int textSize) {
        Bitmap helpModule = BitmapUtils.getBitmap(pic, displayDensity);
        int widthPixels = helpModule.getWidth();
        int heightPixels = helpModule.getHeight();
        Bitmap newImage;
        // A year class of 2013 or later gets the 32-bit ARGB_8888 format; older devices get
        // RGB_565, which uses half the memory per pixel and has no alpha. For a 1080 by 1920 page
        // that is about 8.3 MB versus 4.1 MB.
        if (displayDensity >= 2013) {
            newImage = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        }
        else {
            newImage = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(newImage);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Source and destination rectangles are identical, so the drawable is copied at its own
        // size with no scaling.
        Rect src = new Rect(0, 0, widthPixels, heightPixels);
        Rect dst = new Rect(0, 0, widthPixels, heightPixels);
        canvas.drawBitmap(helpModule, src, dst, paint);

        TextPaint textViewpaint = new TextPaint();
        textViewpaint.setColor(Color.WHITE);
        textViewpaint.setAntiAlias(true);

        // TextPaint.setTextSize takes pixels, so the integer resource value is used as a pixel
        // size for every tip on the page.
        textViewpaint.setTextSize(context.getResources().getInteger(textSize));
        for (int j = 0; j < textList.size(); j++) {
            TextLayoutInfo textLayoutInfo = textList.get(j);
            // The right field is read as a string resource id for the tip text.
            String text = context.getResources().getString(textLayoutInfo.right);
            StaticLayout layout;
            // A null alignment falls back to ALIGN_NORMAL. bottom is the width the text wraps at,
            // with normal line spacing and font padding included.
            if (textLayoutInfo.alignment != null) {
                layout = new StaticLayout(text, textViewpaint, textLayoutInfo.bottom, textLayoutInfo.alignment, 1.0F, 0.0F, true);
            } else {
                layout = new StaticLayout(text, textViewpaint, textLayoutInfo.bottom, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

            }
            // Save and restore keep each translate local, so every tip is placed from the page
            // origin rather than from the previous tip. For left 40 and top 100, the layout's
            // top-left corner lands at pixel (40, 100).
            canvas.save();
            canvas.translate(textLayoutInfo.left, textLayoutInfo.top);
            layout.draw(canvas);
            canvas.restore();
        }
        return newImage;
    }
}
