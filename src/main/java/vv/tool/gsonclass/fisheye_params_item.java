/*
 * Four int edges, l, r, t and b; because no serialVersionUID is declared, Java derives one from
 * the class shape.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class fisheye_params_item implements Serializable
{
    public int l;
    public int r;
    public int t;
    public int b;
}
