/*
 * Declares a Retrofit POST call to the GetAccessToken endpoint that sends host, authorization and
 * request-id headers and maps the reply onto ServerAccessToken.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface GetServerAccessTokenInterface {

    @POST("api/Mobile/GetAccessToken")
    Observable<ServerAccessToken> getServerToken(@Header("host") String host, @Header("Authorization") String Authorization, @Header("X-RS-Request-ID") String uuid);

}
