/*
 * Gson-shaped holder for one stored card. It holds the bank name and number, account, holder name
 * and mobile, account type, branch, province and city with their codes, association number and
 * card image.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

/** A stored bank card, as GET BANK_CARD_URL/{code} answers it. */
public class BankCardInfoBean {
    /**
     * Gson leaves this null when the reply has no data object, so callers must check it before
     * reading the fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bankName;
        private String bankNo;
        private String account;
        private String name;
        private String mobile;
        /** 1 personal account, 2 enterprise account. */
        private int type;
        private String branche;
        private String province;
        private String city;
        /**
         * These codes, with the province and city names, are the same four values
         * SelectCityActivity returns as province, city, provinceCode and cityCode.
         */
        private String provinceCode;
        private String cityCode;
        private String bankAssociationNumber;
        private String bankCardImg;

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Gson fills a missing type with 0, which is neither 1 nor 2, so callers must handle a
         * third case.
         */
        public int getType() {
            return type;
        }

        public String getBranche() {
            return branche;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getBankAssociationNumber() {
            return bankAssociationNumber;
        }

        public String getBankCardImg() {
            return bankCardImg;
        }
    }
}
