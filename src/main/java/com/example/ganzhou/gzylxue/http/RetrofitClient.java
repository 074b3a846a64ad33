package com.example.ganzhou.gzylxue.http;

import com.example.ganzhou.gzylxue.http.api.Api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Api service. The server address is the system property "gzylxue.apiDomain",
 * Api.APP_DOMAIN when it is not set.
 */
public class RetrofitClient {

    public static final String DOMAIN_PROPERTY = "gzylxue.apiDomain";

    private static Api api;

    /**
     * Synchronized so two threads can't build two services; later calls return the first one, so a
     * property set afterwards has no effect.
     */
    public static synchronized Api creatApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(System.getProperty(DOMAIN_PROPERTY, Api.APP_DOMAIN))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
