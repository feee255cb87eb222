package com.dravedex.lib.callback;

/**
 * Hands one value back to the caller.
 */
public interface EasyCallback<T> {

    void callback(T value);
}
