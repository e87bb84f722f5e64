/*
 * Carries one banner from a server response, filled by Gson through the @SerializedName keys.
 * Every field starts with a default, so a key absent from the JSON leaves 0 or an empty string
 * rather than null. The LINK_TYPE constants name the string values the link_type key is expected
 * to take.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    public static final String LINK_TYPE_NORMAL = "normal";
    public static final String LINK_TYPE_CATEGORY = "category_id";
    public static final String LINK_TYPE_SUB_CATEGORY = "subCategory_id";
    public static final String LINK_TYPE_PRODUCT = "product_id";
    public static final String LINK_TYPE_NO_ACTION = "no_action";

    @SerializedName("id")
    private int id = 0;
    @SerializedName("mobile_image")
    private String imageUrl = "";
    @SerializedName("link")
    private String link = "";
    @SerializedName("link_type")
    private String linkType = "";
    @SerializedName("link_redirect_id")
    private int linkRedirectId = 0;


    //region getters & setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Falls back to LINK_TYPE_NO_ACTION only for null, as after setLinkType(null). An absent key
     * keeps the empty-string default, and that is returned as is.
     */
    public String getLinkType() {
        if (linkType != null) {
            return linkType;
        }
        return LINK_TYPE_NO_ACTION;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public int getLinkRedirectId() {
        return linkRedirectId;
    }

    public void setLinkRedirectId(int linkRedirectId) {
        this.linkRedirectId = linkRedirectId;
    }
    //endregion
}
