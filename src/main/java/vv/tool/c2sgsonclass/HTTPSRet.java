/*
 * Result given to the relation listener: api name, code, message and raw reply body.
 */
package vv.tool.c2sgsonclass;

public class HTTPSRet {
    public String api;
    public int code;
    public String msg;
    public String retJson;
}
