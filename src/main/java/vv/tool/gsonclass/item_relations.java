/*
 * Serializable entry naming a related user, with a memo and an int status.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class item_relations implements Serializable
{
    private static final long serialVersionUID = 7614094093153273163L;
    
    public String user;
    public String memo;
    public int status;
}
