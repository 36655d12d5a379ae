/*
 * View model of one pick-list row whose fields the layout observes. The centre text is held as a
 * span builder so parts of it can be coloured, and icons are resource ids that start at 0.
 * Visibility and checked state live in a nested status holder. The row also carries a value of any
 * type, which the owning list reads back when the row is picked.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Row of layout_selectionitem: a centre text (a keyword in it can be highlighted), optional left
 * and right icons and a right check box; the row carries a value of type T.
 */
public class SelectionItemViewModel<T> {

    private final Context mContext;
    private T data;
    /**
     * Holds visibility and check state. Every icon and the check box start hidden; only the centre
     * text starts visible.
     */
    public final ViewStatus viewStatus = new ViewStatus();
    public final ObservableField<Integer> obserIvLeftIconRes = new ObservableField<>(0);
    public final ObservableField<Integer> obserIvRightIconRes = new ObservableField<>(0);
    public final ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>(new SpannableStringBuilder());

    public SelectionItemViewModel(Context context) {
        mContext = context;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTvCenterContent(String content) {
        // A null content is shown as an empty text.
        obserTvCenterContent.set(new SpannableStringBuilder(content == null ? "" : content));
    }

    /**
     * Every occurrence of keyword in content (case ignored) is shown in the highlight colour.
     */
    public void setTvCenterContent(String content, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        // With no content or no keyword the text is set plain, with no spans.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword)) {
            String lower = content.toLowerCase();
            String key = keyword.toLowerCase();
            int color = ContextCompat.getColor(mContext, R.color.face_selection_highlight);
            // Matches are searched in the lower-cased copy and spanned on the original text. After
            // each match the search resumes past its end, so matches never overlap. Example:
            // content "Front Door" with keyword "door" gives one span over 6..10; indexOf from 10
            // then returns -1 and the loop ends.
            for (int start = lower.indexOf(key); start >= 0; start = lower.indexOf(key, start + key.length())) {
                // A new span object is made per match, because setting an existing span again
                // moves it instead of adding a second one.
                builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        obserTvCenterContent.set(builder);
    }

    /**
     * Shows the right check box, checked or not.
     */
    public void setCheckboxRight(boolean checked) {
        // Visibility is set here because the check box defaults to GONE.
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
        viewStatus.obserCheckboxRightChecked.set(checked);
    }

    public static class ViewStatus {
        public final ObservableField<Boolean> obserCheckboxRightChecked = new ObservableField<>(false);
        public final ObservableField<Integer> obserCheckboxRightIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserTvCenterContentVisiblity = new ObservableField<>(View.VISIBLE);
        public final ObservableField<Integer> obserIvLeftIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserIvRightIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisiblitySwipDeleted = new ObservableField<>(View.GONE);
        public final ObservableField<Boolean> obserCanLeftSwip = new ObservableField<>(false);
    }
}
