/*
 * Wraps one static nested DistributorJoinBean holding a message and an int state. The outer getter
 * returns null until filled, so check it before reading state.
 */
package net.selrozo.b2b2c.android.bean;

public class DistributorInfo {
    private DistributorJoinBean distributorJoin;

    public DistributorJoinBean getDistributorJoin() {
        return distributorJoin;
    }

    public static class DistributorJoinBean {
        private String joininMessage;
        private int state;

        public String getJoininMessage() {
            return joininMessage;
        }

        public int getState() {
            return state;
        }
    }
}
