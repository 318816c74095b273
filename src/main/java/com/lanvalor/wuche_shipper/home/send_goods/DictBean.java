package com.lanvalor.wuche_shipper.home.send_goods;

import java.util.List;

/** A dictionary answer: lists of code and name pairs (banks, regions). */
public class DictBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }
    }

    public static class DictListBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
