/*
 * Holds a single int unread_count, which is zero by default.
 */
package vv.tool.gsonclass;

public class s2c_unread_event_count 
{
    public int unread_count;
}
