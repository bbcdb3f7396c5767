package com.prilabex.baselib.entities;

/**
 * describe:积分商品
 */
public class PointsGoodsEntity {
    /**
     * There is no constructor, so any field left unassigned reads as 0.
     */
    public int goodsgroupId;  //积分商品组ID
    public int points ; //积分数量
    public float price ; //价格
    public int xvPayOnOff; //xv支付开关
}
