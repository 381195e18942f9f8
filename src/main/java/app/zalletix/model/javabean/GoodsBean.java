/*
 * Holds one goods item's display data: picture, title, prices and labels, status flags, video icon
 * and discount, exposed through getters only. There are no setters or constructor, so the fields
 * can only be filled by reflection. Any field that is never set keeps Java's default: null for
 * strings and 0 for numbers.
 */
package app.zalletix.model.javabean;

public class GoodsBean {
    private String picUrl, title, memberPriceLabel, svipPrice, svipLabel, videoIconUrl, reducePriceLabel;
    private double price, memberPrice, discount;
    private int itemStatus, isPreSale, itemTradeType;

    public String getPicUrl() { return picUrl; }

    public String getTitle() { return title; }

    public double getPrice() { return price; }

    public double getMemberPrice() { return memberPrice; }

    public String getMemberPriceLabel() { return memberPriceLabel; }

    public String getSvipPrice() { return svipPrice; }

    public String getSvipLabel() { return svipLabel; }

    public int getItemStatus() { return itemStatus; }

    public int getIsPreSale() { return isPreSale; }

    public int getItemTradeType() { return itemTradeType; }

    public String getVideoIconUrl() { return videoIconUrl; }

    public double getDiscount() { return discount; }

    public String getReducePriceLabel() { return reducePriceLabel; }
}
