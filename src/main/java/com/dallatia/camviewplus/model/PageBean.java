/*
 * Pairs a page number with an optional string value, and counts two instances as equal when their
 * page numbers match, whatever their values.
 */
package com.dallatia.camviewplus.model;

import java.util.Objects;

public class PageBean {

    private int page;
    private String value;

    public PageBean(int page, String value) {
        this.page = page;
        this.value = value;
    }

    public PageBean(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // The value is ignored, so PageBean(2, "a") equals PageBean(2), and hashCode hashes page
        // alone to stay consistent with this.
        return super.equals(obj) || (obj instanceof PageBean && ((PageBean) obj).page == page);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page);
    }
}
