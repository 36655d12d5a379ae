/*
 * Callback for passing a log message together with an arbitrary data object.
 */
package com.dallatia.camviewplus.functions;

public interface LogSink {
     void logSinkCallback(String message, Object data);
}
