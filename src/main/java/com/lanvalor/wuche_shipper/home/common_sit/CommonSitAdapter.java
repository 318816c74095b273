package com.lanvalor.wuche_shipper.home.common_sit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/** A common route row: consignor and consignee name, phone and address, with modify and delete. */
public class CommonSitAdapter extends BaseQuickAdapter<CommonRouteBean, BaseViewHolder> {

    public CommonSitAdapter(List<CommonRouteBean> data) {
        super(R.layout.item_common_sit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonRouteBean item) {
        helper.setText(R.id.tv_consignorName, item.getConsignorName())
                .setText(R.id.tv_consignorPhone, item.getConsignorPhone())
                .setText(R.id.tv_consignorAddress, item.getConsignorAddress() + item.getConsignorDetailAddress())
                .setText(R.id.tv_consigneeName, item.getConsigneeName())
                .setText(R.id.tv_consigneePhone, item.getConsigneePhone())
                .setText(R.id.tv_consigneeAddress, item.getConsigneeAddress() + item.getConsigneeDetailAddress())
                .addOnClickListener(R.id.tv_modify, R.id.tv_delete);
    }
}
