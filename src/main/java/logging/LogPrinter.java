package logging;

/**
 * Logging sink with one method per severity; debug, info, verbose, warning and logEvent take an
 * extra boolean whose effect depends on the implementation.
 */
public interface LogPrinter {
    void critical(String tag, String message);

    void debug(String tag, String message, boolean flag);

    void error(String tag, String message);

    void fatalError(String tag, String message);

    void info(String tag, String message, boolean flag);

    void logEvent(String tag, String message, boolean flag);

    void verbose(String tag, String message, boolean flag);

    void warning(String tag, String message, boolean flag);
}
