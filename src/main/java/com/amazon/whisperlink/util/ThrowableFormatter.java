/*
 * Turns a throwable's message and stack frames into a single line that can be appended to a
 * caller's message. messageWithCause relies on formatThrowableLines with no frame limit.
 */
package com.amazon.whisperlink.util;

public class ThrowableFormatter {

    private static final int MAX_LINES = Integer.MAX_VALUE;

    /**
     * With the example at formatThrowableLines, msg "fail" becomes "fail:boom com.x.A.run:12"; a
     * null cause makes formatThrowable return null.
     */
    public static String messageWithCause(String msg, Throwable cause) {
        String causeMsg = formatThrowable(cause);
        if (StringUtils.isEmpty(causeMsg)) {
            return msg;
        } else {
            return msg + ":" + causeMsg;
        }
    }

    private static String formatThrowable(Throwable cause) {
        return formatThrowableLines(cause, MAX_LINES);
    }

    static String formatThrowableLines(Throwable cause, int lines) {
        if (cause == null) {
            return null;
        }
        if (lines < 0) {
            throw new IllegalArgumentException("Invalid lines to print value:" + lines);
        }
        StringBuffer sb = new StringBuffer();
        sb.append(cause.getMessage());
        StackTraceElement[] elts = cause.getStackTrace();
        if (elts != null) {
            int i = 0;
            for (StackTraceElement e : elts) {
                if (i >= lines) {
                    break;
                }
                i++;
                sb.append(' ');
                sb.append(e.getClassName());
                sb.append('.');
                sb.append(e.getMethodName());
                sb.append(':');
                sb.append(e.getLineNumber());
            }
        }
        return sb.toString();
    }

}
