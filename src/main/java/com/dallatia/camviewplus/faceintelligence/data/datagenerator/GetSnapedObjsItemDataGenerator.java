/*
 * Turns a snapshot search result manager into the view models of the result screen: one pager page
 * and one list row per result. Both are indexed from 0 to count minus one, so a page and a row
 * with the same position refer to the same result. A null manager yields empty lists, because the
 * null check sits in each loop condition.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows and pages of a snapshot search result held by a result manager, one per result, in the
 * manager's order (so a row's position is the result's index).
 */
public class GetSnapedObjsItemDataGenerator {

    /**
     * One thumbnail page per result, its position set; images and times are filled in once the
     * result's pictures are fetched.
     */
    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(GetSnapedFacesResultManager manager) {
        List<FaceThumbnailsPagerViewModel> list = new ArrayList<>();
        for (int i = 0; manager != null && i < manager.getCount(); i++) {
            FaceThumbnailsPagerViewModel model = new FaceThumbnailsPagerViewModel();
            model.setPosition(i);
            // The page keeps the manager's snapped info for index i.
            model.setData(manager.getSnapedInfo(i));
            list.add(model);
        }
        return list;
    }

    /**
     * One row per result: the snap time (device wall time), the channel name and the similarity.
     */
    public static List<FaceSearchResultItemViewModel> getSearchResultItemData(GetSnapedFacesResultManager manager) {
        List<FaceSearchResultItemViewModel> list = new ArrayList<>();
        FaceIntelligenceUtil util = FaceIntelligenceUtil.INSTANCE;
        for (int i = 0; manager != null && i < manager.getCount(); i++) {
            FaceSearchResultItemViewModel model = new FaceSearchResultItemViewModel();
            model.setPosition(i);
            // The start time is treated as seconds and multiplied by a long, so large values do
            // not overflow int. It is then shifted by the time zone offset before formatting. For
            // example, 3600 becomes 3,600,000 ms plus the offset.
            model.obserTvLeft.set(TimeUtils.millis2String(manager.getStartTime(i) * 1000L + TimeUtils.getTimezoneOffset(),
                    util.getDateFormat()));
            // The channel number is turned into its display name here.
            model.obserTvCenter.set(util.getChannelName(manager.getChn(i)));
            // The similarity is shown as the manager returns it; no formatting is done here.
            model.obserTvRight.set(manager.getSimilarity(i));
            list.add(model);
        }
        return list;
    }
}
