package m.f.i;

/**
 * Stand-in for RxHttp's form POST (see r): n(path) starts it, d(key, value) adds a field.
 */
public class p extends r {

    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }
}
