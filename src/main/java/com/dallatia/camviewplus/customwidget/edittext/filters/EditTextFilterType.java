/*
 * Integer codes that select which NumberFilter check runs; each value is only a switch key.
 */
package com.dallatia.camviewplus.customwidget.edittext.filters;

public interface EditTextFilterType {
    int INPUTTYPE＿NUMBER_MAXNUM_100 = 100;
    int INPUTTYPE＿NUMBER_MAXNUM_999 = 101;
    int INPUTTYPE＿NUMBER_MAXNUM_9999 = 102;
    int INPUTTYPE_NONE = 103;
    int INPUTTYPE＿NUMBER = 104;
    int INPUTTYPE＿NUMBER_MAXNUM_255 = 255;
}
