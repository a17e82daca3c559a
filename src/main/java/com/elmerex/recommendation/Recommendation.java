/*
 * Holds one recommended product as a mutable bean with an id, a display name, a price and a map of
 * extra string fields. Each setter stores its value as given, and each getter returns it
 * unchanged.
 */
package com.elmerex.recommendation;

import java.math.BigDecimal;
import java.util.Map;

/**
 * One recommended product, as RecommendationClient builds it.
 */
public class Recommendation {

    private Long id;

    private String productName;

    private BigDecimal price;

    /**
     * Stored by reference, not copied. It is null for customer 204's items.
     */
    private Map<String, String> customFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }
}
