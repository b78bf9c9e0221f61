// Stands in for Google's datatransport API Transformer (com.google.android.datatransport, not served
// on Maven Central): turns an event into the bytes a transport sends. app.components.MultiCallbackHandler
// is one; nothing here sends events.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
