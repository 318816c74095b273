/*
 * Lets the user pick a bank branch from a list loaded for the bank passed in, then returns the
 * choice to the caller. loadFirst sends the bankNo extra to the branch endpoint. records parses a
 * reply into branch rows, which are shown by name. onPick returns the chosen row under result code
 * 132 and closes the screen.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.content.Intent;

import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCPickListActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * Branch picker: lists the branches of the bank given as "bankNo" and answers result 132 with the
 * picked branch as "outletsData".
 */
public class AccountOpeningOutletsActivity extends WCPickListActivity<AccountOpeningOutletsBean.RecordsBean> {
    public static final int OUTLETS_CODE = 132;

    @Override
    protected String title() {
        return "选择开户网点";
    }

    @Override
    protected void loadFirst() {
        // The map is cleared first so no parameter left from an earlier request is sent. If the
        // caller passed no bankNo extra, getStringExtra puts null here.
        mParams.clear();
        mParams.put("bankNo", getIntent().getStringExtra("bankNo"));
        request(UrlContent.BANK_OUTLETS_URL);
    }

    @Override
    protected String name(AccountOpeningOutletsBean.RecordsBean item) {
        return item.getBankName();
    }

    @Override
    protected List<AccountOpeningOutletsBean.RecordsBean> records(String data) {
        return JsonUtils.GsonToBean(data, AccountOpeningOutletsBean.class).getData().getRecords();
    }

    @Override
    protected void onPick(AccountOpeningOutletsBean.RecordsBean item) {
        Intent intent = new Intent();
        // putExtra can carry the whole row only because RecordsBean is Serializable.
        intent.putExtra("outletsData", item);
        setResult(OUTLETS_CODE, intent);
        finish();
    }
}
