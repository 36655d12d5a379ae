/*
 * Builds a SpannableStringBuilder from a text and gives every case-insensitive occurrence of a
 * search string a foreground color span. The builder is returned even when nothing matches or an
 * error is logged.
 */
package com.dallatia.camviewplus.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchHighlightUtil {

    //匹配高亮显示
    public static SpannableStringBuilder matcherSearchTitle(int color, String originalText, String searchText){
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(originalText);
        // An empty text, an empty query or no case-insensitive match returns an unstyled copy.
        if (TextUtils.isEmpty(originalText) || TextUtils.isEmpty(searchText) || !originalText.toLowerCase().contains(searchText.toLowerCase())){
            return spannableStringBuilder;
        }
        try {
            // Pattern.quote makes the query match literally, so characters such as '.' or '*' are
            // not treated as regex syntax. Matches do not overlap. For example, "Front Door" with
            // "door" colors offsets 6 to 10, and "aaa" with "aa" colors only 0 to 2.
            Pattern p = Pattern.compile(Pattern.quote(searchText.toLowerCase()));
            Matcher m = p.matcher(originalText.toLowerCase());
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                //Through the JAVA regular expression, find the same with the index,add ForegroundColorSpan( character string highlight) to the same word.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }catch (Exception e){
            LogUtil.e("TAG",e.toString());
        }
        return spannableStringBuilder;
    }



}
