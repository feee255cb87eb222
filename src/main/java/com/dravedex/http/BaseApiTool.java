package com.dravedex.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.http.upload.OnUploadListener;
import com.dravedex.http.upload.ProgressInfo;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of S against initUrl() and runs their calls, handing each answer to
 * an EasyApiCallback on the main thread. Multipart uploads report their progress to uploadListener.
 */
public abstract class BaseApiTool<S> {

    /** Read each time progress is reported, so a subclass may set it after this constructor. */
    protected OnUploadListener uploadListener;

    private final Context context;
    private static final Gson GSON = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final S services;

    public BaseApiTool(Context context, Class<S> servicesClass) {
        this.context = context;
        int timeout = getConnectTimeOutSeconds();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (request.body() instanceof MultipartBody) {
                        request = request.newBuilder()
                                .method(request.method(), new ProgressRequestBody(request.body()))
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        services = new Retrofit.Builder()
                .baseUrl(initUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(servicesClass);
    }

    protected abstract String initUrl();

    protected int getConnectTimeOutSeconds() {
        return 30;
    }

    /**
     * Sees the status and message of every answer, whatever its class and status, before the
     * callback does.
     */
    protected void baseBodyCallback(ResponseBase r) {
    }

    protected void baseBodyCallbackFail(Throwable e) {
        Logger.e(e, "api call failed");
    }

    protected S getServices() {
        return services;
    }

    protected Context getContext() {
        return context;
    }

    protected <T> void runCall(Call<T> call, final EasyApiCallback<T> callback) {
        callback.initial();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body == null) {
                    onFailure(call, new IOException("HTTP " + response.code() + " without a body"));
                    return;
                }
                // A body of another class carries its own status and message, read through Gson.
                ResponseBase base = body instanceof ResponseBase ? (ResponseBase) body
                        : GSON.fromJson(GSON.toJsonTree(body), ResponseBase.class);
                baseBodyCallback(base);
                if (base.getStatus() == 200) {
                    callback.onCallback(body);
                } else {
                    callback.onFail(body);
                }
                callback.onComplete();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                baseBodyCallbackFail(t);
                callback.onFail(t);
                callback.onComplete();
            }
        });
    }

    private void reportProgress(long written, long length) {
        mainHandler.post(() -> {
            if (uploadListener == null) {
                return;
            }
            ProgressInfo info = new ProgressInfo(written, length);
            if (length < 0) {
                uploadListener.onUploadGetContentLengthFail(info);
            } else {
                uploadListener.onUpLoadProgress(info);
            }
        });
    }

    /**
     * Counts the bytes of an upload as they are written, reaching 100 percent at the last byte.
     */
    private class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;

        ProgressRequestBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long length = contentLength();
            if (length < 0) {
                reportProgress(0, length);
                delegate.writeTo(sink);
                return;
            }
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = (int) (written * 100 / Math.max(length, 1));
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        reportProgress(written, length);
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
