/*
 * Has getters only and no setters in this class. Being Serializable, it can travel whole in an
 * Intent extra.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

/**
 * One product of the product list; handed whole to the product detail screen.
 */
public class ProductListItemInfo implements Serializable {
    /**
     * The id is a boxed Long, so it can be null when absent.
     */
    private Long id;
    private String name;
    private String shortName;
    private String description;
    private String pic;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }
}
