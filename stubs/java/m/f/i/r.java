package m.f.i;

import com.google.gson.Gson;
import com.ixsavo.jseven.common.AppConfig;
import com.rxjava.rxlife.f_2;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxHttp's request, which no registry here serves: b(type) posts the form to
 * AppConfig.baseUrl plus the path with OkHttp and parses the JSON answer into type with Gson.
 */
public class r {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String path;
    final FormBody.Builder form = new FormBody.Builder();

    r(String path) {
        this.path = path;
    }

    public <T> f_2<T> b(Class<T> type) {
        Request request = new Request.Builder().url(AppConfig.baseUrl + path).post(form.build()).build();
        return new f_2<>(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        });
    }
}
