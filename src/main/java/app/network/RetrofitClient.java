package app.network;

import c.d.e.k;
import c.d.e.l;

import e.g0;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit per backend; each builder also stores its result in the matching static
 * field.
 */
public class RetrofitClient {
    public static Retrofit videoRetrofit;
    public static Retrofit pictureRetrofit;
    public static Retrofit quoteRetrofit;

    /**
     * Builds a new instance on every call and replaces pictureRetrofit, so callers that kept the
     * old one keep using it.
     */
    public static Retrofit buildPictureRetrofit(){
        e.r0.a_2 logging = new e.r0.a_2();
        logging.d(e.r0.a_2.a_3.BODY);
        g0.a_2 httpClient = new g0().b();
        httpClient.a(logging);
        httpClient.c(30, TimeUnit.SECONDS);
        httpClient.b(10, TimeUnit.SECONDS);
        l gsonBuilder = new l();
        gsonBuilder.j = true;
        k gson = gsonBuilder.a();
        // Retrofit resolves endpoint paths against this base URL, which must end in "/" or build()
        // rejects it.
        pictureRetrofit = new Retrofit.Builder()
                .baseUrl("https://images.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new g0(httpClient))
                .build();
        return pictureRetrofit;
    }

    /**
     * Same setup as the picture client, but against the quotes host and stored in quoteRetrofit.
     */
    public static Retrofit buildQuoteRetrofit(){
        e.r0.a_2 logging = new e.r0.a_2();
        logging.d(e.r0.a_2.a_3.BODY);
        g0.a_2 httpClient = new g0().b();
        httpClient.a(logging);
        httpClient.c(30, TimeUnit.SECONDS);
        httpClient.b(10, TimeUnit.SECONDS);
        l gsonBuilder = new l();
        gsonBuilder.j = true;
        k gson = gsonBuilder.a();
        quoteRetrofit = new Retrofit.Builder()
                .baseUrl("https://quotes.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new g0(httpClient))
                .build();
        return quoteRetrofit;
    }

    /**
     * Built only while videoRetrofit is null, so every later call returns the same cached
     * instance.
     */
    public static Retrofit getVideoRetrofit(){
        if (videoRetrofit==null) {
            e.r0.a_2 logging = new e.r0.a_2();
            logging.d(e.r0.a_2.a_3.BODY);
            g0.a_2 httpClient = new g0().b();
            httpClient.a(logging);
            httpClient.c(30, TimeUnit.SECONDS);
            httpClient.b(10, TimeUnit.SECONDS);
            l gsonBuilder = new l();
            gsonBuilder.j = true;
            k gson = gsonBuilder.a();
            videoRetrofit = new Retrofit.Builder()
                    .baseUrl("https://videos.example/videoapp/index.php/Videoappl/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return videoRetrofit;
    }

}
