/*
 * Storage status: total and free space as ints, plus an int status code.
 */
package vv.tool.gsonclass;

public class item_sdcard_info 
{
    public int total_space;
    public int free_space;
    public int status;
}
