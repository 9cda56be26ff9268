/*
 * Retrofit interface with two POST endpoints; each sends a prebuilt request body and emits the
 * parsed Response through a Flowable.
 */
package com.drasavik.meldevel.reported.model;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("v1/action/add")
    Flowable<Response> reportBackStageSubmit(@Body RequestBody body);

    @POST("v1/star/add")
    Flowable<Response> ratingSubmit(@Body RequestBody body);

}
