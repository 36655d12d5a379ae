/*
 * Gives the rest of the code one static entry point for logging and metrics, and forwards every
 * call to a single replaceable LogHandler. The public string constants are shared tags and metric
 * names. Those ending in an underscore serve as prefixes to which callers append more text, and
 * the FORMAT_ patterns build such names. By default the handler writes text to the
 * java.util.logging logger "WhisperLink" and discards all perf data. setLogHandler swaps in
 * another sink for every thread at once, perf events pass through a separate enable flag, and perf
 * metrics pass through a name filter.
 */
package com.amazon.whisperlink.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

public class AppLog {

    public static final String PLATFORM_START_FAILURE = "PLATFORM_START_FAILURE_";
    public static final String JMDNS_START_FAILURE = "JMDNS_START_FAILURE";
    public static final String JMDNS_STOP_FAILURE = "JMDNS_STOP_FAILURE";
    public static final String MALFORMED_ANNOUNCEMENT_FORMAT = "MALFORMED_ANNOUNCEMENT_FORMAT";
    public static final String MALFORMED_DEVICE_SERVICES = "MALFORMED_DEVICE_SERVICES";
    public static final String REGISTRATION_FAILURE = "REGISTRATION_FAILURE";
    public static final String CLOUD_ANNOUNCEMENT_FAILURE = "CLOUD_ANNOUNCEMENT_FAILURE";
    public static final String DEVICE_OUTPUT_NULL = "DEVICE_OUTPUT_NULL";

    public static final String DPDISCOVERY_COMMUNICATION_FAILURE = "DPDISCOVERY_COMMUNICATION_FAILURE";
    public static final String DPDISCOVERY_UPDATE_ATTEMPT = "DPDISCOVERY_UPDATE_ATTEMPT";
    public static final String DPDISCOVERY_UPDATE_SUCCESS = "DPDISCOVERY_UPDATE_SUCCESS";
    public static final String DPDISCOVERY_UPDATE_FAILURE = "DPDISCOVERY_UPDATE_FAILURE";
    public static final String DPDISCOVERY_REGISTRATION_ATTEMPT = "DPDISCOVERY_REGISTRATION_ATTEMPT";
    public static final String DPDISCOVERY_REGISTRATION_SUCCESS = "DPDISCOVERY_REGISTRATION_SUCCESS";
    public static final String DPDISCOVERY_REGISTRATION_FAILURE = "DPDISCOVERY_REGISTRATION_FAILURE";
    public static final String DPDISCOVERY_GETDEVICES_ATTEMPT = "DPDISCOVERY_GETDEVICES_ATTEMPT";
    public static final String DPDISCOVERY_GETDEVICES_SUCCESS = "DPDISCOVERY_GETDEVICES_SUCCESS";
    public static final String DPDISCOVERY_GETDEVICES_FAILURE = "DPDISCOVERY_GETDEVICES_FAILURE";

    public static final String RSM_REQUEST_TIMED_OUT = "RSM_REQUEST_TIMED_OUT";
    public static final String RSM_SETTINGS_CACHE_BUSY = "RSM_SETTINGS_CACHE_BUSY";
    public static final String RSM_SETTINGS_CACHE_EXCEPTION = "RSM_SETTINGS_CACHE_EXCEPTION";

    public static final String DEVICE_FROM_CONNECTION_NULL = "DEVICE_FROM_CONNECTION_NULL";
    public static final String DEVICE_FROM_CONNECTION_NO_UUID = "DEVICE_FROM_CONNECTION_NO_UUID";
    public static final String DEVICE_FROM_CONNECTION_NO_ROUTES = "DEVICE_FROM_CONNECTION_NO_ROUTES";
    public static final String DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES = "DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES";

    public static final String ACTIVITY_VIEW_PLAY = "ACTIVITY_VIEW_PLAY_";
    public static final String ACTIVITY_VIEW_PAUSE = "ACTIVITY_VIEW_PAUSE_";
    public static final String ACTIVITY_VIEW_PREVIOUS = "ACTIVITY_VIEW_PREVIOUS_";
    public static final String ACTIVITY_VIEW_NEXT = "ACTIVITY_VIEW_NEXT_";
    public static final String ACTIVITY_VIEW_SECOND_SCREEN = "ACTIVITY_VIEW_SECOND_SCREEN_";
    @Deprecated
    public static final String ACTIVITY_VIEW_ACTIVITIES = "ACTIVITY_VIEW_ACTIVITIES_";
    public static final String CONNECTION_ATTEMPTS = "CONNECTION_ATTEMPTS_";
    public static final String CONNECTION_SUCCESS = "CONNECTION_SUCCESS_";
    public static final String CONNECTION_FAILURE = "CONNECTION_FAILURE_";
    public static final String CONNECTION_FAIL_OVER = "CONNECTION_FAIL_OVER_";
    public static final String CLIENT_WPTE_ERROR_CODE = "CLIENT_WPTE_ERROR_CODE_";
    public static final Object CLIENT_TWPOCTRANSPORT_ERROR = "CLIENT_TWPOCTRANSPORT_ERROR_";
    public static final String SERVICE_LAUNCH_TIMED_OUT = "SERVICE_LAUNCH_TIMED_OUT_";
    public static final String ROUTER_ACCEPT = "ROUTER_ACCEPT_";
    public static final String ROUTER_TTE_ERROR_CODE = "ROUTER_TTE_ERROR_CODE_";
    public static final String SERVICE_NOT_PRESENT = "SERVICE_NOT_PRESENT";
    public static final String CALLBACK_NOT_PRESENT = "CALLBACK_NOT_PRESENT";
    public static final String ROUTER_WPTE_ERROR_CODE = "ROUTER_WPTE_ERROR_CODE_";
    public static final String SERVER_START_FAILURE = "SERVER_START_FAILURE_";
    public static final String ONE_PER_REMOTE_DEVICE = "ONE_PER_REMOTE_DEVICE_";
    public static final String TOKEN_VALIDATION_RESULT = "TOKEN_VALIDATION_RESULT_";
    public static final String CORE_START_FAILURE = "CORE_START_FAILURE";
    public static final String CORE_STOP_SELF_CHECKED = "CORE_STOP_SELF_CHECKED";
    public static final String CORE_STOP_SELF_KILLED = "CORE_STOP_SELF_KILLED";

    public static final String CONNECTION_SETUP_TIME = "CONNECTION_SETUP_TIME_";

    public static final String PERF_LOGGING_TAG = "Perf Logging";
    // Discovery
    public static final String DPDISCOVERY_UPDATE_STATUS_TIME = "DPDISCOVERY_UPDATE_STATUS_TIME";

    // Performance metrics
    public static final String SERVER_CONNECTION_SETUP_TIME = "SERVER_CONNECTION_SETUP_TIME_";
    public static final String SERVER_METHOD_CALL_PROCESSING_TIME = "SERVER_METHOD_CALL_PROCESSING_TIME_";
    public static final String CORE_START_TIME = "CORE_START_TIME";
    public static final String PLATFORM_START_TIME = "PLATFORM_START_TIME_";
    public static final String SERVICE_LAUNCH_TIME = "SERVICE_LAUNCH_TIME_";
    public static final String WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN = "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_";
    public static final String WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN = "WHISPERLINK_THREADPOOL_TASK_TIME_TO_RUN_";
    public static final String INET_DISCOVERY = "INET_DISCOVERY_";
    public static final String INET_EXPLORERS = "INET_EXPLORERS_";

    // Authentication specific counts
    public static final String AUTH2_DEVICE_CACHE_MISS_COUNT = "AUTH2_DEVICE_CACHE_MISS_COUNT";
    public static final String AUTH2_DEVICE_CACHE_HIT_COUNT = "AUTH2_DEVICE_CACHE_HIT_COUNT";
    public static final String AUTH2_FORCED_UPDATE_COUNT = "AUTH2_FORCED_UPDATE_COUNT";
    public static final String AUTH2_CACHED_ITEM_TIMEOUT = "AUTH2_CACHED_ITEM_TIMEOUT";
    public static final String AUTH2_AUTH_FAIL_COUNT = "AUTH2_AUTH_FAIL_COUNT";

    // DIAL messages
    public static final String DIAL_LAUNCH_APP_COUNT = "DIAL_LAUNCH_APP_COUNT_";
    public static final String DIAL_STOP_APP_COUNT = "DIAL_STOP_APP_COUNT_";

    /**
     * With String.format these join a prefix constant and three further parts with underscores;
     * FORMAT_WITH_INT applied to CONNECTION_ATTEMPTS, 3, "a", "b" gives
     * "CONNECTION_ATTEMPTS_3_a_b", and FORMAT_SHORT takes one part fewer.
     */
    public static final String FORMAT_WITH_INT = "%s%d_%s_%s";
    public static final String FORMAT_WITH_STRINGS = "%s%s_%s_%s";
    public static final String FORMAT_SHORT = "%s%s_%s";

    /**
     * Only static members are used, so no instance is ever created.
     */
    private AppLog() {
    }

    /**
     * Sink for all output of AppLog; the installed implementation is called from whatever thread
     * logs, so it must accept concurrent calls, and the Throwable argument is null whenever the
     * caller logged only a message.
     */
    public static interface LogHandler {

        void error(String tag, String msg, Throwable t);

        void warning(String tag, String msg, Throwable t);

        void info(String tag, String msg, Throwable t);

        void debug(String tag, String msg, Throwable t);

        public enum PerfOperation {
            COUNTER, START_TIMER, STOP_TIMER, REMOVE_TIMER, ADD_TIMER, RECORD
        }

        public static interface PerfToken {
        }

        /**
         * Returns a handle that callers pass back into recordPerf; the default handler returns
         * null.
         */
        public PerfToken getPerfToken();

        public void recordPerf(PerfToken token, String tag, PerfOperation o, double value);

        public void logPerfEvent(String event, String activity, String jsonData, TimerPhase phase);

        /**
         * toString returns the stored label, "START" or "END", which matches each constant's name.
         */
        public enum TimerPhase {

            START("START"), END("END");

            private final String value;

            private TimerPhase(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return value;
            }
        }
    }

    /**
     * Tag under which AppLog reports its own configuration changes.
     */
    private static final String LOG_TAG = "WPLOG";

    /**
     * Volatile so a handler set on one thread is seen by all loggers at once; every static method
     * copies it into a local before the null check, so a concurrent swap to null between the check
     * and the call cannot cause a NullPointerException.
     */
    private static volatile LogHandler logHandler = new LogHandler() {

        // Builds "tag - msg" when there is no throwable; otherwise it appends a newline and the
        // full stack trace. Both writers share one StringWriter, so pw is flushed before toString,
        // or buffered trace text could be missing from the result.
        private String formatMessage(String tag, String msg, Throwable t) {
            if (t != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                sw.write(tag);
                sw.write(" - ");
                sw.write(msg);
                sw.write("\n");
                t.printStackTrace(pw);
                pw.flush();
                return sw.toString();
            } else {
                return tag + " - " + msg;
            }
        }

        // Levels map as error to SEVERE, warning to WARNING, info to INFO and debug to FINE, so
        // debug output appears only when the WhisperLink logger and its handlers allow FINE.
        public void error(String tag, String msg, Throwable t) {
            Logger logger = Logger.getLogger("WhisperLink");
            logger.severe(formatMessage(tag, msg, t));
        }

        public void warning(String tag, String msg, Throwable t) {
            Logger logger = Logger.getLogger("WhisperLink");
            logger.warning(formatMessage(tag, msg, t));
        }

        public void info(String tag, String msg, Throwable t) {
            Logger logger = Logger.getLogger("WhisperLink");
            logger.info(formatMessage(tag, msg, t));
        }

        public void debug(String tag, String msg, Throwable t) {
            Logger logger = Logger.getLogger("WhisperLink");
            logger.fine(formatMessage(tag, msg, t));
        }

        // Perf support in the default handler is empty: no token is issued, and recordPerf and
        // logPerfEvent discard their input.
        public PerfToken getPerfToken() {
            return null;
        }

        @Override
        public void recordPerf(PerfToken token, String tag, PerfOperation o, double value) {
        }

        @Override
        public void logPerfEvent(String event, String activity, String jsonData, TimerPhase phase) {
        }
    };

    /**
     * The new handler is stored before the announcement is logged, so the message goes to the new
     * sink, not the old one. Passing null silences all logging and perf output, since every
     * forwarder skips a null handler. The previous handler is returned so a caller can restore it
     * later.
     */
    public static LogHandler setLogHandler(LogHandler newLogHandler) {
        LogHandler oldValue = logHandler;
        logHandler = newLogHandler;
        AppLog.info(LOG_TAG, "New log handler set is :" + newLogHandler);
        return oldValue;
    }

    /**
     * logPerfEvent forwards events only while this is false; it starts true, so events are dropped
     * until enablePerfLogs runs.
     */
    private static volatile boolean perfLogEnabled = true;

    /**
     * Sets the flag to false, the state in which logPerfEvent forwards events; the announcement is
     * logged first, through the current handler.
     */
    public static synchronized void enablePerfLogs() {
        AppLog.info(LOG_TAG, "Turning on the perf logs.");
        perfLogEnabled = false;
    }

    /**
     * Returns the flag to true, after which logPerfEvent drops events again.
     */
    public static synchronized void disablePerfLogs() {
        perfLogEnabled = true;
    }

    /**
     * Each level has an overload without a Throwable that passes null; all of them read the
     * handler once into h and do nothing if it is null.
     */
    public static void error(String tag, String msg, Throwable t) {
        LogHandler h = logHandler;
        if (h != null) {
            h.error(tag, msg, t);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable t) {
        LogHandler h = logHandler;
        if (h != null) {
            h.debug(tag, msg, t);
        }
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void warning(String tag, String msg) {
        warning(tag, msg, null);
    }

    public static void warning(String tag, String msg, Throwable t) {
        LogHandler h = logHandler;
        if (h != null) {
            h.warning(tag, msg, t);
        }
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable t) {
        LogHandler h = logHandler;
        if (h != null) {
            h.info(tag, msg, t);
        }
    }

    // Callers also log under the names info3, warning3 and warn; these are the same levels.
    public static void info3(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void warning3(String tag, String msg) {
        warning(tag, msg, null);
    }

    public static void warning3(String tag, String msg, Throwable t) {
        warning(tag, msg, t);
    }

    public static void warn(String tag, String msg) {
        warning(tag, msg, null);
    }

    /**
     * This is the only method that reads perfLogEnabled; recordPerf and currentPerfToken are not
     * gated by it.
     */
    public static void logPerfEvent(final String event, String activity, String jsonData, LogHandler.TimerPhase phase) {
        if (perfLogEnabled) {
            // do nothing
        } else {
            // pass to external log handler
            LogHandler h = logHandler;
            if (h != null) {
                h.logPerfEvent(event, activity, jsonData, phase);
            }
        }
    }

    /**
     * Public and volatile, so other classes can read the current setting without locking; the two
     * methods below change it and announce the change at info level.
     */
    public static volatile boolean debugLogEnabled = false;

    public static synchronized void enableDebugLogs() {
        AppLog.info(LOG_TAG, "Turning on debug logs");
        debugLogEnabled = true;
    }

    public static synchronized void disableDebugLogs() {
        AppLog.info(LOG_TAG, "Turning off debug logs");
        debugLogEnabled = false;
    }

    /**
     * Returns null both when no handler is installed and when the handler issues no token, so
     * callers must accept a null token.
     */
    public static LogHandler.PerfToken currentPerfToken() {
        LogHandler h = logHandler;
        if (h != null) {
            return h.getPerfToken();
        } else {
            return null;
        }
    }

    /**
     * Metric names that are null, empty or contain "amzn.reg" are dropped before the handler sees
     * them; "amzn.reg.latency" is never recorded, while "CORE_START_TIME" is passed on.
     */
    public static void recordPerf(LogHandler.PerfToken token, String metricName, LogHandler.PerfOperation o, double value) {
        if (metricName != null && metricName.length() != 0 && !metricName.contains("amzn.reg")) {
            LogHandler h = logHandler;
            if (h != null) {
                h.recordPerf(token, metricName, o, value);
            }
        }
    }
}
