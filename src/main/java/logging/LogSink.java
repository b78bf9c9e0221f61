package logging;

/**
 * Destination of the network log lines (the type of HttpClients.logSink).
 */
public interface LogSink {
}
