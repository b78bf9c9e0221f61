// Stands in for Google's datatransport runtime EncodedPayload (not served on Maven Central): the
// payload type that app.user.dao.UserStore's copied EventInternal builder holds; the app builds
// none.
package com.google.android.datatransport.runtime;

public final class EncodedPayload {
}
