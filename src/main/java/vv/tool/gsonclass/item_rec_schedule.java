/*
 * Schedule data: an int enabled switch, one string per weekday, and day_of_week_enabled held as a
 * single string.
 */
package vv.tool.gsonclass;

public class item_rec_schedule 
{
    public int enabled;
    public String mon;
    public String tue;
    public String wed;
    public String thu;
    public String fri;
    public String sat;
    public String sun;
    public String day_of_week_enabled;
}
