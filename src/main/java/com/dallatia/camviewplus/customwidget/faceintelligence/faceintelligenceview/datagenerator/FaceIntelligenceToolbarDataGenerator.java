/*
 * Builds the toolbar entries for the face and object intelligence views, each entry carrying a
 * fixed menu of item models. getToolbarItemData always creates both entries but adds each one only
 * when its flag is set, with face before object. Each entry's data type is the same drawable id it
 * shows as its image, and getAIToolbarItemViewModel uses that value to find an entry in a list
 * built earlier.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarDataGenerator {

    // 人脸和物体同时支持的,使用R.drawable.xxx区别
    public static List<FaceIntelligenceToolbarItemViewModel> getToolbarItemData(boolean flag, boolean flag1) {
        List<FaceIntelligenceToolbarItemViewModel> lists = new ArrayList<>();
        FaceIntelligenceToolbarItemViewModel faceToolbar = new FaceIntelligenceToolbarItemViewModel();
        // The data type reuses the drawable id, so a caller finds this entry by passing
        // R.drawable.selector_face to getAIToolbarItemViewModel.
        faceToolbar.setDataType(R.drawable.selector_face);
        // Entries start unselected, so no toolbar shows as active until a caller selects one.
        faceToolbar.viewStatus.obserSelected.set(false);
        faceToolbar.viewStatus.obserImage.set(R.drawable.selector_face);
        faceToolbar.setDataList(getFaceList());
        if (flag) {
            lists.add(faceToolbar);
        }

        FaceIntelligenceToolbarItemViewModel objectToolbar = new FaceIntelligenceToolbarItemViewModel();
        // The object entry is keyed the same way, by R.drawable.selector_figure_vehicle.
        objectToolbar.setDataType(R.drawable.selector_figure_vehicle);
        objectToolbar.viewStatus.obserSelected.set(false);
        objectToolbar.viewStatus.obserImage.set(R.drawable.selector_figure_vehicle);
        objectToolbar.setDataList(getObjectsList());
        if (flag1) {
            lists.add(objectToolbar);
        }

        return lists;
    }

    /**
     * Object menu in display order: figure, vehicle, search all. Each item gets a fixed numeric
     * type rather than a resource id.
     */
    private static List<FaceIntelligenceItemViewModel> getObjectsList() {
        List<FaceIntelligenceItemViewModel> list = new ArrayList<>();
        FaceIntelligenceItemViewModel figure = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHFIGURE, R.drawable.ic_collapsed);
        figure.setDataType(1283);
        list.add(figure);
        FaceIntelligenceItemViewModel vehicle = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHVEHICLE, R.drawable.ic_collapsed);
        vehicle.setDataType(1284);
        list.add(vehicle);
        FaceIntelligenceItemViewModel searchall = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        searchall.setDataType(1285);
        list.add(searchall);
        return list;
    }

    /**
     * Face menu items use their title string id as their data type, except search-all, which gets
     * the fixed code 1286. The object list's search-all item has the same title but type 1285, so
     * the two entries can still be told apart.
     */
    private static List<FaceIntelligenceItemViewModel> getFaceList() {
        List<FaceIntelligenceItemViewModel> list = new ArrayList<>();
        FaceIntelligenceItemViewModel addnewface = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_ADDNEWFACE, R.drawable
                .ic_collapsed);
        addnewface.setDataType(R.string.FACE_TITLE_ADDNEWFACE);
        list.add(addnewface);

        FaceIntelligenceItemViewModel searchbyimage = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYIMAGE, R.drawable
                .ic_collapsed);
        searchbyimage.setDataType(R.string.FACE_TITLE_SEARCHBYIMAGE);
        list.add(searchbyimage);
        FaceIntelligenceItemViewModel searchbyname = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYNAME, R.drawable.ic_collapsed);
        searchbyname.setDataType(R.string.FACE_TITLE_SEARCHBYNAME);
        list.add(searchbyname);
        FaceIntelligenceItemViewModel searchAll = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        searchAll.setDataType(1286);
        list.add(searchAll);
        FaceIntelligenceItemViewModel editgroup = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_EDITGROUP, R.drawable.ic_collapsed);
        editgroup.setDataType(R.string.FACE_TITLE_EDITGROUP);
        list.add(editgroup);
        return list;
    }

    /**
     * Returns the first non-null entry whose data type equals type, skipping null elements. It
     * returns null for a null list or when nothing matches, for example asking for
     * R.drawable.selector_face after getToolbarItemData(false, true).
     */
    public static FaceIntelligenceToolbarItemViewModel getAIToolbarItemViewModel(List<FaceIntelligenceToolbarItemViewModel> viewModels, int type) {
        if (viewModels == null) return null;
        FaceIntelligenceToolbarItemViewModel aimodel = null;
        for (FaceIntelligenceToolbarItemViewModel toolbarItemViewModel : viewModels) {
            if (toolbarItemViewModel == null) continue;
            if (type == toolbarItemViewModel.getDataType()) {
                aimodel = toolbarItemViewModel;
                break;
            }
        }
        return aimodel;
    }
}
