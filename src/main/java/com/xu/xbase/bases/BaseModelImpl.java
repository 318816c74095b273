/*
 * Turns one call of send into an asynchronous OkHttp request and a single callback. The request is
 * built from method, params and headers, then enqueued on OkHttp's own threads. Each outcome is
 * funnelled through post() onto a main-looper Handler. A 2xx answer hands the raw body text to
 * onSuccess; any other status or an I/O failure hands onFailure a Chinese message ready to show.
 * Nothing is parsed here; reading the JSON envelope is left to the caller.
 */
package com.xu.xbase.bases;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests with OkHttp. GET and DELETE carry the params as a query, POST and PUT as a JSON
 * body, or as a multipart body when a value is a File. The answer reaches the listener on the main
 * thread.
 */
public class BaseModelImpl {
    /**
     * One client for all instances, so connections and threads are pooled across every request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface ResultListener {
        void onSuccess(String body);

        void onFailure(String msg);
    }

    public void send(String method, String url, Map<String, Object> params, Map<String, String> headers,
                     final ResultListener listener) {
        Request.Builder builder = new Request.Builder();
        if ("GET".equals(method) || "DELETE".equals(method)) {
            // HttpUrl.parse returns null for a URL it cannot read, so url must be an absolute http
            // or https address here.
            HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values are left out instead of sent as the text null; e.g. {page: 1, name:
                // null} yields ?page=1.
                if (entry.getValue() != null) {
                    query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(query.build()).method(method, null);
        } else {
            builder.url(url).method(method, body(params));
        }
        // header() replaces any earlier value under the same name, so each key is sent once.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener, null, "网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread before the status is checked, so error
                // bodies are consumed as well; string() also closes the response.
                String text = response.body().string();
                if (response.isSuccessful()) {
                    post(listener, text, null);
                } else {
                    // e.g. a 404 answer becomes 请求失败(404).
                    post(listener, null, "请求失败(" + response.code() + ")");
                }
            }
        });
    }

    private RequestBody body(Map<String, Object> params) {
        boolean multipart = false;
        // A single File anywhere switches the whole body to multipart; e.g. {name: "a", pic: File}
        // sends both as form parts, the name as text.
        for (Object value : params.values()) {
            multipart |= value instanceof File;
        }
        if (!multipart) {
            return RequestBody.create(JSON, new Gson().toJson(params));
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // The form part takes the map key as its field name and the file's own name as its
                // filename, sent as octet-stream.
                form.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (value != null) {
                form.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        return form.build();
    }

    private void post(final ResultListener listener, final String body, final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // error is the outcome flag: null means success, so onSuccess and onFailure are
                // never both called for one request.
                if (error == null) {
                    listener.onSuccess(body);
                } else {
                    listener.onFailure(error);
                }
            }
        });
    }
}
