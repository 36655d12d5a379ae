package vv.tool.gsonclass;

/**
 * Same codes as s2c_get_regverify_type.type.
 */
public class s2c_regverify_type 
{
    public int type; //0--不需要验证码; 1--需要验证码; 2--兼容模式(支持以上两种类型)
}
