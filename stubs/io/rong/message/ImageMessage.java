/*
 * Stands in for ImageMessage of the RongCloud IM SDK (io.rong.message), which Maven Central does not
 * serve. An image sent from this device keeps its local Uri, which also serves as its thumbnail (no
 * scaling here); an image from elsewhere carries the remote Uri the sender set, which is its media URL.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private Uri localUri;
    private Uri thumUri;
    private Uri remoteUri;

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.localUri = localUri;
        message.thumUri = localUri;
        return message;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    public Uri getMediaUrl() {
        return remoteUri;
    }

    @Override
    public String toString() {
        return "ImageMessage{local=" + localUri + ", remote=" + remoteUri + ", extra=" + getExtra() + "}";
    }
}
