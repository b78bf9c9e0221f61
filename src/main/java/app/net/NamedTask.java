package app.net;

public abstract class NamedTask {
  public final String name;
  public final boolean cancelable;
  public TaskQueue queue;
  public long nextExecuteNanos;

  public NamedTask(String name, boolean cancelable) {
    this.name = name;
    this.cancelable = cancelable;
    // Starts at -1; no run time is set at construction.
    this.nextExecuteNanos = -1L;
  }

  /**
   * Runs the task once and returns the delay in nanoseconds until it should run again, or -1 to not run again.
   */
  public abstract long runOnce();

  @Override
  public final String toString() {
    return this.name;
  }
}
