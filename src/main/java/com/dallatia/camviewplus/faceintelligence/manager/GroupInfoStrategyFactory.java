/*
 * Returns the AI alarm-out strategy when faceIntelligenceUtil.checkIsAIAlarmoutNormal() is true,
 * and FaceGroupInfoStrategy otherwise, both built from the same context and utility.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

public class GroupInfoStrategyFactory {
    public static AbsFaceGroupInfoStrategy build(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        if (faceIntelligenceUtil.checkIsAIAlarmoutNormal()) {
            return new AIAlarmoutNormalGroupInfoStrategy(context, faceIntelligenceUtil);
        }
        return new FaceGroupInfoStrategy(context, faceIntelligenceUtil);
    }

}
