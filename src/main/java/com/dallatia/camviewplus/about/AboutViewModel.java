/*
 * Builds the about rows as PageBeans whose page field is one of the ITEM_ constants, then maps a
 * clicked constant to an activity to start; feedback instead opens a mail chooser and returns
 * early. getItems reads the installed version name for the first row and adds the share row only
 * when the current product enables it. getQrBitmap encodes getShareUrl, built from the package
 * name, into a square bitmap of QR_SIZE pixels.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The about tab's rows (version, privacy policy, share app, logs, feedback, warranty), the screen
 * each opens (feedback: a mail to the brand's address through the system's chooser), and the
 * app's share QR code.
 */
public class AboutViewModel implements AboutItemInterface {
    /**
     * The ITEM_ values are stored as each PageBean's page and switched on in onAboutItemClick;
     * list order comes from getItems, not from these numbers (feedback, 5, is added before
     * warranty, 4).
     */
    public static final int ITEM_VERSION = 0;
    public static final int ITEM_PRIVACY = 1;
    public static final int ITEM_SHARE = 2;
    public static final int ITEM_LOG = 3;
    public static final int ITEM_WARRANTY = 4;
    public static final int ITEM_FEEDBACK = 5;
    /**
     * Width and height in pixels of both the encoded matrix and the bitmap; the pixel loop relies
     * on them being the same.
     */
    private static final int QR_SIZE = 480;

    private final Activity activity;

    public AboutViewModel(Activity activity) {
        this.activity = activity;
    }

    public List<PageBean> getItems() {
        List<PageBean> items = new ArrayList<>();
        String version = "";
        // If the package lookup fails, the version stays empty and the row still appears.
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        items.add(new PageBean(ITEM_VERSION, activity.getString(R.string.ABOUT_VERSION, version)));
        items.add(new PageBean(ITEM_PRIVACY, activity.getString(R.string.ABOUT_PRIVACY_TITLE)));
        // Because this row is optional, list positions do not match the ITEM_ values.
        if (ProductSelector.currentProduct.enableShareApp()) {
            items.add(new PageBean(ITEM_SHARE, activity.getString(R.string.ABOUT_SHARP_APP)));
        }
        items.add(new PageBean(ITEM_LOG, activity.getString(R.string.ABOUT_LOG)));
        items.add(new PageBean(ITEM_FEEDBACK, activity.getString(R.string.ABOUT_FEEDBACK)));
        items.add(new PageBean(ITEM_WARRANTY, activity.getString(R.string.ids_warranty)));
        return items;
    }

    @Override
    public void onAboutItemClick(PageBean item) {
        // Cases that break out of the switch share the single startActivity after it; the feedback
        // and default cases return instead.
        Class<?> target;
        switch (item.getPage()) {
            case ITEM_PRIVACY:
                target = PrivacyPolicyActivity.class;
                break;
            case ITEM_SHARE:
                target = ShowQRActivity.class;
                break;
            case ITEM_LOG:
                target = LogManagerActivity.class;
                break;
            case ITEM_WARRANTY:
                target = LoginOrRepairActivity.class;
                break;
            case ITEM_FEEDBACK:
                // All feedback addresses go both into the mailto URI, joined by commas, and into
                // EXTRA_EMAIL; ACTION_SENDTO with a mailto URI limits the chooser to mail apps.
                String[] to = ProductSelector.currentProduct.getFeedbackEmail();
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + TextUtils.join(",", to)));
                mail.putExtra(Intent.EXTRA_EMAIL, to);
                activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.ABOUT_FEEDBACK)));
                return;
            // The version row, and any page value not listed, opens nothing.
            default:
                return;
        }
        activity.startActivity(new Intent(activity, target));
    }

    public String getShareUrl() {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /**
     * The QR code of the app's store page, black on white.
     */
    public Bitmap getQrBitmap() {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(getShareUrl(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            // Row-major ARGB array indexed y * QR_SIZE + x, so x = 3, y = 2 lands at 2 * 480 + 3 =
            // 963.
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
