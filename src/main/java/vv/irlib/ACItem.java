package vv.irlib;

/**
 * Plain holder of air conditioner state; every field defaults to zero.
 */
public class ACItem {
    public int onoff;//电源开关
    public int mode;//模式
    public int windspeed;//风速
    public int temperature;//温度
    public int temperatureMode;//温度显示模式,华氏温度还是摄氏温度
    public int winddirection;//风向
    public int key;
}
