/*
 * Outcome of an operation, created only through the two factories; error is null on success, and
 * failure(null) looks identical to success.
 */
package store;

public class TaskResult {
    public final Exception error;

    private TaskResult(Exception error) {
        this.error = error;
    }

    public static TaskResult success() {
        return new TaskResult();
    }

    public static TaskResult failure(Exception e) {
        return new TaskResult(e);
    }

    private TaskResult() {
        this.error = null;
    }
}
