/*
 * Stands in for HistoryMessageOption of the RongCloud IM SDK (io.rong.imlib.model), which Maven
 * Central does not serve: one page of history, count messages from dataTime (0 = from the newest,
 * or the oldest when ascending), DESCEND toward older messages or ASCEND toward newer ones.
 */
package io.rong.imlib.model;

public class HistoryMessageOption {
    public enum PullOrder {
        DESCEND,
        ASCEND
    }

    private long dataTime;
    private int count = 5;
    private PullOrder order = PullOrder.DESCEND;

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }
}
