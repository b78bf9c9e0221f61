package app.chat;

import b9.Lazy;
import com.google.android.gms.internal.play_billing.v2_2;
import p3.Initializers;

public abstract class DefaultInstanceHolder {
    public static final Lazy lazyInstance;

    static {
        lazyInstance = v2_2.v(Initializers.INSTANCE);
    }

    public static ApiService getInstance() {
        // The cast requires lazyInstance to yield an ApiService.
        return (ApiService) lazyInstance.getValue();
    }
}
