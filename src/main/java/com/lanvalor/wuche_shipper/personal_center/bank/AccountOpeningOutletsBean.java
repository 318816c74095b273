/*
 * Holds the parsed reply of the branch request, read through getData().getRecords().
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import java.io.Serializable;
import java.util.List;

/** A bank's branches: data.records, each a branch name (bankName) and association number (bankNo). */
public class AccountOpeningOutletsBean {
    /**
     * Gson leaves this null when the reply has no data object, and records() then throws.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * This class is Serializable so a picked branch can travel back to the caller in an Intent
     * extra.
     */
    public static class RecordsBean implements Serializable {
        private String bankName;
        private String bankNo;

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }
    }
}
