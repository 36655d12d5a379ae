/*
 * Declares a Retrofit POST call to the DeleteDevice endpoint that sends host, authorization and
 * request-id headers and returns the raw response body through an RxJava Observable.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DelServerAccessTokenInterface {

    @POST("api/Mobile/DeleteDevice")
    Observable<ResponseBody> delServerToken(@Header("host") String host, @Header("Authorization") String Authorization, @Header("X-RS-Request-ID") String uuid);

}
