/*
 * Holds one row of the brands table, as filled by IRManager.getBrands.
 */
package vv.irlib;

public class IrBrandsItem
{

	public String brandname;
	public String model_list;
	public String ebrandname;
	public int device_id;
}
