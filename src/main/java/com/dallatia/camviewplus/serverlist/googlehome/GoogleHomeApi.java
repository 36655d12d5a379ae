/*
 * Retrofit contract for a registration server that takes form-encoded POSTs at the base URL
 * itself, since "." resolves to the configured base. The command field selects the operation, and
 * every reply is parsed into RegisterGoogleHomeBean.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.Call;

public interface GoogleHomeApi {

    @FormUrlEncoded
    @POST(".")
    Call<RegisterGoogleHomeBean> operateRegisterDevice(@Field("command") String command, @Field("deviceAlias") String deviceAlias, @Field("email") String email, @Field("macAddr") String macAddr);

    @FormUrlEncoded
    @POST(".")
    Call<RegisterGoogleHomeBean> checkDeviceStatus(@Field("command") String command, @Field("macAddr") String macAddr);

    @FormUrlEncoded
    @POST(".")
    Call<RegisterGoogleHomeBean> unBindDevice(@Field("command") String command, @Field("deviceAlias") String deviceAlias, @Field("email") String email, @Field("macAddr") String macAddr);
}
