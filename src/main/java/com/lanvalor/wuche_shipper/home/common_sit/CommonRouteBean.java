package com.lanvalor.wuche_shipper.home.common_sit;

import java.io.Serializable;

/**
 * A common route: consignor and consignee contact, region, county code, tax details and coordinates.
 */
public class CommonRouteBean implements Serializable {
    private String code;
    private String consignorName;
    private String consignorPhone;
    private String consignorAddress;
    private String consignorDetailAddress;
    private String consignorCountyCode;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeAddress;
    private String consigneeDetailAddress;
    private String consigneeCountyCode;
    private String shipmentCompanyTaxName;
    private String shipmentCompanyTaxCode;
    private String consigneeCompanyTaxName;
    private String consigneeCompanyTaxCode;
    private String shipperLatitude;
    private String shipperLongitude;
    private String consigneeLatitude;
    private String consigneeLongitude;

    public String getCode() {
        return code;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public String getConsignorAddress() {
        return consignorAddress;
    }

    public void setConsignorAddress(String consignorAddress) {
        this.consignorAddress = consignorAddress;
    }

    public String getConsignorDetailAddress() {
        return consignorDetailAddress;
    }

    public void setConsignorDetailAddress(String consignorDetailAddress) {
        this.consignorDetailAddress = consignorDetailAddress;
    }

    public String getConsignorCountyCode() {
        return consignorCountyCode;
    }

    public void setConsignorCountyCode(String consignorCountyCode) {
        this.consignorCountyCode = consignorCountyCode;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeDetailAddress() {
        return consigneeDetailAddress;
    }

    public void setConsigneeDetailAddress(String consigneeDetailAddress) {
        this.consigneeDetailAddress = consigneeDetailAddress;
    }

    public String getConsigneeCountyCode() {
        return consigneeCountyCode;
    }

    public void setConsigneeCountyCode(String consigneeCountyCode) {
        this.consigneeCountyCode = consigneeCountyCode;
    }

    public String getShipmentCompanyTaxName() {
        return shipmentCompanyTaxName;
    }

    public void setShipmentCompanyTaxName(String shipmentCompanyTaxName) {
        this.shipmentCompanyTaxName = shipmentCompanyTaxName;
    }

    public String getShipmentCompanyTaxCode() {
        return shipmentCompanyTaxCode;
    }

    public void setShipmentCompanyTaxCode(String shipmentCompanyTaxCode) {
        this.shipmentCompanyTaxCode = shipmentCompanyTaxCode;
    }

    public String getConsigneeCompanyTaxName() {
        return consigneeCompanyTaxName;
    }

    public void setConsigneeCompanyTaxName(String consigneeCompanyTaxName) {
        this.consigneeCompanyTaxName = consigneeCompanyTaxName;
    }

    public String getConsigneeCompanyTaxCode() {
        return consigneeCompanyTaxCode;
    }

    public void setConsigneeCompanyTaxCode(String consigneeCompanyTaxCode) {
        this.consigneeCompanyTaxCode = consigneeCompanyTaxCode;
    }

    public String getShipperLatitude() {
        return shipperLatitude;
    }

    public String getShipperLongitude() {
        return shipperLongitude;
    }

    public String getConsigneeLatitude() {
        return consigneeLatitude;
    }

    public String getConsigneeLongitude() {
        return consigneeLongitude;
    }
}
