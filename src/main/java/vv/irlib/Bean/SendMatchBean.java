/*
 * Plain data holder with six public fields and no behavior.
 */
package vv.irlib.Bean;

public class SendMatchBean {
    public String data;
    public String k;
    public String ir_addr;
    public String msg;
    public long t_s;
    public String dev_id;
}
