/*
 * Builds a fresh, ordered list of TextLayoutInfo entries for each help screen. Each entry pairs a
 * string resource with an x/y position and one more integer that is passed to the TextLayoutInfo
 * constructor. A method starts from fixed base positions and may shift some of them when
 * AppUtils.getLanguage() returns one of the code constants below. It then builds the entries and
 * adds them in a fixed order. Some methods skip an entry based on a feature flag read from
 * ProductSelector.currentProduct at call time, and every method allocates a new ArrayList, so a
 * caller can change its result without affecting later calls.
 */
package com.dallatia.camviewplus.help;

import android.text.Layout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class directly. The methods are package-private, so
 * only code in the help package can call them.
 */
public class HelpTipsProvider {

    /**
     * Language codes checked against AppUtils.getLanguage(). The constant is the receiver of
     * equals, so a null language matches none of them and the base positions are used.
     */
    private static final String LANG_EN = "en";
    private static final String LANG_DE = "de";
    private static final String LANG_ZH = "zh";
    /**
     * LANG_RU is tested only in getDeviceFirstTips.
     */
    private static final String LANG_RU = "ru";

    /**
     * Get live tips data list.
     */
    static List<TextLayoutInfo> getLiveFirstTips() {
        // The eight base points must reach their final values before the entries below are built.
        // The constructor receives plain ints, so a later change to these locals would not reach
        // an entry that already exists.
        int pt1_x = 40, pt1_y = 120;
        int pt2_x = 280, pt2_y = 256;
        int pt3_x = 540, pt3_y = 120;
        int pt4_x = 40, pt4_y = 414;
        int pt5_x = 550, pt5_y = 470;
        int pt6_x = 352, pt6_y = 650;
        int pt7_x = 580, pt7_y = 882;
        int pt8_x = 428, pt8_y = 1040;

        // Only the first matching branch applies, and each test reads the language again. For zh:
        // pt1_x 40 to 50, pt3_x 540 to 600, pt5_x 550 to 640, pt6_y 650 to 680, and pt7_x 580 to
        // 550.
        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt1_x += 10;
            pt3_x += 60;
            pt5_x += 90;
            pt6_y += 30;
            pt7_x -= 30;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            if ("com.example.brandone".equals("com.example.brandtwo")) {
                pt5_x += 40;
                pt2_x += 50;
            } else {
                // German shifts in this branch: pt3_x 540 to 530 and pt5_x 550 to 560.
                pt3_x -= 10;
                pt5_x += 10;
            }
        } else if ("com.example.brandone".equals("com.example.brandtwo") && LANG_EN.equals(AppUtils.getLanguage())) {
            pt5_x += 80;
            pt2_x += 40;
            pt6_y += 30;
        }


        // All eight entries are built even when one is left out later. The list keeps insertion
        // order, so tip three, when present, sits between tips two and four.
        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_FIRST_ONE, 180);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_LIVE_FIRST_TWO, 500);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_LIVE_FIRST_THREE, 280);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_LIVE_FIRST_FOUR, 320);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_LIVE_FIRST_FIVE, 320);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_LIVE_FIRST_SIX, 320);
        TextLayoutInfo seven = new TextLayoutInfo(pt7_x, pt7_y, R.string.HELP_LIVE_FIRST_SEVEN, 200);
        TextLayoutInfo eight = new TextLayoutInfo(pt8_x, pt8_y, R.string.HELP_LIVE_FIRST_EIGHT, 280);

        infoList.add(one);
        infoList.add(two);
        // If the product does not use favorite groups, tip three is skipped and the list has seven
        // entries. Every later tip then moves down one index, so a list index does not reliably
        // identify a tip.
        if(ProductSelector.currentProduct.isUseFavoriteGroup()){
            infoList.add(three);
        }
        infoList.add(four);
        infoList.add(five);
        infoList.add(six);
        infoList.add(seven);
        infoList.add(eight);

        return infoList;
    }

    static List<TextLayoutInfo> getLiveSecondTips() {
        // Five base points, and all five entries are always added. For zh: pt2_x 168 to 188, pt3_x
        // 304 to 324, pt5_x 560 to 600. For de, point five moves from (560, 1050) to (550, 1040).
        int pt1_x = 56, pt1_y = 1058;
        int pt2_x = 168, pt2_y = 818;
        int pt3_x = 304, pt3_y = 980;
        int pt4_x = 500, pt4_y = 738;
        int pt5_x = 560, pt5_y = 1050;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 20;
            pt3_x += 20;
            pt5_x += 40;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt5_x -= 10;
            pt5_y -= 10;
        } else if ("com.example.brandone".equals("com.example.brandtwo") && LANG_EN.equals(AppUtils.getLanguage())) {
            pt5_x += 30;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        // The final integer differs per entry (180, 240, 182). It is passed through unchanged, and
        // its meaning is defined by TextLayoutInfo.
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_SECOND_ONE, 180);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_LIVE_SECOND_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_LIVE_SECOND_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_LIVE_SECOND_FOUR, 240);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_LIVE_SECOND_FIVE, 182);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);

        return infoList;
    }

    static List<TextLayoutInfo> getLiveThirdTips() {
        // Only point six and, for de, point four are adjusted. For zh: pt6_x 602 to 642. For de:
        // pt6_x 602 to 632 and pt4_x 290 to 250. Every other language keeps the base values.
        int pt1_x = 116, pt1_y = 116;
        int pt2_x = 106, pt2_y = 260;
        int pt3_x = 340, pt3_y = 270;
        int pt4_x = 290, pt4_y = 428;
        int pt5_x = 430, pt5_y = 576;
        int pt6_x = 602, pt6_y = 774;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt6_x += 40;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt6_x += 30;
            pt4_x -= 40;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_THIRD_ONE, 230);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_LIVE_THIRD_TWO, 120);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_LIVE_THIRD_THREE, 200);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_LIVE_THIRD_FOUR, 360);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_LIVE_THIRD_FIVE, 180);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_LIVE_THIRD_SIX, 282);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);
        infoList.add(six);

        return infoList;
    }

    static List<TextLayoutInfo> getLivePtzTips() {
        // There is no language adjustment here. Two of the three strings are shared with other
        // screens (HELP_LIVE_THIRD_ONE and HELP_PLAYBACK_THIRD_FIVE), so editing those resources
        // also changes the live third and playback third screens.
        int pt1_x = 15, pt1_y = 260;
        int pt2_x = 330, pt2_y = 260;
        int pt3_x = 320, pt3_y = 425;

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_THIRD_ONE, 230);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.LIVE_PTZ_ZOOM, 230);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_THIRD_FIVE, 230);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);

        return infoList;
    }

    static List<TextLayoutInfo> getLiveFourthTips() {
        // For zh, the first three points move right by 30 and point four by 50 (570 to 620). For
        // de, only pt4_x moves, 570 to 600.
        int pt1_x = 128, pt1_y = 838;
        int pt2_x = 322, pt2_y = 1078;
        int pt3_x = 428, pt3_y = 926;
        int pt4_x = 570, pt4_y = 758;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt1_x += 30;
            pt2_x += 30;
            pt3_x += 30;
            pt4_x += 50;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt4_x += 30;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_FOURTH_ONE, 240);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_LIVE_FOURTH_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_LIVE_FOURTH_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_LIVE_FOURTH_FOUR, 180);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);

        return infoList;
    }

    static List<TextLayoutInfo> getLiveFifthTips() {
        // For zh: pt1_x 5 to 10, pt3_x 264 to 284, pt4_x 428 to 448, pt5_x 574 to 584. For de:
        // pt5_x 574 to 534 and pt6_x 620 to 560.
        int pt1_x = 5, pt1_y = 758;
        int pt2_x = 170, pt2_y = 315;
        int pt3_x = 264, pt3_y = 930;
        int pt4_x = 428, pt4_y = 156;
        int pt5_x = 574, pt5_y = 316;
        int pt6_x = 620, pt6_y = 758;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt1_x += 5;
            pt3_x += 20;
            pt5_x += 10;
            pt4_x += 20;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt5_x -= 40;
            pt6_x -= 60;
        }

        // The entries are built before the product check, so they exist even when the list ends up
        // empty.
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_FIFTH_ONE, 220);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_LIVE_FIFTH_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_LIVE_FIFTH_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_LIVE_FIFTH_FOUR, 240);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_LIVE_FIFTH_FIVE, 240);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_LIVE_FIFTH_SIX, 240);

        List<TextLayoutInfo> infoList = new ArrayList<>();
        // A product that shows only PTZ adjustment gets an empty, non-null list, so a caller may
        // receive zero tips for this screen. Otherwise all six entries are added in order.
        if (!ProductSelector.currentProduct.isOnlyShowPtzAdjust()) {
            infoList.add(one);
            infoList.add(two);
            infoList.add(three);
            infoList.add(four);
            infoList.add(five);
            infoList.add(six);
        }


        return infoList;
    }

    static List<TextLayoutInfo> getLiveSixthTips() {
        // The points are named pt1 and pt3, with no pt2. The list always holds exactly these two
        // entries, and no language shift applies.
        int pt1_x = 400, pt1_y = 222;
        int pt3_x = 234, pt3_y = 770;

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_LIVE_SIXTH_ONE, 320);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_LIVE_SIXTH_THREE, 500);

        infoList.add(one);
        infoList.add(three);

        return infoList;
    }

    /**
     * Get playback tips data list.
     */
    static List<TextLayoutInfo> getPlaybackFirstTips() {
        // For zh: pt3_x 606 to 646 and pt4_x 72 to 92.
        int pt1_x = 24, pt1_y = 168;
        int pt2_x = 280, pt2_y = 304;
        int pt3_x = 606, pt3_y = 168;
        int pt4_x = 72, pt4_y = 736;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt3_x += 40;
            pt4_x += 20;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            if ("com.example.brandone".equals("com.example.brandtwo")) {
                pt2_x += 60;
            } else {
                // German shift in this branch: pt3_x 606 to 576.
                pt3_x -= 30;
            }
        } else if ("com.example.brandone".equals("com.example.brandtwo") && LANG_EN.equals(AppUtils.getLanguage())) {
            pt2_x += 50;
        }


        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_PLAYBACK_FIRST_ONE, 208);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_PLAYBACK_FIRST_TWO, 500);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_FIRST_THREE, 280);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_PLAYBACK_FIRST_FOUR, 320);

        infoList.add(one);
        infoList.add(two);
        // Without the playback thumbnail flag, tip three is skipped and three entries remain. Tip
        // four then sits at index two.
        if(ProductSelector.currentProduct.isUsePlaybackThumbnail()){
            infoList.add(three);
        }
        infoList.add(four);

        return infoList;
    }

    static List<TextLayoutInfo> getPlaybackSecondTips() {
        // For zh: pt4_x 484 to 494. For de: pt5_x 630 to 600. All five entries are always added.
        int pt1_x = 40, pt1_y = 758;
        int pt2_x = 208, pt2_y = 248;
        int pt3_x = 352, pt3_y = 876;
        int pt4_x = 484, pt4_y = 364;
        int pt5_x = 630, pt5_y = 768;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt4_x += 10;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt5_x -= 30;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_PLAYBACK_SECOND_ONE, 180);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_PLAYBACK_SECOND_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_SECOND_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_PLAYBACK_SECOND_FOUR, 240);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_PLAYBACK_SECOND_FIVE, 180);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);

        return infoList;
    }

    static List<TextLayoutInfo> getPlaybackThirdTips() {
        // Only zh shifts anything: pt1_x 36 to 56 and pt3_x 324 to 334. German and all other
        // languages keep the base points.
        int pt1_x = 36, pt1_y = 974;
        int pt2_x = 188, pt2_y = 734;
        int pt3_x = 324, pt3_y = 894;
        int pt4_x = 504, pt4_y = 654;
        int pt5_x = 624, pt5_y = 974;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt1_x += 20;
            pt3_x += 10;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_PLAYBACK_THIRD_ONE, 180);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_PLAYBACK_THIRD_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_THIRD_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_PLAYBACK_THIRD_FOUR, 240);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_PLAYBACK_THIRD_FIVE, 180);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);

        return infoList;
    }

    static List<TextLayoutInfo> getPlaybackFourthTips() {
        // For zh: pt2_x 150 to 170, pt3_x 266 to 286, pt4_x 364 to 404. No other language is
        // adjusted.
        int pt1_x = 18, pt1_y = 872;
        int pt2_x = 150, pt2_y = 632;
        int pt3_x = 266, pt3_y = 732;
        int pt4_x = 364, pt4_y = 868;
        int pt5_x = 530, pt5_y = 590;
        int pt6_x = 680, pt6_y = 872;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 20;
            pt3_x += 20;
            pt4_x += 40;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_PLAYBACK_FOURTH_ONE, 168);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_PLAYBACK_FOURTH_TWO, 240);
        // Each position is bound to the resource written beside it. Point three carries
        // HELP_PLAYBACK_FOURTH_FIVE and point five carries HELP_PLAYBACK_FOURTH_THREE, so moving a
        // string means editing that line, not the variable names.
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_FOURTH_FIVE, 182);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_PLAYBACK_FOURTH_FOUR, 182);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_PLAYBACK_FOURTH_THREE, 240);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_PLAYBACK_FOURTH_SIX, 168);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);
        // Without the playback PIR flag, tip six is left out and five entries remain. Tip six is
        // last, so the earlier indexes do not change.
        if(ProductSelector.currentProduct.isUsePlaybackPir()){
            infoList.add(six);
        }

        return infoList;
    }

    static List<TextLayoutInfo> getPlaybackFifthTips() {
        // For zh: pt2_x 534 to 574 and pt4_x 450 to 500. For de: pt2_x 534 to 500.
        int pt1_x = 40, pt1_y = 360;
        int pt2_x = 534, pt2_y = 362;
        int pt3_x = 248, pt3_y = 688;
        int pt4_x = 450, pt4_y = 882;
        int pt5_x = 348, pt5_y = 1040;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 40;
            pt4_x += 50;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt2_x -= 34;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_PLAYBACK_FIFTH_ONE, 320);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_PLAYBACK_FIFTH_TWO, 320);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_FIFTH_THREE, 368);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_PLAYBACK_FIFTH_FOUR, 320);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_PLAYBACK_FIFTH_FIVE, 360);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);

        return infoList;
    }

    static List<TextLayoutInfo> getPlaybackSixthTips() {
        // Five points are declared, with no pt4. The list always holds five entries.
        int pt1_x = 40, pt1_y = 320;
        int pt2_x = 554, pt2_y = 464;
        int pt3_x = 230, pt3_y = 778;
        int pt5_x = 446, pt5_y = 1044;
        int pt6_x = 110, pt6_y = 1134;

        // zh is tested first. German is handled only in the nested else, which is reached when the
        // earlier tests fail. For zh: pt2_x 554 to 624.
        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 70;
        } else if ("com.example.brandone".equals("com.example.brandtwo") && LANG_EN.equals(AppUtils.getLanguage())) {
            pt3_x += 80;
        } else {
            if (LANG_DE.equals(AppUtils.getLanguage())) {
                if ("com.example.brandone".equals("com.example.brandtwo")) {
                    pt2_x -= 50;
                    pt3_x += 70;
                } else {
                    // German shift in this branch: pt2_x 554 to 524.
                    pt2_x -= 30;
                }
            }
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_PLAYBACK_SIXTH_ONE, 380);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_PLAYBACK_SIXTH_TWO, 280);
        // Entry three carries HELP_PLAYBACK_SIXTH_FOUR and entry six carries
        // HELP_PLAYBACK_SIXTH_THREE. They are added in the order one, two, three, five, six.
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_PLAYBACK_SIXTH_FOUR, 310);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_PLAYBACK_SIXTH_FIVE, 272);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_PLAYBACK_SIXTH_THREE, 320);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(five);
        infoList.add(six);

        return infoList;
    }

    /**
     * Get files tips data list.
     */
    static List<TextLayoutInfo> getFileFirstTips() {
        // Several bases are written as differences: pt5 is (504, 778), pt4_y is 1018, and pt3_y is
        // 858. The points are declared in the order five, four, three, but the list is built from
        // one to five.
        int pt1_x = 82, pt1_y = 348;
        int pt2_x = 556, pt2_y = 220;
        int pt5_x = 760 - 256, pt5_y = 1300 - 522;
        int pt4_x = 334, pt4_y = 1412 - 394;
        int pt3_x = 140, pt3_y = 1270 - 412;

        // For zh: pt2_x 556 to 606, pt3_x 140 to 170, pt4_x 334 to 344. The y values are never
        // shifted.
        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 50;
            pt3_x += 30;
            pt4_x += 10;
        }


        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_FILE_FIRST_ONE, 320);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_FILE_FIRST_TWO, 360);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_FILE_FIRST_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_FILE_FIRST_FOUR, 240);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_FILE_FIRST_FIVE, 240);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);

        return infoList;
    }

    static List<TextLayoutInfo> getFileSecondTips() {
        // No language shifts apply. The computed bases are pt3 (436, 408) and pt4 (624, 282). All
        // seven entries are always added.
        int pt1_x = 46, pt1_y = 432;
        int pt2_x = 250, pt2_y = 248;
        int pt3_x = 420 + 16, pt3_y = 1200 - 792;
        int pt4_x = 630 - 6, pt4_y = 560 - 278;
        int pt5_x = 222, pt5_y = 730;
        int pt6_x = 154, pt6_y = 1040;
        int pt7_x = 536, pt7_y = 1040;

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_FILE_SECOND_ONE, 180);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_FILE_SECOND_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_FILE_SECOND_THREE, 240);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_FILE_SECOND_FOUR, 180);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_FILE_SECOND_FIVE, 320);
        // Alignment is set only on entry five, after it is built. The other entries keep the
        // default that TextLayoutInfo assigns.
        five.alignment = Layout.Alignment.ALIGN_CENTER;
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_FILE_SECOND_SIX, 240);
        TextLayoutInfo seven = new TextLayoutInfo(pt7_x, pt7_y, R.string.HELP_FILE_SECOND_SEVEN, 240);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);
        infoList.add(six);
        infoList.add(seven);

        return infoList;
    }

    /**
     * Get device tips data list.
     */
    static List<TextLayoutInfo> getDeviceFirstTips() {
        // Nine base points. Each language branch shifts a different subset, mostly x values, with
        // pt8_y as the only y change.
        int pt1_x = 24, pt1_y = 168;
        int pt2_x = 404, pt2_y = 42;
        int pt3_x = 456, pt3_y = 262;
        int pt4_x = 345, pt4_y = 1040;
        int pt5_x = 24, pt5_y = 723;
        int pt6_x = 168, pt6_y = 872;
        int pt7_x = 442, pt7_y = 870;
        int pt8_x = 24, pt8_y = 303;
        int pt9_x = 572, pt9_y = 724;

        // For zh, for example: pt2_x 404 to 454, pt9_x 572 to 535, pt8_y 303 to 323, pt4_x 345 to
        // 352.
        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt5_x += 16;
            pt6_x += 22;
            pt2_x += 50;
            pt3_x += 30;
            pt4_x += 7;
            pt7_x += 18;
            pt8_y += 20;
            pt9_x -= 37;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            if ("com.example.brandone".equals("com.example.brandtwo")) {
                pt6_x += 37;
                pt9_x -= 17;
                pt2_x += 46;
                pt3_x += 79;
                pt4_x -= 2;
                pt5_x += 26;
                pt7_x += 8;
                pt8_y -= 43;
            } else {
                // German shifts in this branch: pt6_x 168 to 145, pt3_x 456 to 486, pt2_x 404 to
                // 454, pt8_y 303 to 268.
                pt6_x -= 23;
                pt3_x += 30;
                pt9_x -= 17;
                pt2_x += 50;
                pt7_x -= 17;
                pt8_y -= 35;
            }
        } else if ("com.example.brandone".equals("com.example.brandtwo") && LANG_EN.equals(AppUtils.getLanguage())) {
            pt6_x += 37;
            pt2_x += 131;
            pt3_x += 94;
            pt4_x -= 2;
            pt5_x += 26;
            pt7_x += 38;
        } else if (LANG_RU.equals(AppUtils.getLanguage())) {
            // For ru: pt6_x 168 to 180, pt3_x 456 to 500, pt4_x 345 to 335, pt8_y 303 to 268. All
            // nine entries are always added.
            pt6_x += 12;
            pt3_x += 44;
            pt4_x -= 10;
            pt8_y -= 35;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_DEVICE_FIRST_ONE, 208);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_DEVICE_FIRST_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_DEVICE_FIRST_THREE, 270);
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_DEVICE_FIRST_FOUR, 208);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_DEVICE_FIRST_FIVE, 208);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_DEVICE_FIRST_SIX, 240);
        TextLayoutInfo seven = new TextLayoutInfo(pt7_x, pt7_y, R.string.HELP_DEVICE_FIRST_SEVEN, 208);
        TextLayoutInfo eight = new TextLayoutInfo(pt8_x, pt8_y, R.string.HELP_DEVICE_FIRST_EIGHT, 240);
        TextLayoutInfo nine = new TextLayoutInfo(pt9_x, pt9_y, R.string.HELP_DEVICE_FIRST_NINE, 208);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);
        infoList.add(six);
        infoList.add(seven);
        infoList.add(eight);
        infoList.add(nine);

        return infoList;
    }

    /**
     * Get notifications tips data list.
     */
    static List<TextLayoutInfo> getNotificationsFirstTips() {
        // For zh: pt2_x 570 to 610 and pt6_x 416 to 476. For de: pt2_x 570 to 530. All six entries
        // are always added.
        int pt1_x = 48, pt1_y = 132;
        int pt2_x = 570, pt2_y = 168;
        int pt3_x = 464, pt3_y = 450;
        int pt4_x = 32, pt4_y = 708;
        int pt5_x = 104, pt5_y = 1040;
        int pt6_x = 416, pt6_y = 1040;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 40;
            pt6_x += 60;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt2_x -= 40;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_NOTIFICATIONS_FIRST_ONE, 320);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_NOTIFICATIONS_FIRST_TWO, 280);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_NOTIFICATIONS_FIRST_THREE, 256);
        // Entry four gets the largest final integer in this class, 560. That value goes to the
        // constructor unchanged.
        TextLayoutInfo four = new TextLayoutInfo(pt4_x, pt4_y, R.string.HELP_NOTIFICATIONS_FIRST_FOUR, 560);
        TextLayoutInfo five = new TextLayoutInfo(pt5_x, pt5_y, R.string.HELP_NOTIFICATIONS_FIRST_FIVE, 240);
        TextLayoutInfo six = new TextLayoutInfo(pt6_x, pt6_y, R.string.HELP_NOTIFICATIONS_FIRST_SIX, 280);

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);
        infoList.add(four);
        infoList.add(five);
        infoList.add(six);

        return infoList;
    }

    static List<TextLayoutInfo> getNotificationsSingleTip() {
        // This repeats tip two's base values from getNotificationsFirstTips as literals, with no
        // language shift. Under zh this tip sits at x 570 while the same tip in the full list sits
        // at 610. If that base changes, update both places.
        TextLayoutInfo two = new TextLayoutInfo(570, 168, R.string.HELP_NOTIFICATIONS_FIRST_TWO, 280);
        List<TextLayoutInfo> infoList = new ArrayList<>();
        infoList.add(two);
        return infoList;
    }

    static List<TextLayoutInfo> getNotificationsSecondTips() {
        // For zh: pt2_x 386 to 426. For de: point two moves from (386, 200) to (325, 185).
        int pt1_x = 126, pt1_y = 38;
        int pt2_x = 386, pt2_y = 200;
        int pt3_x = 204, pt3_y = 546;

        if (LANG_ZH.equals(AppUtils.getLanguage())) {
            pt2_x += 40;
        } else if ("com.example.brandone".equals("com.example.brandtwo") && LANG_EN.equals(AppUtils.getLanguage())) {
            pt2_x += 90;
        } else if (LANG_DE.equals(AppUtils.getLanguage())) {
            pt2_x -= 61;
            pt2_y -= 15;
        }

        List<TextLayoutInfo> infoList = new ArrayList<>();
        TextLayoutInfo one = new TextLayoutInfo(pt1_x, pt1_y, R.string.HELP_NOTIFICATIONS_SECOND_ONE, 400);
        TextLayoutInfo two = new TextLayoutInfo(pt2_x, pt2_y, R.string.HELP_NOTIFICATIONS_SECOND_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(pt3_x, pt3_y, R.string.HELP_NOTIFICATIONS_SECOND_THREE, 400);
        // Only entry three is set to ALIGN_OPPOSITE, which in Android places text on the side
        // opposite the paragraph direction. The other two keep the TextLayoutInfo default.
        three.alignment = Layout.Alignment.ALIGN_OPPOSITE;

        infoList.add(one);
        infoList.add(two);
        infoList.add(three);

        return infoList;
    }

    static List getAiFirstTips() {
        // The return type is the raw List. Its elements are TextLayoutInfo, but the signature does
        // not say so, so callers need a cast or get an unchecked conversion. The coordinates are
        // fixed literals, with no language or product checks.
        TextLayoutInfo one = new TextLayoutInfo(340, 450, R.string.HELP_AI_FIRST_ONE, 400);
        List infoList = new ArrayList<>();
        infoList.add(one);
        return infoList;
    }

    static List getAiSecondTips() {
        // Three entries at fixed literal positions, added in order, with no language or product
        // adjustment. The return type is again the raw List.
        TextLayoutInfo one = new TextLayoutInfo(275, 314, R.string.HELP_AI_SECOND_ONE, 240);
        TextLayoutInfo two = new TextLayoutInfo(400, 154, R.string.HELP_AI_SECOND_TWO, 240);
        TextLayoutInfo three = new TextLayoutInfo(675, 758, R.string.HELP_AI_SECOND_THREE, 180);

        List infoList = new ArrayList<>();
        infoList.add(one);
        infoList.add(two);
        infoList.add(three);

        return infoList;
    }

}
