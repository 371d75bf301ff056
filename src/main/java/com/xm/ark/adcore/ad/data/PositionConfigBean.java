/*
 * Holds per-position ad settings; AdLoader copies an item's id and bidding flag when it is
 * constructed.
 */
package com.xm.ark.adcore.ad.data;

public class PositionConfigBean {

    public static class PositionConfigItem {
        /**
         * 广告位在广告平台上的 id
         */
        public String positionId;
        /**
         * 是否竞价
         */
        public boolean bidding;
    }
}
