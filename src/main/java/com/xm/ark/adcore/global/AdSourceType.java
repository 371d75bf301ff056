/*
 * Enum of ad source kinds, with REWARD_VIDEO as its only constant.
 */
package com.xm.ark.adcore.global;

public enum AdSourceType {
    REWARD_VIDEO
}
