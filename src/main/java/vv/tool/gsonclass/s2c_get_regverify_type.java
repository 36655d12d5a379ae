package vv.tool.gsonclass;

/**
 * 0 means no code is needed, 1 means a code is needed, and 2 allows either.
 */
public class s2c_get_regverify_type
{
    public int type; //0--不需要验证码; 1--需要验证码; 2--兼容模式(支持以上两种类型)
}
