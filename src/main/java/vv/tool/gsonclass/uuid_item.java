/*
 * Holder pairing a uuid string with a p2pass string, both null until assigned.
 */
package vv.tool.gsonclass;

public class uuid_item 
{
    public String uuid;
    public String p2pass;
}
