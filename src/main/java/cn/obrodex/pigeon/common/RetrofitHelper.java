package cn.obrodex.pigeon.common;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one Retrofit client of the app and hands out its RequestImpl. The scalars converter
 * comes first so the Observable<String> endpoints get the raw body; every other type goes to Gson.
 * The system property pigeon.base.url, when set, points the client at another server.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private RequestImpl server;

    private RetrofitHelper() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("pigeon.base.url", RequestImpl.BASE_URL))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        server = retrofit.create(RequestImpl.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public RequestImpl getServer() {
        return server;
    }
}
