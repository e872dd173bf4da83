package net.selrozo.b2b2c.android.base;

/**
 * Result of one request of a model: the parsed bean, or the server's message.
 */
public interface CommonInterface<T> {

    void onResponse(T t);

    void onFail(String message);
}
