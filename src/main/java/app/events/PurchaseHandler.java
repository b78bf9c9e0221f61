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
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import billing.internal.BillingClient;
import billing.internal.BillingLogUtils;
import billing.internal.BillingStatus;
import com.open.chat.bean.NewcomerBean;

import java.util.List;


public final class PurchaseHandler implements PurchasesUpdatedListener {
    public static BillingClient billingClient;

    public static final PurchaseHandler INSTANCE = new PurchaseHandler();

    public static final CoroutineScope scope;

    public static void handlePurchase(final Purchase purchase) {
        // Falls back to purchaseToken when token is absent. If neither key is present, optString
        // yields an empty string, not null.
        String token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        ConsumeResponseHandler listener = new ConsumeResponseHandler(24, purchase);
        BillingClient client = billingClient;
        // billingClient must be assigned before any purchase is handled, otherwise this path
        // throws.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (!client.isReady()) {
            billing.internal.BillingResult billingResult = BillingStatus.SERVICE_DISCONNECTED;
            client.logFailure(BillingLogUtils.buildLogEntry(2, 4, billingResult));
            // The listener is called on both failure paths with the same token, so it alone
            // reports the outcome.
            listener.onConsumeResponse(billingResult, params.getPurchaseToken());
        } else {
            client.consumeAsync(params, listener);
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

    public final void onPurchasesUpdated(
            final BillingResult billingResult, final List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Purchases are handled only when billingResult.b is 0 and the list is non-null. Anything
        // else is ignored.
        if (billingResult.getResponseCode() == 0 && list != null) {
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
