/*
 * Sink that ProcessLog hands each formatted log piece to.
 */
package app.process.bridge;

public interface LogWriter {

    /**
     * 将日志写出
     */
    int write(int level, String logTag, String message);
}
