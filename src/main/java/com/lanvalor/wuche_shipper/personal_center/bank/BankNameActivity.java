/*
 * Lets the user pick the bank for an account from the full bank list and returns it to the caller.
 * loadFirst requests the list with no parameters. records parses each reply into bank rows, which
 * are shown by name. onPick returns the chosen row and closes the screen.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.content.Intent;

import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCPickListActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * Bank picker: lists the banks from BANK_NAME_URL and answers result 131 with the picked bank as
 * "bankData".
 */
public class BankNameActivity extends WCPickListActivity<BankNameBean.RecordsBean> {
    public static final int BANK_NAME_CODE = 131;

    @Override
    protected String title() {
        return "选择开户银行";
    }

    @Override
    protected void loadFirst() {
        // The map is cleared so nothing left from an earlier request is sent, because this request
        // takes no parameters.
        mParams.clear();
        request(UrlContent.BANK_NAME_URL);
    }

    @Override
    protected String name(BankNameBean.RecordsBean item) {
        return item.getName();
    }

    @Override
    protected List<BankNameBean.RecordsBean> records(String data) {
        return JsonUtils.GsonToBean(data, BankNameBean.class).getData().getRecords();
    }

    @Override
    protected void onPick(BankNameBean.RecordsBean item) {
        Intent intent = new Intent();
        // The whole record, code and name, goes back to the caller, which works because
        // BankNameBean.RecordsBean is Serializable.
        intent.putExtra("bankData", item);
        setResult(BANK_NAME_CODE, intent);
        finish();
    }
}
