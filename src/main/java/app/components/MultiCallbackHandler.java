/*
 * Gathers several unrelated callback interfaces in one class: record encoding to UTF-8 bytes,
 * registrar pass-through, event handling, HTTP log lines and crash-capture forwarding. None of the
 * instance methods reads kind, so every instance behaves the same for each interface. Two static
 * helpers serve billing results and network logging.
 */
package app.components;

import android.util.Log;

import cn.rongcloud.wrapper.capture.RongCrashCaptureCallback;

import com.android.billingclient.api.Purchase;
import com.google.firebase.components.ComponentRegistrar;
import com.open.chat.MyApplication;

import records.EncodableRecord;

import io.rong.imlib.ipc.RongService;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import app.chat.HttpClients;

import app.events.PurchaseHandler;

import com.android.billingclient.api.BillingResult;

import logging.LogSink;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Event;
import okhttp3.logging.HttpLoggingInterceptor;
import encoding.RecordEncoderHolder;
import encoders.StringEncoder;

public final class MultiCallbackHandler implements Transformer, ComponentRegistrarProcessor, EventHandler, HttpLoggingInterceptor.Logger, RongCrashCaptureCallback {
    // Selects which callback role this instance was created for.
    public final int kind;

    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Returns at once unless the response code is 0 and the list is non-empty. Otherwise each
     * Purchase goes to PurchaseHandler.handlePurchase in list order. A null list throws
     * NullPointerException only when the code is 0, because the || test stops at a nonzero code.
     */
    public static void acknowledgePurchases(BillingResult it, List purchases) {
        PurchaseHandler purchaseHandler;
        purchaseHandler = PurchaseHandler.INSTANCE;
        if (it.getResponseCode() != 0 || purchases.isEmpty()) {
            return;
        }
        Iterator it2 = purchases.iterator();
        while (it2.hasNext()) {
            purchaseHandler = PurchaseHandler.INSTANCE;
            PurchaseHandler.handlePurchase((Purchase) it2.next());
        }
    }

    public static void logMessage(String message) {
        LogSink logSink = HttpClients.logSink;
        // Messages reach Logcat under the TbaNetwork tag only while debuggable is true; otherwise
        // they are dropped.
        if (MyApplication.debuggable) {
            Log.i("TbaNetwork", message);
        }
    }

    /** Kind 19: the network logger's line, through logMessage. */
    @Override
    public final void log(String message) {
        logMessage(message);
    }

    @Override
    public final Object apply(Object obj) {
        EncodableRecord record = (EncodableRecord) obj;
        RecordEncoderHolder.INSTANCE.getClass();
        // StringEncoder first turns the record into text, and that string's UTF-8 bytes are the
        // result.
        return StringEncoder.ENCODER.encode(record).getBytes(Charset.forName("UTF-8"));
    }

    @Override // ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar it) {
        List components;
        components = it.getComponents();
        // The registrar's list is returned as is, with no filtering or wrapping.
        return components;
    }

    @Override
    public final void handle(Event event) {
    }

    @Override // cn.rongcloud.wrapper.capture.RongCrashCaptureCallback
    public final void onCapture(int i, String content, String signatureHash, Object[] parameters) {
        // All four arguments pass unchanged to RongService.reportCapture.
        RongService.reportCapture(i, content, signatureHash, parameters);
    }
}
