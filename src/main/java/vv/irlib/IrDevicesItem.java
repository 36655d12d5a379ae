/*
 * Holds one row of the device table, as filled by IRManager.getDevices.
 */
package vv.irlib;

public class IrDevicesItem
{
	public int id;
	public String device_name;// text
	public String description;// text
	
}
