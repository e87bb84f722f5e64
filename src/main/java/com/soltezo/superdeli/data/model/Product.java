/*
 * Models a catalog product or bundle for both Gson and Room, together with cart state (in-cart
 * quantity, the in_card flag, selected, chosen weight and type) and price-display helpers that
 * format through Utils. List columns, including related products and bundle members, go through
 * Converters as JSON text, so nested products are stored inside the parent row and not as rows of
 * their own. The subcategory id is read from JSON but ignored by Room, and it has only a getter.
 * Equality and hash use the id alone, so lists and sets treat two copies with different cart state
 * as the same product.
 */
package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.soltezo.superdeli.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * A product or a bundle, as the API sends it and as the Room table Product stores it. The JSON
 * keys are the column names, except that bundle members arrive under bundle_items. Two products
 * are equal when their ids are equal.
 */
@Entity
public class Product implements Serializable {

    /**
     * The int id is also the hash code, so equal products hash equally with no extra mixing.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("have_weight_and_type")
    @ColumnInfo(name = "have_weight_and_type")
    private boolean haveWeightAndType;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String title;
    @SerializedName("short_description")
    @ColumnInfo(name = "short_description")
    private String shortDescription;
    /**
     * Without ColumnInfo the column takes the field name description.
     */
    @SerializedName("description")
    private String description;
    /**
     * The quantity in the cart. The stock limit is maxQuantity, under the key quantity.
     */
    @SerializedName("in_card_quantity")
    @ColumnInfo(name = "in_card_quantity")
    private int quantity;
    /**
     * The key and column are in_card, not in_cart; keep them when renaming the field.
     */
    @SerializedName("in_card")
    @ColumnInfo(name = "in_card")
    private boolean inCart;
    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String imageUrl;
    /**
     * Without ColumnInfo the column is price; getFormattedPrice renders it.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("total_price")
    @ColumnInfo(name = "total_price")
    private double totalPrice;
    @SerializedName("old_price")
    @ColumnInfo(name = "old_price")
    private double oldPrice;
    /**
     * Read from discount_percentage; isSale counts only a value above zero, so 0 or a negative
     * value means no sale.
     */
    @SerializedName("discount_percentage")
    @ColumnInfo(name = "discount_percentage")
    private double saleValue;
    @SerializedName("is_new")
    @ColumnInfo(name = "is_new")
    private boolean isNewProduct;
    @SerializedName("is_chef_rec")
    @ColumnInfo(name = "is_chef_rec")
    private boolean isChefRecommendation;
    @SerializedName("in_wish_list")
    @ColumnInfo(name = "in_wish_list")
    private boolean isFavorite;
    @SerializedName("promo_code")
    @ColumnInfo(name = "promo_code")
    private String promoCode;
    /**
     * A whole product list in one column: Converters writes each related product, with its own
     * lists, as nested JSON.
     */
    @SerializedName("relatedProducts")
    @ColumnInfo(name = "relatedProducts")
    private List<Product> similarProducts;
    @SerializedName("share_link")
    @ColumnInfo(name = "share_link")
    private String shareUrl;
    /**
     * Without ColumnInfo the column is images, stored as a JSON string array.
     */
    @SerializedName("images")
    private List<String> images;
    @SerializedName("allowed_weight")
    @ColumnInfo(name = "allowed_weight")
    private List<String> availableWeights;
    @SerializedName("allowed_types")
    @ColumnInfo(name = "allowed_types")
    private List<String> cutTypes;
    @SerializedName("quantity")
    @ColumnInfo(name = "quantity")
    private int maxQuantity;
    @SerializedName("selected")
    @ColumnInfo(name = "selected")
    private boolean isSelected;
    /**
     * The key and column are cheese_weight although the field is chosenWeight; chosenType likewise
     * uses cheese_type.
     */
    @SerializedName("cheese_weight")
    @ColumnInfo(name = "cheese_weight")
    private String chosenWeight;
    @SerializedName("cheese_type")
    @ColumnInfo(name = "cheese_type")
    private String chosenType;
    @SerializedName("is_bundle")
    @ColumnInfo(name = "is_bundle")
    private boolean isBundle;
    @SerializedName("bundle_label")
    @ColumnInfo(name = "bundle_label")
    private String bundleLabel;
    /**
     * Without ColumnInfo the column is products, though the JSON key is bundle_items; the members
     * are stored as nested JSON in the bundle's row.
     */
    @SerializedName("bundle_items")
    private List<Product> products;
    /**
     * Ignore keeps it out of the table, so a product read back from Room has subcategoryId 0.
     */
    @Ignore
    @SerializedName("subcategory_id")
    private long subcategoryId;

    /**
     * Example: saleValue 15.0 gives true; 0.0 gives false.
     */
    public boolean isSale() {
        return saleValue > 0;
    }

    /**
     * The three helpers differ only in which price field they pass to Utils.getFormattedPrice.
     */
    public String getFormattedPrice() {
        return Utils.getFormattedPrice(price);
    }

    public String getFormattedOldPrice() {
        return Utils.getFormattedPrice(oldPrice);
    }

    public String getFormattedTotalPrice() {
        return Utils.getFormattedPrice(totalPrice);
    }

    /**
     * Only the ids are compared, so a copy with another quantity or chosen weight still equals the
     * original; null and non-Product objects are never equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Product && ((Product) o).id == id;
    }

    @Override
    public int hashCode() {
        // Matches equals, since equal ids give equal hashes; id 42 hashes to 42.
        return id;
    }

    //region getters & setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHaveWeightAndType() {
        return haveWeightAndType;
    }

    public void setHaveWeightAndType(boolean haveWeightAndType) {
        this.haveWeightAndType = haveWeightAndType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * No check against maxQuantity or for negative values happens here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isInCart() {
        return inCart;
    }

    /**
     * Set apart from quantity; nothing here keeps the two in step.
     */
    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public double getSaleValue() {
        return saleValue;
    }

    public void setSaleValue(double saleValue) {
        this.saleValue = saleValue;
    }

    public boolean isNewProduct() {
        return isNewProduct;
    }

    public void setNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    public boolean isChefRecommendation() {
        return isChefRecommendation;
    }

    public void setChefRecommendation(boolean chefRecommendation) {
        isChefRecommendation = chefRecommendation;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public List<Product> getSimilarProducts() {
        return similarProducts;
    }

    public void setSimilarProducts(List<Product> similarProducts) {
        this.similarProducts = similarProducts;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getAvailableWeights() {
        return availableWeights;
    }

    public void setAvailableWeights(List<String> availableWeights) {
        this.availableWeights = availableWeights;
    }

    public List<String> getCutTypes() {
        return cutTypes;
    }

    public void setCutTypes(List<String> cutTypes) {
        this.cutTypes = cutTypes;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getChosenWeight() {
        return chosenWeight;
    }

    public void setChosenWeight(String chosenWeight) {
        this.chosenWeight = chosenWeight;
    }

    public String getChosenType() {
        return chosenType;
    }

    public void setChosenType(String chosenType) {
        this.chosenType = chosenType;
    }

    public boolean isBundle() {
        return isBundle;
    }

    /**
     * Once saved, this decides whether getAllItems or getAllBundles returns the row.
     */
    public void setBundle(boolean bundle) {
        isBundle = bundle;
    }

    public String getBundleLabel() {
        return bundleLabel;
    }

    public void setBundleLabel(String bundleLabel) {
        this.bundleLabel = bundleLabel;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Stored with the row as JSON on the next insert or update.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * There is no setter, so only Gson fills this field, by reflection.
     */
    public long getSubcategoryId() {
        return subcategoryId;
    }
    //endregion
}
