package app.events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.listeners.ConsumeResponseHandler;
import com.android.billingclient.api.Purchase;
import com.open.chat.bean.NewcomerBean;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseHandler implements j2.m_2, j2.c_2 {
    public static j2.b_2 billingClient;

    public static final PurchaseHandler INSTANCE = new PurchaseHandler();

    public static final CoroutineScope scope;

    public static void handlePurchase(final Purchase purchase) {
        JSONObject json = purchase.c;
        // Falls back to purchaseToken when token is absent. If neither key is present, optString
        // yields an empty string, not null.
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        j1.a_2 params = new j1.a_2(0);
        params.a = token;
        ConsumeResponseHandler listener = new ConsumeResponseHandler(24, purchase);
        j2.b_2 client = billingClient;
        // billingClient must be assigned before any purchase is handled, otherwise this path
        // throws.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (!client.a()) {
            j2.h_2 billingResult = j2.w_2.h;
            client.g(j2.u_2.a(2, 4, billingResult));
            // The listener is called on both failure paths with the same token, so it alone
            // reports the outcome.
            listener.i(billingResult, params.a);
        } else if (client.f(new j2.q_2(client, params, listener, 0), 30000L, new d0.a_2(client, listener, params, 3, 0), client.b()) == null) {
            j2.h_2 billingResult2 = client.d();
            client.g(j2.u_2.a(25, 4, billingResult2));
            listener.i(billingResult2, params.a);
        }
    }

    public static void sendNewcomerOrder(final String source, final NewcomerBean goods,
                                         final String referer) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(goods, "goods");
        ProductDetailsQueryTask block = new ProductDetailsQueryTask(goods, source, referer);
        // The task is launched on scope without waiting. Errors surface only inside the task.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public final void b(
            final j2.h_2 billingResult, final List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Purchases are handled only when billingResult.b is 0 and the list is non-null. Anything
        // else is ignored.
        if (billingResult.b == 0 && list != null) {
            // Purchases are handled in list order. An exception from one stops the rest.
            for (Purchase purchase : (List<Purchase>) list) {
                handlePurchase(purchase);
            }
        }
    }

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
