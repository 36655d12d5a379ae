/*
 * Holder naming a relation_user, with int relation_type and event_type codes.
 */
package vv.tool.gsonclass;

public class s2c_user_relations 
{
    public int relation_type;
    public int event_type;
    public String relation_user;
}
