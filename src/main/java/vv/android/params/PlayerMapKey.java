/*
 * Device id and channel pair; without equals/hashCode overrides, map lookups compare identity.
 */
package vv.android.params;

public class PlayerMapKey {
    public String dev_id;
    public int chl_id;
}
