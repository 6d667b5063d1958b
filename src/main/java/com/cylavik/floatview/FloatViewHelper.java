/*
 * Shows tracked statistic events in a floating debug panel. init builds two hidden floating views
 * through FloatViewManager: an icon under the default tag, and the event panel under the tag
 * track_float_view, which the icon opens when tapped. As a TrackListener, addTrackData prepends
 * each incoming event to trackEvents and refilters into the shared filteredEvents list that feeds
 * the adapter. Filtering goes either by the two dropdown selections (filterByType) or by event id
 * text (filterBySearch). init must run before show and before any filter, since it creates the
 * views, lists and adapters those methods use.
 */
package com.cylavik.floatview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.floatview.adapter.DropDownAdapter;
import com.cylavik.floatview.adapter.TrackResultAdapter;
import com.cylavik.floatview.util.ViewUtils;
import com.cylavik.floatview.view.DropDownMenu;
import com.cylavik.floatview.view.FloatViewManager;
import com.cylavik.statistic.StatisticManager;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatViewHelper implements View.OnClickListener, StatisticManager.TrackListener {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * helper.
     */
    private static volatile FloatViewHelper instance;
    private EditText searchEdit;
    private TextView searchButton;
    private RecyclerView recyclerView;
    private TrackResultAdapter adapter;
    /**
     * Every event received, newest first; both filters rebuild their results from this full list.
     */
    private List<JSONObject> trackEvents;
    private List<String> trackTypes;
    private List<String> pageTypes;


    /**
     * Parallel with tabViews: the type tab is added first and the page tab second, and the item
     * listeners rely on that order through tabTitles.get(0) and get(1).
     */
    private List<String> tabTitles;
    private List<View> tabViews;

    private DropDownMenu dropDownMenu;
    private DropDownAdapter typeAdapter;
    private DropDownAdapter pageAdapter;

    private Context context;
    /**
     * One list reused by both filters: each filter clears and refills it, then passes it to the
     * adapter.
     */
    private List<JSONObject> filteredEvents;

    private ImageView clearButton;
    private View closeView;

    public FloatViewHelper() {
        tabTitles = new ArrayList<>();
        tabViews = new ArrayList<>();
    }

    /**
     * Lazily creates the shared helper; the second null check inside the lock stops two threads
     * from each creating one.
     */
    public static FloatViewHelper getInstance() {
        if (instance == null) {
            synchronized (FloatViewHelper.class) {
                if (instance == null) {
                    instance = new FloatViewHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context=context;
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.ic_start);
        // The icon is registered without a tag, which is why show() reaches it through the
        // untagged FloatViewManager.get().
        FloatViewManager.with(context).setView(imageView).
                setWidth(0, 0.1f)
                .setHeight(0, 0.1f)
                .setX(0, 0.8f)
                .setY(1, 0.8f)
                .setMoveType(2, 0 , 0)
                .setDesktopShow(true)
                .build();

        // The icon stays hidden until show() is called
        FloatViewManager.get().hide();

        View content= ViewUtils.inflate(context,R.layout.layout_dialog_statistic);
        FloatViewManager.with(context).setView(content).setWidth(0,1.0F).setHeight(1,1.0F).setFocusable(true)
                .setX(0,0.1F).
                setY(1,0.1F)
                .setMoveType(2, 0 , 0)
                .setDesktopShow(true)
                .setTag("track_float_view").build();

        // The panel is looked up by this same tag string everywhere, so changing it here means
        // changing each get call.
        FloatViewManager.get("track_float_view").hide();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatViewManager.get("track_float_view").show();
            }
        });

        // Order matters: initViews builds its adapters from trackEvents, trackTypes and pageTypes,
        // which initData creates.
        initData();
        initViews();
    }

    private void initData() {
        trackEvents = new ArrayList<>();
        StatisticManager.getInstance().addTrackListener(this);

        trackTypes = StatisticTrack.StatisticTrackType.getTrackTypesList();
        // Position 0 of each list becomes all, which filterByType reads as no restriction on that
        // field.
        trackTypes.add(0,"all");

        pageTypes = StatisticManager.getInstance().getPageTypes();
        pageTypes.add(0,"all");

        filteredEvents = new ArrayList<>();
    }

    private void initViews() {

        View view = FloatViewManager.get("track_float_view").getView();

        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(R.color.black);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts on trackEvents itself; the first filter run switches it to
        // filteredEvents.
        adapter = new TrackResultAdapter(context, trackEvents);
        recyclerView.setAdapter(adapter);

        searchEdit = (EditText) view.findViewById(R.id.edit_text);
        clearButton = (ImageView) view.findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);

        searchButton = (TextView) view.findViewById(R.id.tv_search);
        searchButton.setOnClickListener(this);
        closeView = view.findViewById(R.id.tv_close);
        closeView.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Emptying the box, including through the clear button, restores the dropdown filter
            // results.
            @Override
            public void afterTextChanged(Editable s) {
                //筛选条件重置了
                if (searchEdit != null && TextUtils.isEmpty(searchEdit.getText())) {
                    filterByType();
                }

            }
        });

        /**
         * 设置大的筛选条件布局
         */
        dropDownMenu = (DropDownMenu) view.findViewById(R.id.dropDownMenu);
        // Always true once initData has added all, so the type tab always exists at index 0 and
        // typeAdapter is never left null.
        if (trackTypes != null && trackTypes.size() > 0) {
            tabTitles.add("事件类型");
            ListView typeListView = new ListView(context);
            typeAdapter = new DropDownAdapter(context, trackTypes);
            typeListView.setDividerHeight(0);
            typeListView.setAdapter(typeAdapter);
            typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Example: picking position 2 sets the tab text to the tab title, a colon and
                    // trackTypes.get(2), then refilters with the new selection.
                    typeAdapter.setSelectedPosition(position);
                    dropDownMenu.setTabText(tabTitles.get(0) + ":" + trackTypes.get(position));
                    filterByType();
                    dropDownMenu.closeMenu();
                }
            });
            tabViews.add(typeListView);
        }

        // Likewise always true, which gives the page tab index 1 and a non-null pageAdapter.
        if (pageTypes != null && pageTypes.size() > 0) {
            tabTitles.add("页面类型");
            ListView pageListView = new ListView(context);
            pageListView.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            pageAdapter = new DropDownAdapter(context, pageTypes);
            pageListView.setDividerHeight(0);
            pageListView.setAdapter(pageAdapter);
            pageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageAdapter.setSelectedPosition(position);
                    dropDownMenu.setTabText(tabTitles.get(1) + ":" + pageTypes.get(position));
                    filterByType();
                    dropDownMenu.closeMenu();
                }
            });
            tabViews.add(pageListView);
        }

        // Titles and views are passed in matching order; recyclerView becomes the content shown
        // under the tabs.
        dropDownMenu.setDropDownMenu(tabTitles, tabViews, recyclerView);
    }


    /**
     * Rebuilds filteredEvents from all of trackEvents using the two dropdown positions, ignoring
     * any search text. optString yields an empty string for a missing key, so an event lacking
     * tracking_type or pagetype never matches a non-all selection. Example: type position 2 and
     * page position 0 keep every event whose tracking_type equals trackTypes.get(2), whatever its
     * pagetype.
     */
    private void filterByType() {
        if (filteredEvents != null && filteredEvents.size() > 0) {
            filteredEvents.clear();

        }
        int trackTypePosition = typeAdapter.getSelectedPosition();
        int pageTypePosition = pageAdapter.getSelectedPosition();
        // With both on all, the result is a copy of every event in trackEvents.
        if (trackTypePosition == 0 && pageTypePosition == 0) {
            //如果都是全部
            filteredEvents.addAll(trackEvents);
        } else {
            String type = trackTypes.get(trackTypePosition);
            String pageType = pageTypes.get(pageTypePosition);
            if (trackTypePosition != 0 && pageTypePosition != 0) {
                for (JSONObject event : trackEvents) {
                    if (!TextUtils.isEmpty(event.optString("tracking_type")) && event.optString("tracking_type").equals(type)
                            && !TextUtils.isEmpty(event.optString("pagetype")) &&
                            event.optString("pagetype").equals(pageType)) {
                        filteredEvents.add(event);
                    }
                }
            } else if (trackTypePosition != 0 && pageTypePosition == 0) {
                for (JSONObject event : trackEvents) {
                    if (!TextUtils.isEmpty(event.optString("tracking_type")) &&
                            event.optString("tracking_type").equals(type)) {
                        filteredEvents.add(event);
                    }
                }
            } else if (trackTypePosition == 0 && pageTypePosition != 0) {
                for (JSONObject event : trackEvents) {
                    if (!TextUtils.isEmpty(event.optString("pagetype")) &&
                            event.optString("pagetype").equals(pageType)) {
                        filteredEvents.add(event);
                    }
                }
            }
        }
        // adapter is null until initViews has run.
        if (adapter != null) {
            adapter.setData(filteredEvents);
        }
    }

    /**
     * Rebuilds filteredEvents from trackEvents, keeping the events whose eventid contains the
     * trimmed keyword (case-sensitive) and ignoring the dropdowns. Empty text leaves the current
     * list untouched. Text of only spaces passes the empty check but trims to an empty keyword,
     * which every non-empty eventid contains. Example: keyword 12 keeps an event with eventid
     * a123.
     */
    private void filterBySearch() {
        if (!TextUtils.isEmpty(searchEdit.getText())) {
            if (filteredEvents != null) {
                if (filteredEvents != null && filteredEvents.size() > 0) {
                    filteredEvents.clear();
                }
                String keyword = searchEdit.getText().toString().trim();
                for (JSONObject event : trackEvents) {
                    if (!TextUtils.isEmpty(event.optString("eventid")) && event.optString("eventid").contains(keyword)) {
                        filteredEvents.add(event);
                    }
                }
                adapter.setData(filteredEvents);
            }
        }
    }

    /**
     * Shows only the icon; the panel opens when the icon is tapped.
     */
    public void show() {
        if (FloatViewManager.get() != null)
            FloatViewManager.get().show();
    }

    /**
     * Dispatches by view id. Clearing empties the box, which fires afterTextChanged and re-applies
     * the dropdown filters.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            FloatViewManager.get("track_float_view").hide();
        } else if (id == R.id.tv_search) {
            filterBySearch();
        } else if (id == R.id.iv_clear && !TextUtils.isEmpty(searchEdit.getText())) {
            searchEdit.setText("");
        }
    }

    /**
     * Each element is inserted at index 0, so within one array the order reverses: array [a, b]
     * leaves b ahead of a. After every element the list is refiltered, by search when the box has
     * text and by the dropdowns otherwise. An element that is not a JSONObject throws
     * JSONException, which is printed, and the loop moves on to the next element.
     */
    @Override
    public void addTrackData(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        if (trackEvents != null) {
                            trackEvents.add(0, jsonObject);
                            if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText())) {
                                filterBySearch();
                            } else {
                                filterByType();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
