/*
 * Base for ad loaders: load and show delegate to the loadAd and doShow hooks that subclasses fill
 * in, and the constructor copies the position's id and bidding flag. Loaders chain into a
 * waterfall through setNextLoader. loadNext hands over to the next loader, and loadFailStat
 * reports failure to the listener only when no next loader exists. bidding compares the prices
 * stored with setCurADSourceEcpmPrice and records the winner's position id on each loser.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

/**
 * 所有广告加载器的基类：加载、展示、瀑布流里的下一个加载器和竞价。
 */
public abstract class AdLoader {

    protected Context context;
    protected String positionId;
    protected IAdListener adListener;

    /**
     * source and biddingMode are fixed at construction; nextLoader, the price and biddingId change
     * later through their setters and bidding.
     */
    private final AdSource source;
    private final boolean biddingMode;
    private AdLoader nextLoader;
    private double curADSourceEcpmPrice;
    private String biddingId;

    /**
     * position must not be null. Its id and bidding flag are read once here, so later changes to
     * the item do not reach this loader.
     */
    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem position,
                    IAdListener adListener, AdWorkerParams adWorkerParams, String adType) {
        this.context = context;
        this.source = source;
        this.positionId = position.positionId;
        this.biddingMode = position.bidding;
        this.adListener = adListener;
    }

    public void load() {
        loadAd();
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    protected void loadAd() {
    }

    protected void doShow(Activity activity) {
    }

    public AdSource getSource() {
        return source;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /**
     * 瀑布流：本加载器失败后加载的下一个
     */
    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    /**
     * With no next loader this does nothing, so the caller still relies on loadFailStat to tell
     * the listener.
     */
    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.load();
        }
    }

    /**
     * 没有下一个加载器时，失败交给监听者
     */
    protected void loadFailStat(String msg) {
        if (nextLoader == null && adListener != null) {
            adListener.onAdFailed(msg);
        }
    }

    protected boolean isBiddingMode() {
        return biddingMode;
    }

    /**
     * "12.5" gives 12.5, while null or "abc" gives 0 instead of throwing.
     */
    protected double convertEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    protected void setCurADSourceEcpmPrice(double price) {
        this.curADSourceEcpmPrice = price;
    }

    /**
     * 竞价失败，记下胜出者的广告位 id
     */
    protected void biddingECPMLoss(AdLoader winner) {
        this.biddingId = winner.positionId;
    }

    protected String getBiddingId() {
        return biddingId;
    }

    /**
     * 出价最高者胜出，其余每个都收到 biddingECPMLoss
     */
    public static AdLoader bidding(List<AdLoader> loaders) {
        AdLoader winner = null;
        for (AdLoader loader : loaders) {
            // Strict greater-than keeps the earlier loader on a tie. Prices 3.0, 5.0, 5.0 pick the
            // second loader, and a loader never priced counts as 0. An empty list returns null and
            // tells no one.
            if (winner == null || loader.curADSourceEcpmPrice > winner.curADSourceEcpmPrice) {
                winner = loader;
            }
        }
        for (AdLoader loader : loaders) {
            if (loader != winner) {
                loader.biddingECPMLoss(winner);
            }
        }
        return winner;
    }
}
