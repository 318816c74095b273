package com.lanvalor.wuche_shipper.personal_center.bank;

/** The OCR answer: status 0 when the card was read, data.bankCardNumber the digits or "无". */
public class BankIdBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bankCardNumber;

        public String getBankCardNumber() {
            return bankCardNumber;
        }
    }
}
