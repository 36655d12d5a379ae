/*
 * Single-field holder carrying only a msg string, null until assigned.
 */
package vv.tool.gsonclass;

public class s2c_event 
{
    public String msg;
}
