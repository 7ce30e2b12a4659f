package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.ixsavo.jseven.common.AppConfig;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxHttp's request, which no registry here serves: asClass(type) posts the form to
 * AppConfig.baseUrl plus the path with OkHttp, off the main thread, and parses the JSON answer
 * into type with Gson.
 */
public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String path;
    final FormBody.Builder form = new FormBody.Builder();

    RxHttp(String path) {
        this.path = path;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        Request request = new Request.Builder().url(AppConfig.baseUrl + path).post(form.build()).build();
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
