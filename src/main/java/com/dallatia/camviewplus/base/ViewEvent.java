/*
 * The type is fixed at construction, while the data payload can be replaced. Constructors that are
 * not given data or subData leave them null.
 */
package com.dallatia.camviewplus.base;

/**
 * A request from a view model to its screen: the type names what to show, data and subData carry
 * what it needs.
 */
public class ViewEvent<T> {

    private final String type;
    /**
     * Not final, so setData can swap the payload after construction.
     */
    private T data;
    /**
     * Set only through the three-argument constructor; there is no setter.
     */
    private Object subData;

    public ViewEvent(String type) {
        this.type = type;
    }

    public ViewEvent(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public ViewEvent(String type, T data, Object subData) {
        this.type = type;
        this.data = data;
        this.subData = subData;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getSubData() {
        return subData;
    }
}
