/*
 * Declares four GET calls against the same tpns path, told apart by their cmd query: registering a
 * client token, adding a uid mapping for a udid, removing that mapping, and syncing a map.
 * Registering and binding return Observables. Unbinding and syncing return plain Retrofit Calls,
 * which the caller must enqueue or execute itself.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface TuTkPushInterface {

    @GET("/tpns?cmd=client&os=android&lang=enUS&dev=1&bgfetch=0")
    Observable<ResponseBody> registerTuTkPush(@Query("appid") String appid, @Query("udid") String udid, @Query("token") String token);

    /**
     * Every query value in the path, including both payload_info strings, is sent unchanged with
     * each binding request; only appid, uid and udid vary.
     */
    @GET("/tpns?cmd=mapping&os=android&interval=1&sound=default&payload_info=eyJ0aXRsZV9sb2Nfa2V5Ijp7JXRpdGxlX2xvY19rZXklfSwiYm9keV9sb2Nfa2V5Ijp7JWxvY19rZXklfSwiYm9keV9sb2NfYXJncyI6eyVsb2NfYXJncyV9LCJ0aXRsZSI6eyV0aXRsZSV9LCJib2R5Ijp7JWJvZHklfX0&payload_info_default=eyJ0aXRsZSI6IiIsImJvZHkiOiIifQ==")
    Observable<ResponseBody> bindingTuTkPush(@Query("appid") String appid, @Query("uid") String uid, @Query("udid") String udid);

    @GET("/tpns?cmd=rm_mapping&os=android")
    Call<ResponseBody> unBindingTuTkPush(@Query("appid") String appid, @Query("uid") String uid, @Query("udid") String udid);

    @GET("/tpns?cmd=mapsync&os=android")
    Call<ResponseBody> syncTuTkPush(@Query("appid") String appid, @Query("udid") String udid, @Query("map") String map);

}
