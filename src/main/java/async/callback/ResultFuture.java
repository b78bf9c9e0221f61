/*
 * A Future that can also be given an HTTP request and its response through attach.
 */
package async.callback;

import okhttp3.Response;

import java.util.concurrent.Future;

import okhttp3.Request;

public interface ResultFuture extends Future {
    void attach(Request request, Response response);
}
