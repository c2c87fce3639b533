package com.ixmenix.baselib.net;

import com.ixmenix.baselib.user.UserManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit (Gson converter, RxJava2 call adapter, OkHttp 4).
 * <p>
 * Base URL: the system property {@value #BASE_URL_PROPERTY} (tests and the start command set it to
 * the stand-in server, e.g. "http://127.0.0.1:PORT/"), else {@value #DEFAULT_BASE_URL}. getInstance()
 * rebuilds the client when that setting has changed since the last build, so a test can point the
 * app at a server on a free port.
 * <p>
 * Every request carries the logged-in user's token (UserManager.getUserToken(), stored as
 * tokenHead + token, e.g. "Bearer abc") in the header "Authorization".
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "ebp.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    public static final String HEADER_AUTHORIZATION = "Authorization";

    private static volatile RetrofitClient instance;

    private final String baseUrl;
    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The client for the current base URL; rebuilt when the setting changed. */
    public static RetrofitClient getInstance() {
        String url = currentBaseUrl();
        RetrofitClient client = instance;
        if (client == null || !client.baseUrl.equals(url)) {
            synchronized (RetrofitClient.class) {
                client = instance;
                if (client == null || !client.baseUrl.equals(url)) {
                    client = new RetrofitClient(url);
                    instance = client;
                }
            }
        }
        return client;
    }

    /** The base URL the next getInstance() uses, always ending in "/". */
    public static String currentBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (isEmpty(url)) url = DEFAULT_BASE_URL;
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The OkHttp client (with the token header), shared by the plain HTTP helpers. */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Adds "Authorization: tokenHead+token" when a token is stored. */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = UserManager.getInstance().getUserToken();
            if (!isEmpty(token) && request.header(HEADER_AUTHORIZATION) == null) {
                request = request.newBuilder().header(HEADER_AUTHORIZATION, token).build();
            }
            return chain.proceed(request);
        }
    }
}
