/*
 * Holds one reward entry read from JSON by Gson, with each JSON-backed field bound to the key in
 * its @SerializedName annotation, plus a local typeItem value that has no such key. The boxed
 * Integer fields stay null when the JSON lacks their key, so callers reading the id, type, spin
 * number or coin number must handle null before unboxing.
 */
package com.elbetor.coinmasterfreespin.spinlink.model;

import com.google.gson.annotations.SerializedName;

public class Reward {

    @SerializedName("id")
    private Integer id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("spin_number")
    private Integer spinNumber;
    @SerializedName("coin_number")
    private Integer coinNumber;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private String title;
    @SerializedName("token")
    private String token;
    @SerializedName("created_time")
    private String createdTime;

    /**
     * Primitive int, so it reads 0, not null, when it is never set.
     */
    private int typeItem;

    /**
     * Sets only createdTime and typeItem; every other field stays null until a setter or Gson
     * fills it.
     */
    public Reward(String createdTime, int typeItem) {
        this.createdTime = createdTime;
        this.typeItem = typeItem;
    }

    public Integer getCoinNumber() {
        return coinNumber;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public Integer getSpinNumber() {
        return spinNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public Integer getType() {
        return type;
    }

    public int getTypeItem() {
        return typeItem;
    }

    public void setCoinNumber(Integer coinNumber) {
        this.coinNumber = coinNumber;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSpinNumber(Integer spinNumber) {
        this.spinNumber = spinNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeItem(int typeItem) {
        this.typeItem = typeItem;
    }

}
