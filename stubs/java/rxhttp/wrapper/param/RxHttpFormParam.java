package rxhttp.wrapper.param;

/**
 * Stand-in for RxHttp's form POST (see RxHttp): RxHttp.postForm(path) starts it, add(key, value)
 * adds a field.
 */
public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String path) {
        super(path);
    }

    public RxHttpFormParam add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }
}
