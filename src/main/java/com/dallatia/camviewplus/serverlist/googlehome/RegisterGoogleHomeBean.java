/*
 * Holds a status, a command and a nested data record of email, device alias, text and private key.
 * The nested values are exposed through flat getters on the outer object. There are no setters or
 * constructors in this class.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

public class RegisterGoogleHomeBean {
    private int status;
    private String command;

    public int getStatus() {
        return status;
    }

    public String getCommand() {
        return command;
    }

    /**
     * This and the other three data getters throw NullPointerException when data is null. Only
     * toString handles that case.
     */
    public String getDeviceAlias() {
        return data.deviceAlias;
    }

    public String getEmail() {
        return data.email;
    }

    public String getText() {
        return data.text;
    }

    public String getPrivateKey() {
        return data.privateKey;
    }

    private GoogleHomeData data;

    private static class GoogleHomeData {
        private String email;
        private String deviceAlias;
        private String text;
        private String privateKey;

        @Override
        public String toString() {
            // The output lists all four nested fields, each wrapped in single quotes.
            return "data{" +
                    "email='" + email + '\'' +
                    ", deviceAlias='" + deviceAlias + '\'' +
                    ", text='" + text + '\'' +
                    ", privateKey='" + privateKey + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints null if data is absent.
        return "RegisterGoogleHomeBean{" +
                "status=" + status +
                ", command='" + command + '\'' +
                ", data" + String.valueOf(data) +
                '}';
    }
}
