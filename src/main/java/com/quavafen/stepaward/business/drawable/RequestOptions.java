/*
 * Holds the settings for an image request (placeholder and error resources, override size, retry
 * and priority values, multipliers, cache flags, Glide decode format, downsample strategy,
 * signature key, theme and timeout) in an object that only the nested RequestOptionsBuilder can
 * create. Data flows one way: callers set builder fields, build() passes the builder to the
 * private constructor, and the constructor copies every field through the builder's static
 * accessors. The built object exposes getters only, and no shown code changes its fields after
 * construction. Several getters and accessors print a fixed line to standard output on each call.
 */
package com.quavafen.stepaward.business.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * 图片请求配置类
 */
public class RequestOptions {
    /**
     * Both ids come from the builder; placeholderId stays 0 there, while errorId can be set
     * through setErrorId.
     */
    private int placeholderId;
    private int errorId;
    /**
     * The builder never assigns the override size, so both values arrive as 0.
     */
    private int overrideWidth;
    private int overrideHeight;

    /**
     * retryCount and priority arrive as -1, the builder's starting value; maxRetries and
     * fallbackId arrive as 0.
     */
    private int retryCount;
    private int priority;
    private int maxRetries;
    private int fallbackId;

    /**
     * isCacheable arrives as true and the other three flags as false, matching the builder's
     * starting values.
     */
    private boolean isOnlyFromCache;
    private boolean isCacheable;
    private boolean isTransformationSet;
    private boolean isPrioritySet;

    /**
     * Both multipliers arrive as -1.0f, the builder's starting value.
     */
    private float sizeMultiplier;
    private float thumbnailMultiplier;

    /**
     * These hold the same Drawable objects as the builder, which are null unless assigned, so a
     * change made through a returned Drawable also shows in the builder and in other options built
     * from it.
     */
    private Drawable placeholderDrawable;
    private Drawable errorPlaceholder;

    private Key signature;
    private DecodeFormat decodeFormat;
    private DownsampleStrategy downsampleStrategy;
    private Resources.Theme theme;
    /**
     * Arrives as 0 because the builder has no way to set it.
     */
    private int timeout;

    /**
     * Returns the stored reference as it is.
     */
    public Resources.Theme getTheme() {
        Resources.Theme theme = this.theme;
        return theme;
    }

    public float getSizeMultiplier() {
        float sizeMultiplier = this.sizeMultiplier;
        // Prints to standard output on every call; the returned value is unaffected.
        System.out.println("i will go to cinema but not a kfc");
        return sizeMultiplier;
    }

    public int getFallbackId() {
        int fallbackId = this.fallbackId;
        System.out.println("i will go to cinema but not a kfc");
        return fallbackId;
    }

    public Drawable getErrorPlaceholder() {
        Drawable errorPlaceholder = this.errorPlaceholder;
        // Math.random() returns a value in [0, 1), so 3.0 is always the larger and the line prints
        // on every call without changing the result.
        if (3.0D > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return errorPlaceholder;
    }

    public int getTimeout() {
        int timeout = this.timeout;
        return timeout;
    }

    public Drawable getPlaceholderDrawable() {
        Drawable placeholderDrawable = this.placeholderDrawable;
        System.out.println("i will go to cinema but not a kfc");
        return placeholderDrawable;
    }

    public float getThumbnailMultiplier() {
        float thumbnailMultiplier = this.thumbnailMultiplier;
        return thumbnailMultiplier;
    }

    public int getRetryCount() {
        int retryCount = this.retryCount;
        return retryCount;
    }

    public DecodeFormat getDecodeFormat() {
        DecodeFormat decodeFormat = this.decodeFormat;
        return decodeFormat;
    }

    public Key getSignature() {
        Key signature = this.signature;
        return signature;
    }

    public int getOverrideHeight() {
        int overrideHeight = this.overrideHeight;
        return overrideHeight;
    }

    public DownsampleStrategy getDownsampleStrategy() {
        DownsampleStrategy downsampleStrategy = this.downsampleStrategy;
        System.out.println("i will go to cinema but not a kfc");
        return downsampleStrategy;
    }

    public int getErrorId() {
        int errorId = this.errorId;
        return errorId;
    }

    public int getPlaceholderId() {
        int placeholderId = this.placeholderId;
        // Same always-true check as in getErrorPlaceholder, so each call prints once.
        if (3.0D > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return placeholderId;
    }

    public int getOverrideWidth() {
        int overrideWidth = this.overrideWidth;
        // The print always runs here too; the width is read before it, so the output has no effect
        // on the result.
        if (3.0D > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return overrideWidth;
    }

    public int getPriority() {
        int priority = this.priority;
        return priority;
    }

    public int getMaxRetries() {
        int maxRetries = this.maxRetries;
        return maxRetries;
    }

    /**
     * Being private, this runs only from build(); it reads the fields in the order shown, and the
     * six accessors that print each print once here, giving six printed lines per build.
     */
    private RequestOptions(RequestOptionsBuilder parent) {
        this.overrideWidth = RequestOptionsBuilder.getOverrideWidth(parent);
        this.placeholderId = RequestOptionsBuilder.getPlaceholderId(parent);
        this.overrideHeight = RequestOptionsBuilder.getOverrideHeight(parent);
        this.errorId = RequestOptionsBuilder.getErrorId(parent);
        this.retryCount = RequestOptionsBuilder.getRetryCount(parent);
        this.priority = RequestOptionsBuilder.getPriority(parent);
        this.maxRetries = RequestOptionsBuilder.getMaxRetries(parent);
        this.fallbackId = RequestOptionsBuilder.getFallbackId(parent);
        this.errorPlaceholder = RequestOptionsBuilder.getErrorPlaceholder(parent);
        this.placeholderDrawable = RequestOptionsBuilder.getPlaceholderDrawable(parent);
        this.isCacheable = RequestOptionsBuilder.isCacheable(parent);
        this.isTransformationSet = RequestOptionsBuilder.isTransformationSet(parent);
        this.isOnlyFromCache = RequestOptionsBuilder.isOnlyFromCache(parent);
        this.isPrioritySet = RequestOptionsBuilder.isPrioritySet(parent);
        this.sizeMultiplier = RequestOptionsBuilder.getSizeMultiplier(parent);
        this.thumbnailMultiplier = RequestOptionsBuilder.getThumbnailMultiplier(parent);
        this.downsampleStrategy = RequestOptionsBuilder.getDownsampleStrategy(parent);
        this.decodeFormat = RequestOptionsBuilder.getDecodeFormat(parent);

        // Theme and signature are stored as references, not copied, so they stay shared with the
        // builder.
        this.theme = RequestOptionsBuilder.getTheme(parent);
        this.signature = RequestOptionsBuilder.getSignature(parent);

        this.timeout = RequestOptionsBuilder.getTimeout(parent);
    }

    /* Builder 静态内部类 */

    public static final class RequestOptionsBuilder {

        /**
         * Builder-side copies of each option; the constructor reads them through the static
         * accessors below.
         */
        private int placeholderId;
        private int errorId;
        private int overrideWidth;
        private int overrideHeight;
        /**
         * retryCount and priority start at -1 rather than 0, and that value passes straight into
         * the built options.
         */
        private int retryCount = -1;
        private int priority = -1;
        private int maxRetries;
        private int fallbackId;

        private boolean isOnlyFromCache;
        private boolean isPrioritySet;
        /**
         * Starts true while the other flags start false; no shown method changes any of them.
         */
        private boolean isCacheable = true;
        private boolean isTransformationSet;


        /**
         * Both multipliers start at -1.0f and keep it, since the builder has no setter for them.
         */
        private float sizeMultiplier = -1.0f;

        private float thumbnailMultiplier = -1.0f;

        private Drawable placeholderDrawable;
        private Drawable errorPlaceholder;

        private Key signature;

        private DecodeFormat decodeFormat;
        private DownsampleStrategy downsampleStrategy;
        private Resources.Theme theme;

        private int timeout;

        public RequestOptionsBuilder() {
        }

        /**
         * Package-private static readers that take the builder as an argument; the RequestOptions
         * constructor is their caller in this class.
         */
        static int getTimeout(RequestOptionsBuilder builder) {
            int timeout = builder.timeout;
            return timeout;
        }

        static int getErrorId(RequestOptionsBuilder builder) {
            int errorId = builder.errorId;
            return errorId;
        }

        static DownsampleStrategy getDownsampleStrategy(RequestOptionsBuilder builder) {
            DownsampleStrategy downsampleStrategy = builder.downsampleStrategy;
            return downsampleStrategy;
        }

        static int getMaxRetries(RequestOptionsBuilder builder) {
            int maxRetries = builder.maxRetries;
            // The always-true check makes this accessor print during each build() call.
            if (3.0D > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return maxRetries;
        }

        static Drawable getErrorPlaceholder(RequestOptionsBuilder builder) {
            Drawable errorPlaceholder = builder.errorPlaceholder;
            if (3.0D > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return errorPlaceholder;
        }

        static boolean isOnlyFromCache(RequestOptionsBuilder builder) {
            boolean isOnlyFromCache = builder.isOnlyFromCache;
            return isOnlyFromCache;
        }

        static int getOverrideWidth(RequestOptionsBuilder builder) {
            int overrideWidth = builder.overrideWidth;
            return overrideWidth;
        }

        /**
         * Prints once per call, like getMaxRetries, before returning the -1.0f default unless a
         * value was assigned.
         */
        static float getThumbnailMultiplier(RequestOptionsBuilder builder) {
            float thumbnailMultiplier = builder.thumbnailMultiplier;
            if (3.0D > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return thumbnailMultiplier;
        }

        static int getOverrideHeight(RequestOptionsBuilder builder) {
            int overrideHeight = builder.overrideHeight;
            return overrideHeight;
        }

        static Resources.Theme getTheme(RequestOptionsBuilder builder) {
            Resources.Theme theme = builder.theme;
            if (3.0D > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return theme;
        }

        /**
         * Prints unconditionally, so each build() prints through this accessor too.
         */
        static int getPlaceholderId(RequestOptionsBuilder builder) {
            int placeholderId = builder.placeholderId;
            System.out.println("i will go to cinema but not a kfc");
            return placeholderId;
        }

        static Key getSignature(RequestOptionsBuilder builder) {
            Key signature = builder.signature;
            return signature;
        }

        static DecodeFormat getDecodeFormat(RequestOptionsBuilder builder) {
            DecodeFormat decodeFormat = builder.decodeFormat;
            return decodeFormat;
        }

        static boolean isTransformationSet(RequestOptionsBuilder builder) {
            boolean isTransformationSet = builder.isTransformationSet;
            return isTransformationSet;
        }

        static boolean isCacheable(RequestOptionsBuilder builder) {
            boolean isCacheable = builder.isCacheable;
            return isCacheable;
        }

        /**
         * Another unconditional print during construction, part of the six lines per build.
         */
        static float getSizeMultiplier(RequestOptionsBuilder builder) {
            float sizeMultiplier = builder.sizeMultiplier;
            System.out.println("i will go to cinema but not a kfc");
            return sizeMultiplier;
        }

        static int getFallbackId(RequestOptionsBuilder builder) {
            int fallbackId = builder.fallbackId;
            return fallbackId;
        }

        static int getPriority(RequestOptionsBuilder builder) {
            int priority = builder.priority;
            return priority;
        }

        static int getRetryCount(RequestOptionsBuilder builder) {
            int retryCount = builder.retryCount;
            return retryCount;
        }

        static Drawable getPlaceholderDrawable(RequestOptionsBuilder builder) {
            Drawable placeholderDrawable = builder.placeholderDrawable;
            return placeholderDrawable;
        }

        static boolean isPrioritySet(RequestOptionsBuilder builder) {
            boolean isPrioritySet = builder.isPrioritySet;
            return isPrioritySet;
        }

        /**
         * Each call makes a new RequestOptions, so one builder can be reused; primitive values are
         * copied, so a later setErrorId call leaves options already built unchanged, while
         * Drawable, Key, theme and strategy references stay shared.
         */
        public RequestOptions build() {
            RequestOptions requestOptions = new RequestOptions(this);
            return requestOptions;
        }

        /**
         * The only setter: it stores any int without checking it and returns this, so calls can be
         * chained before build().
         */
        public RequestOptionsBuilder setErrorId(@NonNull int errorId) {
            this.errorId = errorId;
            return this;
        }
    }
}
