/*
 * Method-free holder for a result code res and a sess string.
 */
package vv.tool.gsonclass;

public class d2c_bind_user
{
    public int res;
    public String sess;
}
