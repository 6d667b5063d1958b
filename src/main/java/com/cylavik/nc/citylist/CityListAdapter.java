/*
 * Feeds a city list with sticky headers. addCityList flattens letter groups into cities plus a
 * parallel sectionTitles list, and the header methods read the letter at the same position. Rows
 * with an empty displayLabel use the plain city layout with labels; the rest become an
 * EventCityView filled from displayLabel JSON. Tapping a plain row runs selectCity, which saves
 * history, posts an H5CitySelectEvent and reports tracking. Then dispatchCitySelect posts the
 * event that fits selectMode and cityChangeType and finishes the fragment.
 */
package com.cylavik.nc.citylist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.citylist.view.EventCityView;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.AllCitySelectEvent;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersAdapter;

import common.core.event.CitySelectEvent;
import common.core.event.CityTempEvent;
import common.core.event.H5CitySelectEvent;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Holds one letter per city at the same index as cities, so a group A with three cities adds A
     * three times.
     */
    private final List<String> sectionTitles;
    private final List<CityModel.ListBean.CityBean> cities;
    private LayoutInflater inflater;
    private CityListFragment fragment;
    /**
     * Set before any tap. The value city_change_no makes mode 0 post only a temporary city event,
     * with nothing saved.
     */
    private String cityChangeType;
    private final String selectMode; // 选择模式
    private EventCityView.OnEventCityItemClickListener eventCityListener; //活动城市item点击监听

    class HeaderViewHolder {
        TextView titleView;
    }

    class ViewHolder {
        TextView titleView;
        LinearLayout labelsLayout;
    }

    class EventViewHolder{
        EventCityView eventView;
    }

    public CityListAdapter(CityListFragment fragment, String selectMode, EventCityView.OnEventCityItemClickListener eventCityListener ) {
        sectionTitles = new ArrayList<>();
        cities = new ArrayList<>();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getContext());
        this.selectMode = selectMode;
        this.eventCityListener = eventCityListener;
    }

    public void setCityChangeType(String cityChangeType) {
        this.cityChangeType = cityChangeType;
    }

    /**
     * 添加所有城市列表
     */
    public void addCityList(List<CityModel.ListBean> cityLists) {
        // Appends to what is already held and clears nothing, so a second call with the same data
        // duplicates every row and title.
        for (CityModel.ListBean listBean : cityLists) {
            for (CityModel.ListBean.CityBean ignored : listBean.cityBeans) {
                sectionTitles.add(listBean.letter);
            }
            cities.addAll(listBean.cityBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    /**
     * Type 0 rows reuse a ViewHolder and type 1 rows an EventViewHolder. ListView recycles views
     * per view type, which keeps the tag casts valid.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder titleHolder;
        // Read once before the switch so the click lambda captures this row's city.
        final CityModel.ListBean.CityBean city = cities.get(position);
        int type = getItemViewType(position);
        switch (type){
            case 0:
                if (convertView == null) {
                    titleHolder = new ViewHolder();
                    convertView = inflater.inflate(R.layout.nc_citylist_item_city_list_content_layout, parent, false);
                    titleHolder.titleView = convertView.findViewById(R.id.text);
                    titleHolder.labelsLayout = convertView.findViewById(R.id.ll_city_labels);
                    convertView.setTag(titleHolder);
                    view = convertView;
                } else {
                    view = convertView;
                    titleHolder = (ViewHolder) convertView.getTag();
                }
                titleHolder.titleView.setText(cities.get(position).cityName);
                bindLabels(titleHolder, position);
                // Set on every bind so a recycled row selects the city now at its position, not
                // the one it first showed.
                view.setOnClickListener(v -> {
                    onCityItemClick(city, v);
                });
                break;
            case 1:
                view = getEventView(convertView, parent, city);
        }

        return view;
    }

    private void onCityItemClick(CityModel.ListBean.CityBean city, View v) {
        selectCity(city);
    }

    private void selectCity(CityModel.ListBean.CityBean city) {
        try {
            // The all-cities entry is kept out of the selection history.
            if (!SearchUtils.isAllCity(city)) {
                SearchUtils.saveCitySelectHistory(city);
            }
            // 发送城市选择事件
            EventBus.getDefault().post(new H5CitySelectEvent(0, city.cityName, city.domain, Integer.parseInt(city.cityId)));
            fragment.cityItemClickTrack(city.cityId, city.cityName);
            dispatchCitySelect(city);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchCitySelect(CityModel.ListBean.CityBean city) {
        // Mode 0 either posts a temporary city or saves and announces the new city. Any other,
        // empty or null mode only reports the pick through AllCitySelectEvent. Every branch ends
        // by finishing the fragment.
        if (!TextUtils.isEmpty(selectMode) && selectMode.equals("0")) {
            if ("city_change_no".equals(cityChangeType)) {
                EventBus.getDefault().post(new CityTempEvent(city.cityId, city.cityName, city.domain));
            } else {
                // 保存在本地城市信息
                CityInfoHelper.getInstance().saveSelectCity(Integer.parseInt(city.cityId), city.cityName, city.domain);
                fragment.clickCityOperator();
                // 发送城市切换事件
                EventBus.getDefault().post(new CitySelectEvent());
            }
            if (fragment != null) {
                fragment.finish();
            }
        } else {
            // 发送全城通用选中事件
            AllCitySelectEvent allCitySelectEvent = new AllCitySelectEvent();
            allCitySelectEvent.setCity(city);
            EventBus.getDefault().post(allCitySelectEvent);
            if (fragment != null) {
                fragment.finish();
            }
        }
    }

    private View getEventView(View convertView, ViewGroup parent, CityModel.ListBean.CityBean city) {
        EventCityView eventCityView = null;
        View view = convertView;
        EventViewHolder eventViewHolder = null;
        // A new EventCityView gets the shared click listener and full width here only; recycled
        // views keep both.
        if (convertView == null){
            eventViewHolder = new EventViewHolder();
            eventCityView = new EventCityView(parent.getContext());
            view = eventCityView;
            eventCityView.setListener(this.eventCityListener);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            eventCityView.setLayoutParams(lp);

            eventViewHolder.eventView = eventCityView;
            view.setTag(eventViewHolder);
        }else{
            eventViewHolder = (EventViewHolder)convertView.getTag();
        }

        // getItemViewType sends only rows with a non-empty displayLabel here, so the data is
        // always rebound when a view is recycled.
        if (!TextUtils.isEmpty(city.displayLabel)){
            CityModel.EventListBean eventListBean = GsonUtil.getInstance().fromJson(city.displayLabel, CityModel.EventListBean.class);
            eventViewHolder.eventView.setData(eventListBean);
        }

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            headerViewHolder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.nc_citylist_item_city_list_header, parent, false);
            headerViewHolder.titleView = convertView.findViewById(R.id.text1);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        // The header text is the letter stored at this row's position.
        headerViewHolder.titleView.setText(sectionTitles.get(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows that share an initial share a header, so letter B gives id 66. Each letter must be
        // non-empty or charAt throws.
        return sectionTitles.get(position).charAt(0);
    }

    /**
     * Returns the index of the first title containing str, plus one, or -1 when none matches. With
     * titles A, A, B, searching for B gives 3.
     */
    public int findSectionPosition(String str) {
        for (int i = 0; i < sectionTitles.size(); i++) {
            String letter = sectionTitles.get(i);
            if (letter.contains(str)) {
                return i + 1;
            }
        }
        return -1;
    }

    // 绑定城市标签
    private void bindLabels(ViewHolder titleHolder, int posion) {
        // Cleared first because a recycled row still holds the labels of its previous city.
        titleHolder.labelsLayout.removeAllViews();
        // labels must be non-null; an empty list leaves the row without labels.
        List<CityModel.Label> labels = cities.get(posion).labels;
        for (int i = 0; i < labels.size(); i++) {
            titleHolder.labelsLayout.addView(createLabelView(labels.get(i)));
        }
    }

    // 创建标签视图
    private View createLabelView(CityModel.Label label) {
        if (label == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so the params that wrap the width and match the height are
        // set by hand.
        View labelView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.nc_citylist_item_city_label, null);
        labelView.setLayoutParams(layoutParams);
        TextView nameTx = labelView.findViewById(R.id.city_label);
        nameTx.setText(label.name);
        return labelView;
    }

    @Override
    public int getItemViewType(int position) {
        final CityModel.ListBean.CityBean city = cities.get(position);
        // An empty displayLabel means a plain city row (0), anything else an event row (1).
        // getViewTypeCount must stay 2 to match.
        return TextUtils.isEmpty(city.displayLabel)? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
