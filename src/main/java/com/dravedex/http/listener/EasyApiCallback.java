package com.dravedex.http.listener;

/**
 * Steps of one API call, each empty by default: initial() before the call is sent, then on the main
 * thread onCallback(body) for a status of 200, onFail(body) for any other status or onFail(Throwable)
 * when no body came back, and last onComplete() in every case.
 */
public class EasyApiCallback<T> {

    public void initial() {
    }

    public void onCallback(T body) {
    }

    public void onFail(T body) {
    }

    public void onFail(Throwable throwable) {
    }

    public void onComplete() {
    }
}
