/*
 * Gson-shaped holder for one page of drivers. Each record carries a partyCode, name and mobile
 * from the reply, plus a select flag that the client writes.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import java.util.List;

/** One page of drivers: data.records. */
public class DriverBean {
    /**
     * Gson leaves this null when the reply has no data object, and getData().getRecords() then
     * throws.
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

    public static class RecordsBean {
        private String partyCode;
        private String name;
        private String mobile;
        /** "1" when the driver is picked, "0" when not; set by AddDriverAdapter. */
        private String select;

        public String getPartyCode() {
            return partyCode;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSelect() {
            return select;
        }

        /**
         * AddDriverAdapter sets this again every time a row is bound, from its own set of selected
         * codes, so a value set anywhere else is overwritten on the next bind.
         */
        public void setSelect(String select) {
            this.select = select;
        }
    }
}
