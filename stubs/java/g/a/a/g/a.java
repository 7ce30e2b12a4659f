package g.a.a.g;

/**
 * Stand-in for the observer that an RxHttp call (com.rxjava.rxlife.f_2) reports to: a(result),
 * then b() at the end, or onError.
 */
public interface a<T> {

    void a(T result);

    void b();

    void onError(Throwable e);
}
