/*
 * Serializable firmware record for one device: model, current firmware_ver, a new_firmware_ver,
 * and the URL and hash of an image.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class item_firmware_info implements Serializable
{
    private static final long serialVersionUID = 7080533281047080431L;
    
    public String dev_id;
    public String model;
    public String firmware_ver;
    public String firmware_url;
    public String firmware_hash;
    public String new_firmware_ver;
}
