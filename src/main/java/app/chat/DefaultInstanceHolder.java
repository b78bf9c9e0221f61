/*
 * Exposes the ApiService held in ApiFactoryBase's lazy value; the first getInstance call
 * initializes it.
 */
package app.chat;

import kotlin.Lazy;

public abstract class DefaultInstanceHolder {
    public static final Lazy lazyInstance;

    static {
        lazyInstance = ApiFactoryBase.apiService;
    }

    public static ApiService getInstance() {
        return (ApiService) lazyInstance.getValue();
    }
}
