/*
 * Passes a command code, channel and string parameter for the given device id straight to the
 * native layer and returns nothing back to the caller.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.sdkwrapper.functions.JniHandler;

public class CommandSender {

    public static void sendSimpleCommand(long id, final int command, final int channel, final String param) {
        JniHandler.rs_send_simple_command(id, command, channel, param);
    }

}
