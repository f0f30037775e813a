/*
 * Serializable holder of an organization's contact phones, address, code, profile, remark and link
 * fields. Each sits in a private field reached only through its own getter and setter, with no
 * checks, so any value, null included, is stored and returned as given.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

public class OrgInfo implements Serializable{
    /**
     * The fixed serialVersionUID keeps data written before a field is added readable; removing a
     * field or changing a field's type can still make older serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String cooperativePhone;
    private Long id;
    private String orgAddress;
    private String orgCode;
    private String orgCreditUrl;
    private String orgName;
    private String orgOwner;
    private String orgProfile;
    private String remark;
    private String servicePhone;
    private String siteUrl;

    public String getCooperativePhone() {
        return cooperativePhone;
    }

    /**
     * id is a boxed Long, so this returns null when no id was set, and unboxing that null into a
     * long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgCreditUrl() {
        return orgCreditUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgOwner() {
        return orgOwner;
    }

    public String getOrgProfile() {
        return orgProfile;
    }

    public String getRemark() {
        return remark;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setCooperativePhone(String cooperativePhone) {
        this.cooperativePhone = cooperativePhone;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgCreditUrl(String orgCreditUrl) {
        this.orgCreditUrl = orgCreditUrl;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgOwner(String orgOwner) {
        this.orgOwner = orgOwner;
    }

    public void setOrgProfile(String orgProfile) {
        this.orgProfile = orgProfile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }
}
