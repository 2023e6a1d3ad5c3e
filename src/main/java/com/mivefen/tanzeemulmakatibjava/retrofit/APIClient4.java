package com.mivefen.tanzeemulmakatibjava.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the organisation's server, Google Forms and the SMS gateway. The system
 * property tanzeem.server (e.g. http://127.0.0.1:8080/), when set, points all three at that server.
 */
public class APIClient4 {
    public static final String ORGANISATION_URL = "https://www.tanzeemulmakatib.org/";
    public static final String FORMS_URL = "https://docs.google.com/";
    public static final String SMS_URL = "https://sms-gateway.example/";
    /** Uploaded files are served under this url. */
    public static String MAIN_APP_URL = base(ORGANISATION_URL);

    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * The form host answers a stored submission with an HTML page, which no form reads: any 2xx
     * reply, whatever its body, becomes an empty JsonObject, so the submission reaches success().
     */
    private static final Converter.Factory FORM_REPLY = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            return body -> {
                body.close();
                return new JsonObject();
            };
        }
    };

    private static String base(String url) {
        return System.getProperty("tanzeem.server", url);
    }

    private static EndPointInterface create(String url, Converter.Factory replies) {
        return new Retrofit.Builder()
                .baseUrl(base(url))
                .client(httpClient)
                .addConverterFactory(replies)
                // Replies are handed to the callers on the main thread.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(EndPointInterface.class);
    }

    public static EndPointInterface getClient() {
        MAIN_APP_URL = base(ORGANISATION_URL);
        return create(ORGANISATION_URL, GsonConverterFactory.create());
    }

    public static EndPointInterface getFormClient() {
        return create(FORMS_URL, FORM_REPLY);
    }

    public static EndPointInterface getSmsClient() {
        return create(SMS_URL, GsonConverterFactory.create());
    }
}
