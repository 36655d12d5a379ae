/*
 * Holds the bindable state of one selectable group row: centre text, left and right icon
 * resources, and visibility flags. The check state lives in ViewStatus and is read and written
 * through isChecked and setChecked. The row's payload of type T travels with it, so a caller
 * collecting the ticked rows can read each group back with getData.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.databinding.ObservableField;
import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * One face group in the group picker: its name in the middle and a check box on the right that
 * tells whether it is picked; the row's data is the group.
 */
public class FaceGroupSelectionItemViewModel<T> {
    public final ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>();
    /**
     * Both icon resources start at 0 and ViewStatus keeps both icons GONE, so only the text and
     * the check box show until a caller changes them.
     */
    public final ObservableField<Integer> obserIvLeftIconRes = new ObservableField<>(0);
    public final ObservableField<Integer> obserIvRightIconRes = new ObservableField<>(0);
    public final ViewStatus viewStatus = new ViewStatus();
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTvCenterContent(String content) {
        // A null content becomes an empty builder, so this setter never hands the bound text view
        // a null.
        obserTvCenterContent.set(new SpannableStringBuilder(content == null ? "" : content));
    }

    public boolean isChecked() {
        // Comparing with Boolean.TRUE counts a null field as unchecked instead of unboxing it,
        // which would throw.
        return Boolean.TRUE.equals(viewStatus.obserCheckboxRightChecked.get());
    }

    public void setChecked(boolean checked) {
        viewStatus.obserCheckboxRightChecked.set(checked);
    }

    public static class ViewStatus {
        public final ObservableField<Boolean> obserCheckboxRightChecked = new ObservableField<>(false);
        public final ObservableField<Integer> obserTvCenterContentVisiblity = new ObservableField<>(View.VISIBLE);
        public final ObservableField<Integer> obserCheckboxRightIconVisiblity = new ObservableField<>(View.VISIBLE);
        public final ObservableField<Integer> obserIvRightIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserIvLeftIconVisiblity = new ObservableField<>(View.GONE);
    }
}
