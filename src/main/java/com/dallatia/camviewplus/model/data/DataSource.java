/*
 * Exposes the held list and replaces it wholesale.
 */
package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * A repository that holds its items as one in-memory list.
 */
public interface DataSource<T> {

    List<T> getList();

    void setList(List<T> list);
}
