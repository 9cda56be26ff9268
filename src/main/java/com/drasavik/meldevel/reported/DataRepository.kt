package com.drasavik.meldevel.reported

import coil.`ImageLoader$Builder$build$3`
import com.drasavik.meldevel.reported.model.ApiService
import com.drasavik.meldevel.reported.model.Response
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

/** The report server's two posts, made off the main thread through the client of id 3. */
object DataRepository {
    /**
     * Created on first use, then reused. The cast throws ClassCastException if the invoked result
     * is not an ApiService.
     */
    private val apiService by lazy { `ImageLoader$Builder$build$3`.INSTANCE3.invoke() as ApiService }

    /**
     * subscribeOn(Schedulers.io()) runs the call on the IO pool. Results arrive on that thread
     * unless the caller adds observeOn.
     */
    fun reportBackStageSubmit(body: RequestBody): Flowable<Response> =
        apiService.reportBackStageSubmit(body).subscribeOn(Schedulers.io())

    fun ratingSubmit(body: RequestBody): Flowable<Response> =
        apiService.ratingSubmit(body).subscribeOn(Schedulers.io())
}
