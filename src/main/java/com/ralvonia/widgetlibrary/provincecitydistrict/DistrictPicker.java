/*
 * Builds a three-column province, city and district picker from parallel name lists and tracks the
 * districts that have been picked. setData stores the lists, and buildData turns them into trees,
 * optionally led by a hot-city group whose cities share district lists with real cities of the
 * same title. Province and city clicks refill cityItems and districtItems in place for the
 * adapters. District clicks go through addSelected or removeSelected, which keep selectedItems,
 * selectedMap, the checked flags and the count label in step.
 */
package com.ralvonia.widgetlibrary.provincecitydistrict;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvonia.widgetlibrary.provincecitydistrict.adapter.CityAdapter;
import com.ralvonia.widgetlibrary.provincecitydistrict.adapter.DistrictAdapter;
import com.ralvonia.widgetlibrary.provincecitydistrict.adapter.ProvinceAdapter;
import com.ralvonia.widgetlibrary.provincecitydistrict.adapter.SelectResultAdapter;
import com.ralvonia.widgetlibrary.provincecitydistrict.view.FlowLayoutManager;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.DistrictItem;
import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.OnItemClickListener2;
import com.altato.jiankeyoupin.ProvinceItem;
import com.altato.jiankeyoupin.Section;
import com.altato.jiankeyoupin.SelectResultItem;
import com.altato.jiankeyoupin.StringCallback;
import com.altato.jiankeyoupin.StringRes;
import com.altato.jiankeyoupin.StyleableRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Province / city / district picker with an optional strip of selected results. The
 * SelectResultItem province index is the position in provinces, which is one less than the
 * position in provinceItems when hot cities are shown.
 */
public class DistrictPicker extends FrameLayout {
    private RecyclerView provinceList;
    private RecyclerView cityList;
    private RecyclerView districtList;

    /**
     * Parallel inputs from setData: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) the districts of that city; buildData indexes them together, so
     * their sizes must line up.
     */
    private List<String> provinces;
    private List<List<String>> cities;
    private List<List<List<String>>> districts;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DistrictAdapter districtAdapter;

    /**
     * Last toast from the limit check, cancelled before a new one so repeated refusals do not
     * queue up.
     */
    private Toast toast;

    private Context context;

    /**
     * These are the same list objects the adapters were built on, so they are cleared and refilled
     * rather than replaced. provinceItems may begin with the hot-city group.
     */
    private final List<ProvinceItem> provinceItems = new ArrayList<>();
    private final List<Section> cityItems = new ArrayList<>();
    private final List<DistrictItem> districtItems = new ArrayList<>();

    /**
     * Positions of the highlighted rows in provinceItems and cityItems, not indexes into the
     * provinces input.
     */
    private int selectedProvinceIndex;
    private int selectedCityIndex;
    private String defaultCity;
    private String[] defaultDistricts;

    /**
     * Changed only on district clicks; the limit check counts selectedItems instead.
     */
    private int selectedCount;
    /**
     * Defaults to 3 from the attributes; a value of 1 or less switches addSelected to single
     * selection.
     */
    private int maxSelectCount;
    private int selectedColor;
    private int provinceIconRes;
    private int cityIconRes;
    private int districtIconRes;

    /**
     * When false, the result strip is hidden and district clicks skip the count limit.
     */
    private boolean showSelect;
    private final List<SelectResultItem> selectedItems = new ArrayList<>();

    private RecyclerView selectResultList;
    private TextView selectCountView;
    private SelectResultAdapter selectResultAdapter;
    LinearLayout selectLayout;
    /**
     * Keyed by district code; null until the first selection is added, then cleared rather than
     * replaced by buildData.
     */
    private HashMap<String, SelectResultItem> selectedMap;

    /**
     * When true, provinceItems position 0 is the hot-city group and every real province sits one
     * position later than in provinces.
     */
    private boolean hasHotCities;
    private List<String> hotCities;
    /**
     * Receives the code of each district added by a click.
     */
    private StringCallback itemSelectListener;

    public DistrictPicker(@NonNull Context context) {
        this(context, null);
    }

    public DistrictPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initViews, because initViews colours the count label with
     * selectedColor and hides the strip according to showSelect; the adapters come after the views
     * they attach to.
     */
    public DistrictPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.DistrictPicker);
        showSelect = ta.getBoolean(StyleableRes.DistrictPicker_isShowSelect, true);
        maxSelectCount = ta.getInteger(StyleableRes.DistrictPicker_maxSelectCount, 3);
        selectedColor = ta.getColor(StyleableRes.DistrictPicker_selectedColor, ContextCompat.getColor(getContext(), ColorRes.common_pri));
        provinceIconRes = ta.getResourceId(StyleableRes.DistrictPicker_provinceSelectedIcon, DrawableRes.location_selected_tag);
        cityIconRes = ta.getResourceId(StyleableRes.DistrictPicker_citySelectedIcon, DrawableRes.ic_arrow_selected);
        districtIconRes = ta.getResourceId(StyleableRes.DistrictPicker_districtSelectedIcon, DrawableRes.ic_selected);
        ta.recycle();
        initViews(context);
        initAdapters();
    }

    private void initViews(Context context) {

        // Inflates into this FrameLayout itself, so the findViewById calls below search the
        // inflated children.
        inflate(context, LayoutIds.layout_province_city, this);
        this.context = context;

        provinceList = (RecyclerView) this.findViewById(IdRes2.rv_province);
        cityList = (RecyclerView) this.findViewById(IdRes2.rv_city);
        districtList = (RecyclerView) this.findViewById(IdRes2.rv_district);
        selectResultList = (RecyclerView) this.findViewById(IdRes2.rv_selectResult);
        selectLayout = this.findViewById(IdRes2.ll_select);
        selectCountView = this.findViewById(IdRes2.tv_selectnum);
        selectCountView.setTextColor(selectedColor);
        if (!showSelect) {
            selectLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds every tree from the inputs and resets the selection state. Without hot cities, only
     * the first province and its first city start enabled. With hot cities, only the hot group and
     * its first hot city do.
     */
    private void buildData() {

        hasHotCities = false;
        ProvinceItem pItem;
        Section city;
        DistrictItem dItem;
        // selectedItems is cleared in place because selectResultAdapter displays this same list.
        provinceItems.clear();
        cityItems.clear();
        selectedItems.clear();
        if (selectedMap != null) {
            selectedMap.clear();
        }
        selectedCount = 0;
        selectedProvinceIndex = 0;
        selectedCityIndex = 0;
        selectCountView.setText(String.valueOf(selectedItems.size()));
        selectResultAdapter.notifyDataSetChanged();
        // Hot cities get no districts here; setCityDistricts gives them a list later, when a real
        // city with the same title is built.
        if (hotCities != null && hotCities.size() > 0) {
            hasHotCities = true;
            pItem = new ProvinceItem();
            pItem.setEnabled(true);
            pItem.setTitle(getContext().getString(StringRes.hot_city));
            pItem.setCount(0);
            List<Section> citySection2 = new ArrayList<>();
            for (int j = 0; j < hotCities.size(); j++) {
                city = new Section();
                if (j == 0) {
                    city.setEnabled(true);
                } else {
                    city.setEnabled(false);
                }
                city.setTitle(hotCities.get(j));
                city.setCount(0);
                citySection2.add(city);
            }
            pItem.setSections(citySection2);
            provinceItems.add(pItem);
        }

        // Expects cities to have an entry for each province, and districts to have a list at the
        // same province and city positions.
        for (int i = 0; i < provinces.size(); i++) {
            String province = provinces.get(i);
            pItem = new ProvinceItem();
            if (!hasHotCities && i == 0) {
                pItem.setEnabled(true);
            } else {
                pItem.setEnabled(false);
            }
            pItem.setTitle(province);
            pItem.setCount(0);
            List<Section> citySection = new ArrayList<>();
            List<String> cityNames = cities.get(i);
            for (int j = 0; j < cityNames.size(); j++) {
                city = new Section();
                if (!hasHotCities && j == 0) {
                    city.setEnabled(true);
                } else {
                    city.setEnabled(false);
                }
                city.setTitle(cityNames.get(j));
                city.setCount(0);
                List<String> dis = districts.get(i).get(j);
                List<DistrictItem> dList = new ArrayList<>();
                for (int k = 0; k < dis.size(); k++) {
                    dItem = new DistrictItem();
                    dItem.setChecked(false);
                    dItem.setName(dis.get(k));
                    // The code equals the name, so selection lookups match on district names; the
                    // checked flags also match on the city title.
                    dItem.setCode(dis.get(k));
                    dList.add(dItem);
                }
                city.setItems(dList);
                citySection.add(city);
                // The hot city and the real city then hold the same DistrictItem objects, so a
                // checked flag set under one shows under the other.
                setCityDistricts(cityNames.get(j), dList);
            }

            pItem.setSections(citySection);
            provinceItems.add(pItem);
        }

        // provinceItems must not be empty here, and its first group, which is the hot group when
        // present, needs at least one city for loadDistricts below.
        cityItems.addAll(provinceItems.get(0).getSections());
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        //设置默认选中
        selectDefault(defaultCity, defaultDistricts);
        // Runs after selectDefault so that its checked-flag pass includes the default selections.
        loadDistricts(cityItems.get(0));
    }

    /**
     * Removes a code from every place a selection lives: the map, the first matching entry in
     * selectedItems, the count label and the matching row in the shown list. The for-each removal
     * is followed by break, which keeps it from throwing ConcurrentModificationException. An
     * unknown code only triggers the refresh.
     */
    private void removeSelected(String district) {
        //从选中的地址中移除
        selectedMap.remove(district);
        for (SelectResultItem item : selectedItems) {
            if (item.getCode().equals(district)) {
                selectedItems.remove(item);
                break;
            }
        }
        selectCountView.setText(String.valueOf(selectedItems.size()));

        //取消下拉列表中的选中状态
        for (DistrictItem item : districtItems) {
            if (item.getCode().equals(district)) {
                item.setChecked(false);
                break;
            }
        }
        districtAdapter.notifyDataSetChanged();
        selectResultAdapter.notifyDataSetChanged();
    }

    /**
     * If maxSelectCount > 1, only entries of the same city are kept; if not, all are cleared. "No
     * limit" and specific districts exclude each other. Iterator removals leave selectedMap as it
     * was; in single-selection, rows of removed entries in the shown list are unchecked.
     */
    private void addSelected(DistrictItem item, ProvinceItem province, Section city, int districtIndex) {
        //如果不支持多选，则清空所有已选中的entry
        Iterator<SelectResultItem> iterator = selectedItems.iterator();
        if (maxSelectCount > 1) {
            //多选-清空所有其他城市选中的item，使同一时间下只能有一个城市下的entry被选中
            while (iterator.hasNext()) {
                SelectResultItem selectResultItem = iterator.next();
                // TextUtils.equals accepts nulls, so an entry without a city name counts as
                // another city and is dropped.
                if (!TextUtils.equals(selectResultItem.getCityName(), city.getTitle())) {
                    iterator.remove();
                }
            }
        } else {
            //单选-移除所有已选中的entry，一次只能选中一个
            while (iterator.hasNext()) {
                // Rows of other cities need no change here, because loadDistricts recomputes their
                // flags when they are shown.
                SelectResultItem selectResultItem = iterator.next();
                iterator.remove();
                for (DistrictItem d : districtItems) {
                    if (d.getCode().equals(selectResultItem.getCode())) {
                        d.setChecked(false);
                    }
                }
            }
        }

        // Calling removeSelected inside these loops does not disturb the iteration, because it
        // edits selectedItems, selectedMap and the checked flags, never the districtItems list
        // itself.
        if (getContext().getString(StringRes.no_limit).equals(item.getName())) {
            for (DistrictItem d : districtItems) {
                if (!getContext().getString(StringRes.no_limit).equals(d.getName()) && d.isChecked()) {
                    this.removeSelected(d.getCode());
                }
            }
        } else {
            for (DistrictItem d : districtItems) {
                if (getContext().getString(StringRes.no_limit).equals(d.getName()) && d.isChecked()) {
                    this.removeSelected(d.getCode());
                }
            }

        }

        // Works out the province name and the indexes stored in the result. A district picked
        // under the hot group is credited to the first real province that has a city with the same
        // title.
        String pName = province.getTitle();
        int i = selectedProvinceIndex;
        int j = selectedCityIndex;

        //索引为0时按城市名查找所属省份及其索引
        if (hasHotCities && selectedProvinceIndex == 0) {
            boolean found = false;
            // Starts at 1 to skip the hot group, and k - 1 converts to a provinces index: a match
            // at provinceItems position 3 stores province 2 with the city's own position l. With
            // no match, the hot group's title and the current positions are kept.
            for (int k = 1; k < provinceItems.size(); k++) {
                for (int l = 0; l < provinceItems.get(k).getSections().size(); l++) {
                    if (TextUtils.equals(provinceItems.get(k).getSections().get(l).getTitle(), city.getTitle())) {
                        i = k - 1;
                        pName = provinceItems.get(k).getTitle();
                        j = l;
                        found = true;
                        break;
                    }
                }
                if (found) {
                    break;
                }
            }
        } else {
            // Same shift by one when hot cities are shown: provinceItems position 4 is stored as 3.
            i = hasHotCities ? selectedProvinceIndex - 1 : selectedProvinceIndex;
        }
        // districtIndex is the row position in districtItems, so "no limit" is stored at the
        // position after the city's last district.
        SelectResultItem selectResultEntity = new SelectResultItem(
                pName, city.getTitle(), item.getName(), item.getCode(), i, j, districtIndex);

        if (selectedMap == null) {
            selectedMap = new HashMap<>();
        }
        selectedMap.put(item.getCode(), selectResultEntity);

        selectedItems.add(selectResultEntity);
        selectCountView.setText(String.valueOf(selectedItems.size()));
        item.setChecked(true);

        districtAdapter.notifyDataSetChanged();
        selectResultAdapter.notifyDataSetChanged();

    }

    private void showToast(Context context, String text) {
        if (context == null) {
            return;
        }

        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Shows the city's districts plus a "no limit" row appended last. Its code is the city title +
     * "0", e.g. "A0" for a city titled "A". Checked flags are recomputed from the selections.
     */
    private void loadDistricts(Section city) {
        // The rows are the city's own DistrictItem objects, so resetting flags below also resets
        // them in the Section.
        districtItems.clear();
        districtItems.addAll(city.getItems());
        // A fresh "no limit" row is made each time, so its checked state exists only through
        // selectedItems and is rebuilt below.
        DistrictItem noLimit = new DistrictItem();
        noLimit.setChecked(false);
        noLimit.setName(getContext().getString(StringRes.no_limit));
        noLimit.setCode(city.getTitle() + "0");

        districtItems.add(noLimit);
        // Clearing every flag first means that selections dropped elsewhere show as unchecked;
        // with no selections this is the only pass.
        for (DistrictItem districtItem : districtItems) {
            districtItem.setChecked(false);
        }
        if (selectedItems.size() > 0) {
            // The inner loop leaves a row checked only if some selection of this city has its code.
            for (DistrictItem districtItem : districtItems) {
                for (SelectResultItem selectedItem : selectedItems) {
                    if (districtItem.getCode().equals(selectedItem.getCode()) && TextUtils.equals(selectedItem.getCityName(), city.getTitle())) {
                        districtItem.setChecked(true);
                        break;
                    } else {
                        districtItem.setChecked(false);
                    }
                }
            }
        }

        districtAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the province groups, skipping the hot-city group at position 0. Each default name found in
     * the city is selected. The first empty or unknown name, or a null array, selects "no limit"
     * instead and ends the whole search.
     */
    private void selectDefault(String defaultCity, String[] defaultDistricts) {
        if (TextUtils.isEmpty(defaultCity)) {
            return;
        }
        boolean ifBreak = false;
        int i, j, k;
        // first skips the hot group, and i - first below turns provinceItems positions into
        // provinces indexes; with hot cities, position 2 becomes 1.
        int first = hasHotCities ? 1 : 0;
        String cName;
        String pName;
        List<DistrictItem> dItems;

        out:
        for (i = first; i < provinceItems.size(); i++) {
            for (j = 0; j < provinceItems.get(i).getSections().size(); j++) {
                // Matched by exact title. After one match the inner loop stops, so only the first
                // city with that title in each province is used.
                if (provinceItems.get(i).getSections().get(j).getTitle().equals(defaultCity)) {

                    pName = provinceItems.get(i).getTitle();
                    cName = defaultCity;
                    dItems = provinceItems.get(i).getSections().get(j).getItems();
                    if (defaultDistricts != null) {
                        for (String defaultDistrict : defaultDistricts) {
                            //开始匹配defaultDistricts里面每一个元素和dItems的元素
                            boolean matched = false;
                            if (!TextUtils.isEmpty(defaultDistrict)) {
                                // Only the first district with that name is selected, and its code
                                // is that same name as set in buildData.
                                for (k = 0; k < dItems.size(); k++) {
                                    if (defaultDistrict.equals(dItems.get(k).getName())) {
                                        DistrictItem dItem = dItems.get(k);
                                        // k is the district's row position, the same value
                                        // addSelected stores for clicked rows.
                                        SelectResultItem selectResultItem = new SelectResultItem(pName, cName, dItem.getName(), dItem.getCode(), i - first, j, k);

                                        if (selectedMap == null) {
                                            selectedMap = new HashMap<>();
                                        }
                                        selectedMap.put(dItem.getCode(), selectResultItem);

                                        selectedItems.add(selectResultItem);
                                        selectCountView.setText(String.valueOf(selectedItems.size()));
                                        dItem.setChecked(true);
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            // The fallback code and index match the row loadDistricts appends: for
                            // a city "A" with 5 districts, the code is "A0" and the index is 5.
                            if (!matched) {
                                SelectResultItem selectResultItem = new SelectResultItem(pName, cName, context.getString(StringRes.no_limit), defaultCity + "0", i - first, j, dItems.size());
                                if (selectedMap == null) {
                                    selectedMap = new HashMap<>();
                                }
                                selectedMap.put(defaultCity + "0", selectResultItem);
                                selectedItems.add(selectResultItem);
                                selectCountView.setText(String.valueOf(selectedItems.size()));
                                ifBreak = true;
                                break;
                            }
                            if (ifBreak) {
                                break out;
                            }
                        }
                        //全部匹配时不结束查找，继续在后续省份中查找同名城市
                    } else {
                        SelectResultItem selectResultItem = new SelectResultItem(pName, cName, context.getString(StringRes.no_limit), defaultCity + "0", i - first, j, dItems.size());
                        if (selectedMap == null) {
                            selectedMap = new HashMap<>();
                        }
                        selectedMap.put(defaultCity + "0", selectResultItem);
                        selectedItems.add(selectResultItem);
                        selectCountView.setText(String.valueOf(selectedItems.size()));
                        ifBreak = true;
                    }
                    break;

                }
            }
            if (ifBreak) {
                break;
            }
        }
        districtAdapter.notifyDataSetChanged();
        selectResultAdapter.notifyDataSetChanged();
    }

    /**
     * Gives each hot city titled cityName this district list. It is called once per real city in
     * province order, so when two provinces share a city title, the later one's list is the one
     * kept.
     */
    private void setCityDistricts(String cityName, List<DistrictItem> districtItems) {
        if (hasHotCities && provinceItems.size() > 0) {
            for (int i = 0; i < provinceItems.get(0).getSections().size(); i++) {
                if (provinceItems.get(0).getSections().get(i).getTitle().equals(cityName)) {
                    provinceItems.get(0).getSections().get(i).setItems(districtItems);
                }
            }
        }
    }

    /**
     * 配制省、地区、城市、完成列表项
     */
    private void initCityAdapter() {
        cityAdapter = new CityAdapter(context, cityItems, cityIconRes, selectedColor);
        cityList.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicking the highlighted row does nothing. selectedCityIndex is updated last,
                // because the old value is needed to disable and redraw the previous row.
                if (selectedCityIndex != position) {
                    Section city = cityItems.get(position);
                    cityItems.get(selectedCityIndex).setEnabled(false);
                    cityAdapter.notifyItemChanged(selectedCityIndex);

                    city.setEnabled(true);
                    cityAdapter.notifyItemChanged(position);

                    loadDistricts(city);
                    selectedCityIndex = position;
                }
            }
        });
        cityList.setAdapter(cityAdapter);
    }

    private void initDistrictAdapter() {
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 25 recycled views of view type 0 for the district list.
        viewPool.setMaxRecycledViews(0, 25);
        districtList.setRecycledViewPool(viewPool);
        districtAdapter = new DistrictAdapter(context, districtItems, districtIconRes, selectedColor);
        districtList.setLayoutManager(new LinearLayoutManager(context));
        districtAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The province passed on may be the hot group; addSelected then looks up the real
                // province by city title.
                DistrictItem districtItem = districtItems.get(position);
                //当前选中省
                ProvinceItem province = provinceItems.get(selectedProvinceIndex);
                //当前选中城市
                Section city = cityItems.get(selectedCityIndex);
                // A checked row is always removed. Without the result strip there is no count
                // limit; with it, a new selection is refused with a toast once the entries it
                // would keep reach maxSelectCount.
                if (districtItem.isChecked()) {
                    selectedCount--;
                    removeSelected(districtItem.getCode());
                } else {
                    if (!showSelect) {
                        addSelected(districtItem, province, city, position);
                        if (itemSelectListener != null) {
                            itemSelectListener.onValue(districtItem.getCode());
                        }
                    } else {
                        // With maxSelectCount 3 and two districts of this city already picked, 2 <
                        // 3 lets a third in, and a fourth is refused. "No limit" and single
                        // selection count as 0, so they are never refused.
                        if (countKeptAfterAdd(districtItem, city) >= maxSelectCount) {
                            showToast(context, getContext().getString(StringRes.max_select_district));
                        } else {
                            selectedCount++;
                            addSelected(districtItem, province, city, position);

                            if (itemSelectListener != null) {
                                itemSelectListener.onValue(districtItem.getCode());
                            }
                        }

                    }

                }
            }
        });
        districtList.setAdapter(districtAdapter);
    }

    /**
     * Counts the entries addSelected would keep: those of the same city, except its "no limit"
     * entry (code title + "0"), which adding a specific district removes. Entries of other cities
     * are not counted, since addSelected drops them.
     */
    private int countKeptAfterAdd(DistrictItem item, Section city) {
        // Single selection clears all other entries, and a "no limit" pick removes this city's
        // checked districts, so neither leaves anything to count.
        if (maxSelectCount <= 1 || getContext().getString(StringRes.no_limit).equals(item.getName())) {
            return 0;
        }
        int kept = 0;
        for (SelectResultItem s : selectedItems) {
            if (TextUtils.equals(s.getCityName(), city.getTitle()) && !TextUtils.equals(s.getCode(), city.getTitle() + "0")) {
                kept++;
            }
        }
        return kept;
    }

    private void initProvinceAdapter() {
        provinceAdapter = new ProvinceAdapter(context, provinceItems, provinceIconRes, selectedColor);
        provinceList.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Disables the old group and the highlighted city row before cityItems is cleared,
                // while selectedCityIndex still points into the old list. It then refills the list
                // with the new group's cities and highlights the first one. The new group needs at
                // least one city.
                if (selectedProvinceIndex != position) {
                    ProvinceItem province = provinceItems.get(position);
                    provinceItems.get(selectedProvinceIndex).setEnabled(false);
                    province.setEnabled(true);
                    provinceAdapter.notifyDataSetChanged();
                    cityItems.get(selectedCityIndex).setEnabled(false);

                    selectedCityIndex = 0;
                    cityItems.clear();
                    cityItems.addAll(province.getSections());
                    cityItems.get(0).setEnabled(true);
                    cityAdapter.notifyDataSetChanged();

                    loadDistricts(province.getSections().get(0));
                    selectedProvinceIndex = position;
                }
            }
        });
        provinceList.setAdapter(provinceAdapter);
    }

    private void initAdapters() {
        initProvinceAdapter();
        initCityAdapter();
        initDistrictAdapter();
        initSelectResult();
    }


    private void initSelectResult() {
        selectResultAdapter = new SelectResultAdapter(selectedItems);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        selectResultList.setLayoutManager(layoutManager);
        selectResultAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside selectedItems, such as -1.
                if (position >= 0 && selectedItems.size() > position) {
                    removeSelected(selectedItems.get(position).getCode());
                }
            }
        });
        selectResultList.setAdapter(selectResultAdapter);

    }

    /**
     * 配置选择器
     */
    public void setData(List<String> hotCities,
                        List<String> provinces,
                        List<List<String>> cities,
                        List<List<List<String>>> districts,
                        String defaultCity,
                        String[] defaultDistricts) {
        // The lists are kept by reference and read by buildData. Calling setData again drops every
        // selection and reapplies the defaults.
        this.hotCities = hotCities;
        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
        this.defaultCity = defaultCity;
        this.defaultDistricts = defaultDistricts;
        buildData();
    }

    /**
     * 配置是否显示输出框
     * true 显示 ， false 不显示
     */
    public void setIsShowSelect(boolean b) {
        // Shows or hides the strip along with the flag.
        showSelect = b;
        selectLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置最多可选择的数量
     */
    public void setMaxSelectCount(int count) {
        // Takes effect on the next click; selections already beyond the new limit are kept.
        this.maxSelectCount = count;
    }


    public void setOnItemClickListener(StringCallback callback) {
        // Called with the district code, which is the district name or the city title + "0" for
        // "no limit", after each add made by a click; removals and defaults do not call it.
        itemSelectListener = callback;
    }


}
