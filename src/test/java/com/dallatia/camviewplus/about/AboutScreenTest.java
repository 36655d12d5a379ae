package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.brands.ProductConfig;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The about screen as the drawer's "about" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class AboutScreenTest {
    /**
     * A new folder for each test, removed afterwards; it holds the devices.json that ScreenHost
     * writes.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ProductConfig product;

    @Before
    public void setUp() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        // Saved because privacyAgreeIsStoredAndDisagreeWithdrawsIt replaces the static product.
        product = ProductSelector.currentProduct;
    }

    @After
    public void tearDown() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
        ProductSelector.currentProduct = product;
    }

    @Test
    public void showsTheVersionAndEachRowOpensItsScreen() {
        MainActivity main = ScreenHost.open("about", null);
        View root = main.getWindow().getDecorView();
        // The version line must match exactly; only visible views are searched.
        assertNotNull(ScreenHost.text(root, "Version 2.1.12"));

        ScreenHost.click(root, main.getString(R.string.ABOUT_PRIVACY_TITLE));
        // getNextStartedActivity removes the intent it returns, so each check below sees the
        // intent from its own click.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ScreenHost.click(root, main.getString(R.string.ABOUT_SHARP_APP));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowQRActivity.class.getName(), share.getComponent().getClassName());
        // The QR activity is built from the share intent, and its shown text must equal the share
        // URL the view model computes.
        ShowQRActivity qr = Robolectric.buildActivity(ShowQRActivity.class, share).setup().get();
        assertNotNull(ScreenHost.text(qr.getWindow().getDecorView(), new AboutViewModel(qr).getShareUrl()));
        ScreenHost.click(root, main.getString(R.string.ABOUT_LOG));
        assertEquals(LogManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ScreenHost.click(root, main.getString(R.string.ABOUT_FEEDBACK));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feedback goes through a chooser wrapping a SENDTO intent addressed to the product's
        // first feedback address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + ProductSelector.currentProduct.getFeedbackEmail()[0], mail.getDataString());
        ScreenHost.click(root, main.getString(R.string.ids_warranty));
        assertEquals(LoginOrRepairActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyAgreeIsStoredAndDisagreeWithdrawsIt() {
        // Replaced for this test only; tearDown puts the saved product back.
        ProductSelector.currentProduct = new com.dallatia.camviewplus.utils.brands.Variant0Config();
        Intent intent = new Intent().putExtra("isShowAgreeLayout", true);
        PrivacyPolicyActivity agree = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        agree.findViewById(R.id.btn_agree).performClick();
        // The default passed is false, so true here means agreeing wrote the flag.
        assertTrue(SpUtils.getBoolean(agree, "agreePrivacy", false));
        assertTrue(agree.isFinishing());

        PrivacyPolicyActivity disagree = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        disagree.findViewById(R.id.btn_disagree).performClick();
        // The default passed is true, so reading false shows that disagreeing wrote false rather
        // than leaving the flag unset.
        assertEquals(false, SpUtils.getBoolean(disagree, "agreePrivacy", true));
    }
}
