/*
 * Holds the display resources for one menu row, fixed at construction, plus a data type that is
 * set afterwards and stays 0 until setDataType is called.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * One entry of the face panel's menu: left icon, title, right arrow, and the data type that tells
 * which face screen the entry opens.
 */
public class FaceIntelligenceItemViewModel {
    private final int leftIconRes;
    private final int textId;
    private final int rightIconRes;
    /**
     * The only mutable field, which callers set after construction.
     */
    private int dataType;

    public FaceIntelligenceItemViewModel(int leftIconRes, int textId, int rightIconRes) {
        this.leftIconRes = leftIconRes;
        this.textId = textId;
        this.rightIconRes = rightIconRes;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public int getTextId() {
        return textId;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
