package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/***
 * Operation results: listening to setting success, failure
 */
public interface OperationListener {

    /**
     * operationType identifies which setting the result belongs to.
     */
    void operationSucceed(RSDevice mDevice, int operationType);

    void operationFailed(RSDevice mDevice, int operationType);
}
