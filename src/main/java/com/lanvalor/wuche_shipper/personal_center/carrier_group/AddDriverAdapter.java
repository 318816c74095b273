package com.lanvalor.wuche_shipper.personal_center.carrier_group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DriverBean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A driver row with a pick mark (iv_select); a row is picked when its partyCode is selected. */
public class AddDriverAdapter extends BaseQuickAdapter<DriverBean.RecordsBean, BaseViewHolder> {
    private Set<String> mSelected = new HashSet<>();

    public AddDriverAdapter(List<DriverBean.RecordsBean> data) {
        super(R.layout.item_add_driver, data);
    }

    /** Marks the rows whose partyCode is in the comma-separated codes, and only those. */
    public void setSelect(String partyCodes) {
        mSelected = new HashSet<>(Arrays.asList(partyCodes.split(",")));
        for (DriverBean.RecordsBean item : getData()) {
            mark(item);
        }
    }

    private void mark(DriverBean.RecordsBean item) {
        item.setSelect(mSelected.contains(item.getPartyCode()) ? "1" : "0");
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean.RecordsBean item) {
        mark(item);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobile())
                .setImageResource(R.id.iv_select, "1".equals(item.getSelect()) ? R.drawable.ic_selected : R.drawable.ic_unselected)
                .addOnClickListener(R.id.iv_select);
    }
}
