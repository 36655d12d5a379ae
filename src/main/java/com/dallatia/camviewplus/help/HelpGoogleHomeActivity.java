/*
 * Shows a bundled HTML help page in a WebView under a toolbar. The title comes from the
 * "showhelppage" extra, and the back icon finishes the activity. The page URL is the asset path
 * plus language and lgpack query parameters, taken from AppUtils and the current product. mWebView
 * is a field inherited from BaseWebActivity.
 */
package com.dallatia.camviewplus.help;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

/**
 * help googlehome
 */

public class HelpGoogleHomeActivity extends BaseWebActivity{
    private static final String baseUrl = "file:///android_asset/webpage/MobileWeb/googlehome/help.html";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_ghome;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing this is null, and setText then shows an empty title.
        String titleStr = getIntent().getStringExtra("showhelppage");
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        setUpToolbar(R.drawable.ic_back, titleStr);
        initWebView();
        // This looks up the same view that initWebView already assigned and configured.
        mWebView = (WebView) findViewById(R.id.ghome_webview);
    }

    private void setUpToolbar(@DrawableRes int iconId, String titleStr) {
        ImageView imageView = (ImageView) findViewById(R.id.iv_title_menu);
        TextView titleBarTv = (TextView) findViewById(R.id.tv_title);
        imageView.setImageResource(iconId);
        titleBarTv.setText(titleStr);
        imageView.setOnClickListener(v -> finish());
    }

    private void initWebView() {
        mWebView = (WebView) findViewById(R.id.ghome_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This lets JavaScript in the file: page read other file: URLs, such as files next to
        // help.html in the assets.
        webSettings.setAllowFileAccessFromFileURLs(true);
        // With language L and pack P the result is ...help.html?language=L&lgpack=P; neither value
        // is URL-encoded.
        String url = baseUrl + "?language=" + AppUtils.getAppSupportLanguageSend2Web() + "&lgpack=" + ProductSelector.currentProduct.getLgPack();
        mWebView.loadUrl(url);
    }
}
