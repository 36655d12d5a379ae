/*
 * Stand-in for ren.nex.view_more.SaveParammeter (a library that is not served): the saved login
 * parameters the Wi-Fi set-up sends to a device. Nothing in this app saves a login there, so the
 * name and password stay empty.
 */
package ren.nex.view_more;

public class SaveParammeter {
    private static SaveParammeter instance;

    private String strUserName = "";
    private String strUserPass = "";

    public static synchronized SaveParammeter getInstance() {
        if (instance == null) {
            instance = new SaveParammeter();
        }
        return instance;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public String getStrUserPass() {
        return strUserPass;
    }
}
