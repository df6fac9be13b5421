/*
 * Holds the ad settings that CsjNative fills from the loadAds JSON through Gson, so each field
 * name is also its JSON key. The class has a no-argument constructor, so Gson runs the field
 * initializers below. Keys missing from the JSON therefore keep these starting values.
 */
package com.alritia.menghuanshijie.js_native;

import java.io.Serializable;

public class JsParam implements Serializable {

    /**
     * Passed as-is to AdsParam, and null when the JSON has no codeId.
     */
    private String codeId; //广告id
    /**
     * CsjNative reads 0 or 1 as top, 2 as center and 3 as bottom, and any other value also falls
     * back to top.
     */
    private int gravity = 1; //显示位置
    private int count = 3;//加载广告数目
    /**
     * All four margins are in dp, and CsjNative converts each one with dip2px before use.
     */
    private int margin_top = 0; //顶部间距
    private int margin_left = 0; //左边间距
    private int margin_right = 0; //右边间距
    private int margin_botton = 0; //底部间距
    /**
     * Width and height go to setExpressViewWidthHeight, and stay 600 by 600 when the JSON omits
     * them.
     */
    private int expressViewWidth = 600;
    private int expressViewHeight = 600;
    /**
     * The default of 0 matches no case in CsjNative, so no ad is created unless the JSON sets a
     * type from 1 to 4.
     */
    private int adsType = 0; //广告类型
    /**
     * The four reward fields are used only when adsType is 4.
     */
    private String rewardname = ""; //奖励名称
    private int rewardamount = 0; //奖励金额
    private String userid = ""; //用户id
    private String mediaextra = "media_extra"; //附加信息
    /**
     * Copied onto AdsParam through setId, separately from codeId.
     */
    private String id; //用户自定义id

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public int getMargin_botton() {
        return margin_botton;
    }

    public void setMargin_botton(int margin_botton) {
        this.margin_botton = margin_botton;
    }

    public int getExpressViewWidth() {
        return expressViewWidth;
    }

    public void setExpressViewWidth(int expressViewWidth) {
        this.expressViewWidth = expressViewWidth;
    }

    public int getExpressViewHeight() {
        return expressViewHeight;
    }

    public void setExpressViewHeight(int expressViewHeight) {
        this.expressViewHeight = expressViewHeight;
    }

    public int getAdsType() {
        return adsType;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public String getRewardname() {
        return rewardname;
    }

    public void setRewardname(String rewardname) {
        this.rewardname = rewardname;
    }

    public int getRewardamount() {
        return rewardamount;
    }

    public void setRewardamount(int rewardamount) {
        this.rewardamount = rewardamount;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMediaextra() {
        return mediaextra;
    }

    public void setMediaextra(String mediaextra) {
        this.mediaextra = mediaextra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
