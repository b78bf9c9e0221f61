package app.net;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import ma.j_2;
import ma.k_2;

import pa.s_2;

public final class PoolCleanupTask extends NamedTask {
    public final int type;

    public final Object payload;

    public PoolCleanupTask(int type, Object payload, String str) {
        super(str, true);
        this.type = type;
        this.payload = payload;
    }

    public PoolCleanupTask(k_2 connectionPool, String name) {
        super(name, true);
        this.type = 1;
        this.payload = connectionPool;
    }

    @Override
    public final long runOnce() {
        j_2 longestIdleConnection;
        long waitNanos = -1;
        Object payload = this.payload;
        // Type 0 runs the callback once, type 1 runs pool cleanup, and any other type calls P.p on
        // the s_2 payload once.
        switch (this.type) {
            case 0:
                ((n9.a_2) payload).invoke();
                return -1L;

            case 1:
                // Close the longest idle connection if it is over the limits, else return the wait until the next check
                k_2 connectionPool = (k_2) payload;
                long now = System.nanoTime();
                longestIdleConnection = null;

                int inUseCount = 0;
                int idleCount = 0;
                // Starting at Long.MIN_VALUE lets the first idle connection always become the
                // candidate.
                long longestIdleDurationNs = Long.MIN_VALUE;
                for (j_2 connection : (ConcurrentLinkedQueue<j_2>) connectionPool.e) {
                    synchronized (connection) {
                        // A connection with a positive count from b is counted as in use and never
                        // evicted.
                        if (connectionPool.b(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleDurationNs = now - connection.q_3;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }


                long keepAliveDurationNs = connectionPool.b;
                // Evict when the longest idle time has reached the keep-alive or the idle count
                // exceeds a; with a = 5, six idle connections evict one even if none has expired.
                if (longestIdleDurationNs >= keepAliveDurationNs || idleCount > connectionPool.a) {
                    n8.e_2.i(longestIdleConnection);
                    synchronized (longestIdleConnection) {
                        if (!longestIdleConnection.p.isEmpty()) {
                            return 0L;
                        }
                        // If q_3 changed or p gained entries since the scan, the connection was
                        // used meanwhile; return 0 so the scan runs again at once.
                        if (longestIdleConnection.q_3 + longestIdleDurationNs != now) {
                            return 0L;
                        }
                        // j is set and the connection leaves the pool under its lock; the socket
                        // is closed afterwards, outside the lock.
                        longestIdleConnection.j = true;
                        connectionPool.e.remove(longestIdleConnection);
                    }

                    Socket socket = longestIdleConnection.d;
                    n8.e_2.i(socket);
                    ja.b_2.d(socket);
                    if (connectionPool.e.isEmpty()) {
                        connectionPool.c.cancelAll();
                    }

                    // 0 reschedules the task right away to look for more connections to evict.
                    return 0L;
                } else if (idleCount > 0) {
                    // Example: keep-alive 300 s and longest idle 120 s give a wait of 180 s.
                    waitNanos = keepAliveDurationNs - longestIdleDurationNs;
                } else if (inUseCount > 0) {
                    // With every connection in use, check again after a full keep-alive; an empty
                    // pool returns -1 and the task stops.
                    waitNanos = keepAliveDurationNs;
                }
                return waitNanos;



            default:
                s_2 http2Connection = (s_2) payload;
                try {
                    http2Connection.P.p(2, 0, false);
                } catch (IOException e) {
                    http2Connection.e(e);
                }
                return -1L;
        }

    }
}
