package app.net;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.connection.RealConnectionPool;

import okhttp3.internal.http2.Http2Connection;

public final class PoolCleanupTask extends NamedTask {
    public final int type;

    public final Object payload;

    public PoolCleanupTask(int type, Object payload, String name) {
        super(name, true);
        this.type = type;
        this.payload = payload;
    }

    public PoolCleanupTask(RealConnectionPool connectionPool, String name) {
        super(name, true);
        this.type = 1;
        this.payload = connectionPool;
    }

    @Override
    public final long runOnce() {
        long waitNanos = -1;
        Object payload = this.payload;
        // Type 0 runs the callback once, type 1 runs pool cleanup, and any other type sends one
        // degraded ping on the Http2Connection payload.
        switch (this.type) {
            case 0:
                ((Function0) payload).invoke();
                return -1L;

            case 1:
                // Close the longest idle connection if it is over the limits, else return the wait until the next check
                return ((RealConnectionPool) payload).cleanup(System.nanoTime());



            default:
                Http2Connection http2Connection = (Http2Connection) payload;
                http2Connection.writePing(false, 2, 0);
                return -1L;
        }

    }
}
