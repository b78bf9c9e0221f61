package async.callback;

import response.Response;

import java.util.concurrent.Future;

import request.Request;

/**
 * A Future that can have a request and its response attached.
 */
public interface ResultFuture extends Future {
    void attach(Request request, Response response);
}
