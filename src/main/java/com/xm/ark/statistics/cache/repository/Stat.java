/*
 * Mutable record of one statistics event together with its upload state flags.
 */
package com.xm.ark.statistics.cache.repository;

public class Stat {
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
