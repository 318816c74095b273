/*
 * Reuses the region picker but stops after two levels, province then city, and answers with both
 * picks by name and code.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import android.content.Intent;

import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;

/**
 * The account's city: province, then city. Answers result 110 with province, city, provinceCode
 * and cityCode.
 */
public class SelectCityActivity extends SelectAddressActivity {
    public static final int SELECT_CITY_CODE = 110;

    @Override
    protected String title() {
        return "选择开户城市";
    }

    @Override
    protected int levels() {
        // With 2, picking a city fills mPicked to its limit and triggers the answer, so the county
        // level is never loaded.
        return 2;
    }

    @Override
    protected void answer() {
        Intent intent = new Intent();
        // Picks are added from the top down, so index 0 is the province and index 1 the city.
        // answer runs only once both are in.
        intent.putExtra("province", mPicked.get(0).getName());
        intent.putExtra("provinceCode", mPicked.get(0).getCode());
        intent.putExtra("city", mPicked.get(1).getName());
        intent.putExtra("cityCode", mPicked.get(1).getCode());
        setResult(SELECT_CITY_CODE, intent);
    }
}
