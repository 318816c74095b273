package com.lanvalor.wuche_shipper.home.common_sit;

import java.util.List;

/** One page of common routes: data.records. */
public class CommonSitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommonRouteBean> records;

        public List<CommonRouteBean> getRecords() {
            return records;
        }
    }
}
