/*
 * Android input filter that accepts an edit only if the text it would produce passes the
 * NumberChecker test chosen by a type code. Each call rebuilds the full candidate text from dest
 * and the edit, checks it, then returns the source to keep the edit or an empty string to drop it.
 */
package com.dallatia.camviewplus.customwidget.edittext.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.utils.NumberChecker;

public class NumberFilter implements InputFilter {
    private int inputType;
    /**
     * Recreated on every call, so it only ever holds the candidate text for the latest edit.
     */
    private StringBuilder newTextBuilder;

    public NumberFilter(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source means a deletion, so the replaced range is removed; a non-empty source
        // replaces dstart..dend.
        if (TextUtils.isEmpty(source)){
            newTextBuilder = new StringBuilder(dest).delete(dstart,dend);
        }else {
            newTextBuilder = new StringBuilder(dest).replace(dstart,dend,source.subSequence(start,end).toString());
        }
        // Starts false, so a code with no case, such as INPUTTYPE_NONE, rejects every insertion.
        boolean isSuccess = false;
        switch (inputType){
            case EditTextFilterType.INPUTTYPE＿NUMBER_MAXNUM_100:
                isSuccess = NumberChecker.isZeroTo100(newTextBuilder.toString());
                break;
            case EditTextFilterType.INPUTTYPE＿NUMBER_MAXNUM_255:
                isSuccess = NumberChecker.isZeroTo255(newTextBuilder.toString());
                break;
            case EditTextFilterType.INPUTTYPE＿NUMBER_MAXNUM_999:
                isSuccess = NumberChecker.isZeroTo999(newTextBuilder.toString());
                break;
            case EditTextFilterType.INPUTTYPE＿NUMBER_MAXNUM_9999:
                isSuccess = NumberChecker.isZeroTo9999(newTextBuilder.toString());
                break;
            case EditTextFilterType.INPUTTYPE＿NUMBER:
                isSuccess = NumberChecker.isNumber(newTextBuilder.toString());
                break;
        }
        Log.e("TAG", "=========>> " + newTextBuilder.toString());
        // Example: dest "25" with MAXNUM_255 and a typed "6" gives the candidate "256"; if
        // isZeroTo255 rejects it, "" is returned and the text stays "25". A deletion always goes
        // through, because its source is empty and either return value is empty.
        return !isSuccess?"":source;
    }
}
