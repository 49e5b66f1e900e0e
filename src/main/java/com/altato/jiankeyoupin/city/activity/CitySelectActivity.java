/*
 * The screen loads the city list on a worker thread and posts the result back through handler.
 * buildSections then turns it into one flat list of letter-header rows and city rows, which both
 * the adapter and the grid's span lookup read. A tapped city row, or a code from the header view
 * that is looked up in the background, ends in select(). select() publishes the choice and closes
 * the screen.
 */
package com.altato.jiankeyoupin.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.altato.jiankeyoupin.AreaInfo;
import com.altato.jiankeyoupin.CityRepository;
import com.altato.jiankeyoupin.CitySectionEntity;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.activity.BaseActivity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.city.adapter.CityListAdapter;
import com.altato.jiankeyoupin.city.view.CitySelectHeaderView;
import com.altato.jiankeyoupin.databinding.ActivityCitySelectBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Picks a city from the server's city list, grouped by first letter, with the located city on
 * top. The choice is posted as an AreaInfo (key from extra "KEY", area 0 = the whole city) and
 * returned as result 0x04 with extras "cityNm" and "cityId".
 */
public class CitySelectActivity extends BaseActivity {
    private ActivityCitySelectBinding binding;
    private CitySelectHeaderView headerView;
    /**
     * This list is handed to the adapter in its constructor and is rebuilt in place. Positions in
     * it line up with the click and span callbacks; header rows hold id 0.
     */
    private final List<CitySectionEntity> sections = new ArrayList<>();
    /**
     * Holds the full entities from the repository. Section rows keep only id and name, so a click
     * maps back to the entity here by id.
     */
    private final List<LocationInfoCitiesEntity> cities = new ArrayList<>();
    private CityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.libTop.setTopStyle("选择城市");
        binding.libTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        adapter = new CityListAdapter(this, sections);
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions count the adapter's header view first, so the header count is
                // subtracted. With one header view, position 0 gives index -1 and takes all 3
                // spans. Position 1 is sections[0], always a letter header, so it also takes 3
                // spans. City rows take 1 span, which fits three per line.
                int index = position - adapter.getHeaderLayoutCount();
                return index < 0 || sections.get(index).isHeader() ? 3 : 1;
            }
        });
        binding.rvCity.setLayoutManager(manager);
        adapter.bindLayoutManager(manager);
        headerView = new CitySelectHeaderView(this, null, 0, handler);
        headerView.setHeaderListener(new CitySelectHeaderView.CityHeaderListener() {
            @Override
            public void onLocated(String cityCode) {
            }

            @Override
            public void onClick(String cityCode) {
                selectByCode(cityCode);
            }

            @Override
            public void onLocationDenied() {
            }
        });
        adapter.setHeaderView(headerView);
        binding.rvCity.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Header rows ignore taps. A city row is matched to its entity by a linear scan on id,
            // and nothing happens if no entity matches.
            CitySectionEntity item = sections.get(position);
            if (!item.isHeader()) {
                for (LocationInfoCitiesEntity city : cities) {
                    if (city.id == item.getCity().id) {
                        select(city);
                        return;
                    }
                }
            }
        });
        binding.sortView.setOnTouchingLetterChangedListener(s -> adapter.scrollToLetter(s));
        loadCities();
    }

    private void loadCities() {
        binding.lineLoading.setShowLoadding();
        // The repository call runs off the main thread. The views and both lists are touched only
        // inside handler.post, on the main thread.
        new Thread(() -> {
            final List<LocationInfoCitiesEntity> list = CityRepository.loadCities(mContext, false);
            handler.post(() -> {
                // A null or empty list shows the error state and leaves the old sections
                // untouched.
                if (list == null || list.isEmpty()) {
                    binding.lineLoading.setError(handler, "城市列表加载失败", true);
                    return;
                }
                binding.lineLoading.setError(handler, null);
                cities.clear();
                cities.addAll(list);
                buildSections();
                adapter.setList(sections);
            });
        }).start();
    }

    /** Cities sorted by first letter, each letter preceded by its header row. */
    private void buildSections() {
        // Sorts a copy by first letter. Collections.sort is stable, so cities that share a letter
        // keep the server's order. "#" (0x23) sorts before "A". For example, letters S, B, S and
        // empty become "#", B, S, S.
        List<LocationInfoCitiesEntity> sorted = new ArrayList<>(cities);
        Collections.sort(sorted, (a, b) -> letter(a).compareTo(letter(b)));
        sections.clear();
        String current = null;
        for (LocationInfoCitiesEntity city : sorted) {
            String letter = letter(city);
            // current starts at null, so the first city always gets a header, and each change of
            // letter adds one. The sorted example above yields "#", city, B, city, S, city, city.
            if (!letter.equals(current)) {
                current = letter;
                sections.add(new CitySectionEntity(true, new CitySectionEntity.City(0, letter)));
            }
            sections.add(new CitySectionEntity(false, new CitySectionEntity.City(city.id, city.name)));
        }
    }

    private static String letter(LocationInfoCitiesEntity city) {
        String l = city.pinyinFirstLetter;
        // A null or empty letter becomes "#". Otherwise only the first character is kept,
        // uppercased with Locale.ROOT so that the result does not depend on the device locale.
        return TextUtils.isEmpty(l) ? "#" : l.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    private void selectByCode(final String cityCode) {
        // The lookup runs on a worker thread. An unknown code finds no city, and then nothing
        // happens.
        new Thread(() -> {
            final LocationInfoCitiesEntity city = CityRepository.findCity(mContext, cityCode);
            if (city != null) {
                handler.post(() -> select(city));
            }
        }).start();
    }

    private void select(LocationInfoCitiesEntity city) {
        // The event carries the "KEY" extra as it was passed, or null if it is absent, with area 0
        // and an empty area name. setResult must come before finish() for the caller to receive
        // it.
        EventBus.getDefault().post(new AreaInfo(getIntent().getStringExtra("KEY"), city.id, city.name, 0, ""));
        Intent data = new Intent();
        data.putExtra("cityNm", city.name);
        data.putExtra("cityId", city.id);
        setResult(0x04, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The header view is released before the activity tears down.
        headerView.release();
        super.onDestroy();
    }

    @Override
    protected void refreshMet() {
    }
}
