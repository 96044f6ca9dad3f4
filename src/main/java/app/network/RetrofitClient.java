/*
 * Builds Retrofit instances for three APIs. Each uses an OkHttp client that logs full bodies,
 * allows 10 s to connect and 30 s per read, and parses JSON with a lenient Gson. Only the video
 * instance is cached: getVideoRetrofit builds it on the first call and returns the same one
 * afterwards. The picture and quote builders create a new client and instance on every call and
 * overwrite their static field. Base URLs come from system properties, with built-in defaults when
 * a property is unset.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Set lazily by getVideoRetrofit; the other two fields are only assigned by their builders,
     * which return the new instance.
     */
    public static Retrofit videoRetrofit;
    public static Retrofit pictureRetrofit;
    public static Retrofit quoteRetrofit;

    public static Retrofit buildPictureRetrofit(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs the headers and the full request and response bodies of every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.addInterceptor(logging);
        // 30 s is the limit between reads of the response, not for the whole call; connecting gets
        // 10 s.
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        pictureRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("images.base.url", "https://images.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
        return pictureRetrofit;
    }

    public static Retrofit buildQuoteRetrofit(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.addInterceptor(logging);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        quoteRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("quotes.base.url", "https://quotes.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
        return quoteRetrofit;
    }

    public static Retrofit getVideoRetrofit(){
        // The first call builds and stores the instance; later calls reuse the same instance and
        // client.
        if (videoRetrofit==null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
            httpClient.addInterceptor(logging);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.connectTimeout(10, TimeUnit.SECONDS);
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            videoRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("videos.base.url", "https://videos.example/videoapp/index.php/Videoappl/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient.build())
                    .build();
        }
        return videoRetrofit;
    }

}
