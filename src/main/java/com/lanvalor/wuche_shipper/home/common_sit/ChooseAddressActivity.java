package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place on the map. The place under the centre pin is found by reverse geocoding each time
 * the map settles; a keyword search lists places, and tapping one moves the map there. Confirm
 * hands back a MapInfoBean under "bean" with result code CHOOSE_ADDRESS_CODE (130).
 */
public class ChooseAddressActivity extends WCBaseActivity
        implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    public static final int CHOOSE_ADDRESS_CODE = 130;
    /** Start point when the caller's bean has no coordinates: 山西大学, 太原市小店区 (in the place table). */
    static final LatLng DEFAULT_START = new LatLng(37.7990, 112.5840);

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout_affirm)
    LinearLayout ll_layout_affirm;
    @BindView(R.id.ll_layout_site)
    LinearLayout ll_layout_site;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_dian)
    ImageView iv_dian;

    /** Kept from onCreate because WCBaseActivity calls initView() without it. */
    private Bundle mSavedState;
    private AMap mAMap;
    private GeocodeSearch mGeocodeSearch;
    private BaseQuickAdapter<PoiItem, BaseViewHolder> mAdapter;
    /** The caller's point, or DEFAULT_START. iv_location returns here. */
    private LatLng mStart;
    /** The last place answered by reverse geocoding, and the map centre it was asked for. */
    private PoiItem mPlace;
    private LatLng mPlaceAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSavedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initView() {
        mMapView.onCreate(mSavedState);
        mAMap = mMapView.getMap();
        mAMap.setOnCameraChangeListener(this);
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);

        MapInfoBean bean = (MapInfoBean) getIntent().getSerializableExtra("bean");
        if (bean != null && bean.getLatitude() != 0 && bean.getLongitude() != 0) {
            mStart = new LatLng(bean.getLatitude(), bean.getLongitude());
        } else {
            mStart = DEFAULT_START;
        }

        setRecycleViewLayoutManager(mRecyclerView);
        mAdapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_place, new ArrayList<PoiItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.tv_place_name, item.getTitle())
                        .setText(R.id.tv_place_address, region(item) + item.getSnippet());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= mAdapter.getData().size()) return;
                PoiItem item = mAdapter.getData().get(position);
                LatLonPoint point = item.getLatLonPoint();
                moveTo(new LatLng(point.getLatitude(), point.getLongitude()));
                mAdapter.setNewData(new ArrayList<PoiItem>());
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    mAdapter.setNewData(new ArrayList<PoiItem>());
                } else {
                    mGeocodeSearch.getFromLocationNameAsyn(keyword);
                }
            }
        });

        // After a recreation the map view has restored its own centre; otherwise start at mStart.
        moveTo(mSavedState != null ? mAMap.getCameraPosition().target : mStart);
    }

    @Override
    @OnClick({R.id.iv_location, R.id.iv_back, R.id.rl_get_info, R.id.iv_clear, R.id.tv_confirm,
            R.id.iv_clear_name, R.id.iv_clear_phone})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_location:
                moveTo(mStart);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                et_search.setText("");
                mAdapter.setNewData(new ArrayList<PoiItem>());
                break;
            case R.id.iv_clear_name:
                et_name.setText("");
                break;
            case R.id.iv_clear_phone:
                et_phone.setText("");
                break;
            case R.id.tv_confirm:
                LatLng centre = mAMap.getCameraPosition().target;
                // The place must have been answered for where the map stands now.
                if (mPlace == null || !centre.equals(mPlaceAt)) {
                    toastShow("请选择地址");
                    return;
                }
                MapInfoBean bean = new MapInfoBean();
                bean.setLatitude(centre.latitude);
                bean.setLongitude(centre.longitude);
                bean.setSite(mPlace.getSnippet());
                bean.setCityName(region(mPlace));
                bean.setCityCode(mPlace.getAdCode());
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(CHOOSE_ADDRESS_CODE, intent);
                finish();
                break;
        }
    }

    private void moveTo(LatLng latLng) {
        mAMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    /** Province, city and district, e.g. "山西省太原市小店区". */
    private static String region(PoiItem place) {
        return place.getProvinceName() + place.getCityName() + place.getAdName();
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Answers arriving after onDestroy must not touch the unbound views.
        if (isDestroyed()) return;
        mGeocodeSearch.getFromLocationAsyn(new LatLonPoint(position.target.latitude, position.target.longitude));
    }

    @Override
    public void onRegeocodeSearched(LatLonPoint point, PoiItem nearest, int rCode) {
        if (isDestroyed() || rCode != GeocodeSearch.CODE_SUCCESS || nearest == null) return;
        LatLng at = new LatLng(point.getLatitude(), point.getLongitude());
        // An answer for a centre the map has since left is dropped.
        if (!at.equals(mAMap.getCameraPosition().target)) return;
        mPlace = nearest;
        mPlaceAt = at;
        tv_site.setText(nearest.getTitle());
        tv_location_address.setText(region(nearest) + nearest.getSnippet());
        tv_name.setText(nearest.getTitle());
        tv_address.setText(nearest.getSnippet());
    }

    @Override
    public void onGeocodeSearched(String keyword, List<PoiItem> places, int rCode) {
        if (isDestroyed() || rCode != GeocodeSearch.CODE_SUCCESS) return;
        // Only the answer for what the box holds now is listed.
        if (!keyword.equals(getETString(et_search))) return;
        mAdapter.setNewData(new ArrayList<>(places));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy(), which unbinds and so clears mMapView.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
