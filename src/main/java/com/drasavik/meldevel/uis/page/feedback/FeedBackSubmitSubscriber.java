/*
 * Receives the result of a rating submission, logs each event, and sets the model's submitSuccess
 * flag to TRUE whether a response arrives or the request fails.
 */
package com.drasavik.meldevel.uis.page.feedback;

import android.util.Log;

import com.drasavik.meldevel.reported.model.Response;

import io.reactivex.subscribers.ResourceSubscriber;

public final class FeedBackSubmitSubscriber extends ResourceSubscriber {
    public final FeedBackModel feedBackModel;

    public FeedBackSubmitSubscriber(FeedBackModel feedBackModel) {
        this.feedBackModel = feedBackModel;
    }

    @Override
    // org.reactivestreams.Subscriber
    public final void onComplete() {
        Log.e(this.feedBackModel.TAG, " onComplete");
    }

    @Override
    // org.reactivestreams.Subscriber
    public final void onError(Throwable th) {
        FeedBackModel model = this.feedBackModel;
        Log.e(model.TAG, " onError=" + th);
        // LiveData.setValue must run on the main thread. onNext uses postValue instead, which may
        // be called from any thread.
        model.submitSuccess.setValue(Boolean.TRUE);
    }

    @Override
    // org.reactivestreams.Subscriber
    public final void onNext(Object obj) {
        Response response = (Response) obj;
        FeedBackModel model = this.feedBackModel;
        String tag = model.TAG;
        // A null response is logged as "null" for both the code and the message, and is still
        // counted as success.
        Integer valueOf = response != null ? Integer.valueOf(response.getCode()) : null;
        String str = response != null ? response.getMsg() : null;
        Log.e(tag, " onNext code= " + valueOf + " message=" + str + "  ");
        model.submitSuccess.postValue(Boolean.TRUE);
    }
}
