package com.ixmenix.baselib.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.ixmenix.baselib.net.RetrofitClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain HTTP POSTs outside Retrofit, on the shared OkHttp client (which sends the login token).
 * The callback runs on OkHttp's thread with the body of any answer; a request that gets no answer
 * is only logged. The callers name the app's backend by an absolute URL: its path and query go to
 * the configured backend (RetrofitClient's base URL).
 */
public class NetUtil {
    private static final String TAG = "NetUtil";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** POSTs the params as a form. */
    public static void postForm(String url, Map<String, String> params, NetCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) form.add(e.getKey(), e.getValue());
            }
        }
        post(url, form.build(), callBack);
    }

    /** POSTs the params as a JSON object body. */
    public static void postBody(String url, Map<String, Object> params, NetCallBack callBack) {
        String json = new Gson().toJson(params);
        post(url, RequestBody.create(json, JSON), callBack);
    }

    private static void post(String url, RequestBody body, final NetCallBack callBack) {
        HttpUrl given = HttpUrl.parse(url);
        HttpUrl target = given == null ? null : HttpUrl.parse(RetrofitClient.currentBaseUrl()).newBuilder()
                .encodedPath(given.encodedPath()).encodedQuery(given.encodedQuery()).build();
        Request request = new Request.Builder().url(target == null ? url : target.toString()).post(body).build();
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "post failed: " + call.request().url(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String value = response.body() != null ? response.body().string() : "";
                response.close();
                if (callBack != null) callBack.onResponse(value);
            }
        });
    }
}
