/*
 * Picks a city, then optionally a district, in one ListView whose meaning depends on pickedCity.
 * While pickedCity is null, the list shows the server's cities sorted by first letter, and a click
 * calls pickCity. After pickCity loads districts and sets pickedCity, the same adapter shows
 * districts, and a click returns the result. Back in the district stage returns to the city list
 * instead of closing. The search screen gets the cities in list order and sends back an index into
 * that same list.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.altato.jiankeyoupin.CityRepository;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.CityChildAreaEntity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.MyCityClass;
import com.altato.jiankeyoupin.databinding.UserSelAreaBinding;
import com.altato.jiankeyoupin.databinding.UserSelAreaItemBinding;
import com.altato.jiankeyoupin.databinding.UserSelAreaTopBinding;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Picks a city from the server's list (search, located city on top), then, unless "isGetCity",
 * one of its districts. A city alone returns result 4 with "cityNm"/"cityId"; a district returns
 * result 3 with "cityId", "cityNm", "areaId" (0 = the whole city) and "areaNm".
 * "isHideNoSel" hides the "no limit" city row, "isHideAreaNoSel" the whole-city district row.
 */
public class UserSelAreaActivity extends BaseActivity {
    private UserSelAreaBinding binding;
    private final List<LocationInfoCitiesEntity> cities = new ArrayList<>();
    private final List<CityChildAreaEntity> areas = new ArrayList<>();
    /**
     * Null while cities are shown; set only after a city's districts have loaded.
     */
    private LocationInfoCitiesEntity pickedCity;
    private boolean isGetCity, isHideAreaNoSel;
    /**
     * One adapter serves both stages; each call checks pickedCity to choose its list.
     */
    private final ItemAdapter adapter = new ItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserSelAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isGetCity = getIntent().getBooleanExtra("isGetCity", false);
        isHideAreaNoSel = getIntent().getBooleanExtra("isHideAreaNoSel", false);
        binding.libTop.setTopStyle("选择城市");
        binding.libTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                onBackPressed();
            }

            @Override
            public void rightClick() {
            }
        });

        // The header is inflated against the list for its layout params but not attached here;
        // addHeaderView adds it.
        UserSelAreaTopBinding top = UserSelAreaTopBinding.inflate(getLayoutInflater(), binding.lvArea, false);
        String locName = UserPrefs.getUserLocationCityName(mContext);
        if (TextUtils.isEmpty(locName)) {
            top.lineLocationNm.setVisibility(View.GONE);
        } else {
            top.txtLocationNm.setText(locName);
            // The saved city id is matched against the loaded cities. Before the list loads, or
            // with no match, a click does nothing.
            top.lineLocationNm.setOnClickListener(v -> {
                int locId = UserPrefs.getUserLocationCityId(mContext);
                for (LocationInfoCitiesEntity c : cities) {
                    if (c.id == locId) {
                        pickCity(c);
                        return;
                    }
                }
            });
        }
        if (getIntent().getBooleanExtra("isHideNoSel", false)) {
            top.txtNoSel.setVisibility(View.GONE);
        } else {
            top.txtNoSel.setOnClickListener(v -> {
                Intent data = new Intent();
                // The "no limit" row returns its own label as the city name, with id 0.
                data.putExtra("cityNm", top.txtNoSel.getText().toString());
                data.putExtra("cityId", 0);
                setResult(4, data);
                finish();
            });
        }
        binding.lvArea.addHeaderView(top.getRoot());
        binding.lvArea.setAdapter(adapter);
        binding.lvArea.setOnItemClickListener((parent, view, position, id) -> {
            // The header takes position 0, so a click on it gives -1 and is ignored. Row 1 maps to
            // index 0.
            int index = position - binding.lvArea.getHeaderViewsCount();
            if (index < 0) return;
            if (pickedCity == null) {
                pickCity(cities.get(index));
            } else {
                CityChildAreaEntity area = areas.get(index);
                Intent data = new Intent();
                data.putExtra("cityId", pickedCity.id);
                data.putExtra("cityNm", pickedCity.name);
                data.putExtra("areaId", area.id);
                data.putExtra("areaNm", area.name);
                setResult(3, data);
                finish();
            }
        });
        binding.lineToSearch.setOnClickListener(v -> {
            // Search opens only once cities have loaded, since the search screen gets its data
            // from that list.
            if (cities.isEmpty()) return;
            ArrayList<MyCityClass> list = new ArrayList<>();
            for (LocationInfoCitiesEntity c : cities) {
                MyCityClass m = new MyCityClass();
                m.name = c.name;
                // Only the first letter is known, so it also fills jianpin, and spelling is left
                // empty.
                m.pinyin_first_letter = letter(c);
                m.jianpin = m.pinyin_first_letter;
                m.spelling = "";
                list.add(m);
            }
            Intent intent = new Intent(mContext, UserSelAreaSearchActivity.class);
            // The list keeps the order of cities, so the index sent back by the search screen is
            // an index into cities.
            intent.putExtra("data", (Serializable) list);
            startActivityForResult(intent, 8);
        });
        // The loading view's retry runs the same load again.
        binding.lineLoading.setLineLoadingClick(this::loadCities);
        loadCities();
    }

    private void loadCities() {
        binding.lineLoading.setShowLoadding();
        startThread(() -> {
            final List<LocationInfoCitiesEntity> list = CityRepository.loadCities(mContext, false);
            post(() -> {
                // A null or empty list shows an error with a retry.
                if (list == null || list.isEmpty()) {
                    binding.lineLoading.setError(handler, "城市列表加载失败", true);
                    return;
                }
                binding.lineLoading.setError(handler, null);
                cities.clear();
                cities.addAll(list);
                // Missing letters sort as "#", which comes before "A". Collections.sort is stable,
                // so cities with the same letter keep the server's order.
                Collections.sort(cities, (a, b) -> letter(a).compareTo(letter(b)));
                adapter.notifyDataSetChanged();
            });
        });
    }

    private void pickCity(final LocationInfoCitiesEntity city) {
        // In city-only mode the pick returns result 4 at once and no districts are loaded.
        if (isGetCity) {
            Intent data = new Intent();
            data.putExtra("cityNm", city.name);
            data.putExtra("cityId", city.id);
            setResult(4, data);
            finish();
            return;
        }
        binding.lineLoading.setShowLoadding();
        startThread(() -> {
            final List<CityChildAreaEntity> list = CityRepository.loadChildAreas(mContext, String.valueOf(city.id), handler);
            post(() -> {
                // Only null counts as failure. An empty district list still opens the district
                // stage, with just the whole-city row unless that row is hidden.
                if (list == null) {
                    binding.lineLoading.setError(handler, CityRepository.errorMessage, false);
                    return;
                }
                binding.lineLoading.setError(handler, null);
                // pickedCity is set only on success, so after a failure the screen stays in the
                // city stage.
                pickedCity = city;
                areas.clear();
                // The whole-city row comes first, with id 0, which becomes the returned areaId.
                if (!isHideAreaNoSel) areas.add(new CityChildAreaEntity(0, "全市"));
                areas.addAll(list);
                binding.libTop.setTopStyle(city.name);
                // Search lists only cities, so it is hidden while districts are shown.
                binding.lineToSearch.setVisibility(View.GONE);
                binding.lvArea.setSelection(0);
                adapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving the district stage clears pickedCity, which switches the adapter back to cities;
        // areas is refilled on the next pick.
        if (pickedCity != null) {
            pickedCity = null;
            binding.libTop.setTopStyle("选择城市");
            binding.lineToSearch.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8 && data != null) {
            int index = data.getIntExtra("index", -1);
            // An index outside the current cities list is ignored.
            if (index >= 0 && index < cities.size()) pickCity(cities.get(index));
        }
    }

    private static String letter(LocationInfoCitiesEntity city) {
        String l = city.pinyinFirstLetter;
        // Only the first character counts, upper-cased with Locale.ROOT so the result does not
        // depend on the device language. "bj" gives "B"; null or empty gives "#".
        return TextUtils.isEmpty(l) ? "#" : l.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    protected void refreshMet() {
    }

    /** Cities with a letter label on the first of each letter, or the picked city's districts. */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pickedCity == null ? cities.size() : areas.size();
        }

        @Override
        public Object getItem(int position) {
            return pickedCity == null ? cities.get(position) : areas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again.
            UserSelAreaItemBinding item = convertView == null
                    ? UserSelAreaItemBinding.inflate(getLayoutInflater(), parent, false)
                    : UserSelAreaItemBinding.bind(convertView);
            item.imgLeft.setVisibility(View.GONE);
            if (pickedCity == null) {
                LocationInfoCitiesEntity city = cities.get(position);
                String l = letter(city);
                // Only the first city of each letter shows its letter. With letters A, A, B, rows
                // 0 and 2 show theirs, and row 1 is INVISIBLE, so it keeps its width and the names
                // stay aligned.
                boolean first = position == 0 || !l.equals(letter(cities.get(position - 1)));
                item.txtLeft.setText(l);
                item.txtLeft.setVisibility(first ? View.VISIBLE : View.INVISIBLE);
                item.txtContent.setText(city.name);
            } else {
                // District rows have no letter column at all, so the name moves to the left.
                item.txtLeft.setVisibility(View.GONE);
                item.txtContent.setText(areas.get(position).name);
            }
            return item.getRoot();
        }
    }
}
