/*
 * Custom title bar that inflates a fixed layout with a menu icon, a title, two right icons and one
 * right text, styles them from XML attributes, and forwards their clicks to one listener.
 * Construction inflates the layout into itself, caches the child views, then applies the
 * attributes; that order matters because attribute parsing writes into the cached views. Each
 * click is routed by view id to the matching callback of OnToobarClickListener, and is dropped
 * while no listener is set.
 */
package com.dallatia.camviewplus.customwidget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

public class RSToolbar extends FrameLayout implements View.OnClickListener {

    private ImageView iv_menu, iv_rightimage1, iv_rightimage2;
    private TextView tv_title, tv_righttext1;
    private OnToobarClickListener onToobarClickListener;

    public RSToolbar(Context context) {
        this(context, null);
    }

    public RSToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RSToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated children to this view so initView can find them by id.
        LayoutInflater.from(context).inflate(R.layout.layout_toolabr, this, true);
        initView();
        parseAttrs(attrs);
    }

    /**
     * Reads values by raw position in the RSToolbar styleable array, so the indices must match the
     * order of the attributes there; a visibility value of 0 means VISIBLE and anything else GONE.
     */
    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RSToolbar);

        // 背景属性
        Drawable backgoudResource = typedArray.getDrawable(0);
        if (backgoudResource != null) {
            setBackground(backgoudResource);
        } else {
            // Without a background attribute the default drawable is used.
            setBackgroundResource(R.drawable.shape_toolbar_bg);
        }

        // 菜单图标属性
        Drawable menuImageRes = typedArray.getDrawable(1);
        // Default 0, so the menu icon shows unless the attribute says otherwise; its image is
        // replaced only when one is given.
        int menuImageVisiblityValue = typedArray.getInt(2, 0);
        if (menuImageRes != null) {
            iv_menu.setImageDrawable(menuImageRes);
        }
        iv_menu.setVisibility((menuImageVisiblityValue == 0) ? VISIBLE : GONE);

        // 标题属性
        String title = typedArray.getString(9);
        int titleVisiblityValue = typedArray.getInt(10, 0);
        // An empty or missing title falls back to the app name.
        tv_title.setText(TextUtils.isEmpty(title) ? getResources().getString(R.string.app_name) : title);
        tv_title.setVisibility((titleVisiblityValue == 0) ? VISIBLE : GONE);

        // 右图标属性1
        Drawable rightImage1Res = typedArray.getDrawable(4);
        // Both right icons default to 1, so they stay hidden unless their visibility attribute is
        // 0; the image is set even when no drawable was given.
        int rightImage1VisiblityValue = typedArray.getInt(3, 1);
        iv_rightimage1.setImageDrawable(rightImage1Res);
        iv_rightimage1.setVisibility((rightImage1VisiblityValue == 0) ? VISIBLE : GONE);

        // 右图标属性2
        Drawable rightImage2Res = typedArray.getDrawable(5);
        int rightImage2VisiblityValue = typedArray.getInt(6, 1);
        iv_rightimage2.setImageDrawable(rightImage2Res);
        iv_rightimage2.setVisibility((rightImage2VisiblityValue == 0) ? VISIBLE : GONE);

        // 右文字属性1
        String rightText1 = typedArray.getString(8);
        int rightText1VisibilityValue = typedArray.getInt(7, 0);
        // The right text defaults to visible, with the save string when the attribute is empty.
        tv_righttext1.setText(TextUtils.isEmpty(rightText1) ? getResources().getString(R.string.SERVERLIST_BUTTON_SAVE) : rightText1);
        tv_righttext1.setVisibility((rightText1VisibilityValue == 0) ? VISIBLE : GONE);

        // 使用完必须回收TypedArray
        typedArray.recycle();
    }

    private void initView() {
        // Sets the inner root's background to color 0, which is transparent, so the background set
        // on this FrameLayout in parseAttrs shows through.
        findViewById(R.id.toolbar_parent).setBackgroundColor(0);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_menu = (ImageView) findViewById(R.id.iv_menu);
        iv_rightimage1 = (ImageView) findViewById(R.id.iv_rightimage1);
        iv_rightimage2 = (ImageView) findViewById(R.id.iv_rightimage2);
        tv_righttext1 = (TextView) findViewById(R.id.tv_righttext1);
        iv_menu.setOnClickListener(this);
        iv_rightimage1.setOnClickListener(this);
        iv_rightimage2.setOnClickListener(this);
        tv_righttext1.setOnClickListener(this);
    }

    public void setTitle(@StringRes int resId) {
        tv_title.setText(resId);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setRightText1Text(@StringRes int resId) {
        tv_righttext1.setText(resId);
    }

    public void setRightText1Text(String text) {
        tv_righttext1.setText(text);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setRightText1TextVisiblity(int visibility) {
        tv_righttext1.setVisibility(visibility);
    }


    @Override
    public void onClick(View v) {
        // Routes by child id; each branch checks the listener, so clicks before
        // setOnToobarClickListener do nothing.
        switch (v.getId()) {
            case R.id.iv_menu: // 菜单
                if (onToobarClickListener != null) {
                    onToobarClickListener.onMenu();
                }
                break;
            case R.id.iv_rightimage1: // 右图标1
                if (onToobarClickListener != null) {
                    onToobarClickListener.onRightImage1();
                }
                break;
            case R.id.iv_rightimage2: // 右图标2
                if (onToobarClickListener != null) {
                    onToobarClickListener.onRightImage2();
                }
                break;
            case R.id.tv_righttext1: // 右文字1
                if (onToobarClickListener != null) {
                    onToobarClickListener.onRightText1();
                }
                break;
            default:
                break;
        }
    }

    public void setOnToobarClickListener(OnToobarClickListener OnToobarClickListener) {
        this.onToobarClickListener = OnToobarClickListener;
    }

    /**
     * Only onMenu must be implemented; the right-side callbacks default to doing nothing.
     */
    public static abstract class OnToobarClickListener {
        public abstract void onMenu();

        public void onRightImage1() {
        }

        public void onRightImage2() {
        }

        public void onRightText1() {
        }
    }
}
