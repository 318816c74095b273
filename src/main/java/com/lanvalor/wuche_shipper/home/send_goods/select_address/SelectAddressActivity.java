package com.lanvalor.wuche_shipper.home.send_goods.select_address;

import android.content.Intent;

import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.DictBean;
import com.lanvalor.wuche_shipper.x_base.WCPickListActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: province, then city, then county, each level loaded from REGION_URL. Answers
 * result 103 with "city" (the picked names joined) and "code" (the county code).
 */
public class SelectAddressActivity extends WCPickListActivity<DictBean.DictListBean> {
    public static final int SELECT_ADDRESS_CODE = 103;

    /** The regions picked so far, from the province down. */
    protected final List<DictBean.DictListBean> mPicked = new ArrayList<>();

    @Override
    protected void loadFirst() {
        load("");
    }

    private void load(String parentCode) {
        mParams.clear();
        mParams.put("parentCode", parentCode);
        request(UrlContent.REGION_URL);
    }

    @Override
    protected String title() {
        return "选择地区";
    }

    @Override
    protected String name(DictBean.DictListBean item) {
        return item.getName();
    }

    @Override
    protected List<DictBean.DictListBean> records(String data) {
        return JsonUtils.GsonToBean(data, DictBean.class).getData().get(0).getDictList();
    }

    @Override
    protected void onPick(DictBean.DictListBean region) {
        mPicked.add(region);
        if (mPicked.size() < levels()) {
            load(region.getCode());
        } else {
            answer();
            finish();
        }
    }

    /** How many levels are picked before answering. */
    protected int levels() {
        return 3;
    }

    protected void answer() {
        StringBuilder city = new StringBuilder();
        for (DictBean.DictListBean region : mPicked) {
            city.append(region.getName());
        }
        Intent intent = new Intent();
        intent.putExtra("city", city.toString());
        intent.putExtra("code", mPicked.get(mPicked.size() - 1).getCode());
        setResult(SELECT_ADDRESS_CODE, intent);
    }
}
