/*
 * Searches a city list handed in by the caller and returns the chosen city's position to it.
 * onCreate reads the list from the "data" extra and adds a text watcher that reruns filterCities
 * on every edit. filterCities rebuilds results, which CityResultAdapter reads directly, and each
 * row view carries its city's index in the full list as its row_tag. Tapping a row sends that
 * index back with result code 8 and closes the screen.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MyCityClass;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UserSelAreaSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Full list from the caller; every index stored in a CityResult is a position in this list.
     */
    List<MyCityClass> cities;
    /**
     * Current matches, cleared and refilled on each filter pass; the adapter has no copy of its
     * own, so this list is what the rows show.
     */
    List<CityResult> results = new ArrayList<UserSelAreaSearchActivity.CityResult>();
    EditText searchInput;
    ListView listView;
    CityResultAdapter adapter;
    boolean ready = true;

    @Override
    protected void refreshMet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_selarea_search);
        // The caller must put a serializable List of MyCityClass under "data"; when the extra is
        // missing, finish() is called.
        cities = (List<MyCityClass>) this.getIntent().getSerializableExtra("data");
        if (cities == null) {
            finish();
        }
        ImageView btn_back = (ImageView) this.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        listView = (ListView) this.findViewById(R.id.list_view);
        searchInput = (EditText) this.findViewById(R.id.inputbox);
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterCities();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden before closing, so it does not stay up over the screen
                // the user returns to.
                AppUtils.hideKeyboard(mContext);
                Intent intent = new Intent();
                // the row tag holds the index of the city in the full list
                intent.putExtra("index", Integer.parseInt(view.getTag(R.id.row_tag).toString()));
                // The returned index is a position in the list the caller sent, not in the
                // filtered results, so the caller can look the city up in its own list.
                setResult(8, intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cities != null) {
            cities = null;
        }
        if (results != null) {
            results = null;
        }
    }

    /**
     * Pairs a display name with the city's position in the full list, so the position survives
     * filtering.
     */
    protected class CityResult {
        public CityResult(String name, int index) {
            this.name = name;
            this.index = index;
        }

        String name;
        int index;
    }

    /**
     * Matching ignores case and surrounding spaces: a city matches if its jianpin,
     * pinyin_first_letter or spelling starts with the query, or its name contains it anywhere. For
     * example, the input " BJ " becomes "bj" and matches a city whose jianpin is "BJ". Blank input
     * skips the loop, so results stay empty and the no-match message appears with empty quotes.
     */
    private void filterCities() {
        results.clear();
        String searchValue = searchInput.getText().toString().trim().toLowerCase();
        if (searchValue.length() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                MyCityClass city = cities.get(i);
                if (city.jianpin.toLowerCase().startsWith(searchValue) ||
                        city.pinyin_first_letter.toLowerCase().startsWith(searchValue) ||
                        city.name.toLowerCase().indexOf(searchValue) != -1 ||
                        city.spelling.toLowerCase().startsWith(searchValue)) {
                    CityResult cr = new CityResult(city.name, i);
                    results.add(cr);
                }
            }
        }

        // The pleasewait view serves as the empty-state message and quotes the trimmed input.
        if (results.size() == 0) {
            TextView tv = (TextView) findViewById(R.id.pleasewait);
            tv.setText("抱歉，没有搜索到与 \"" + searchInput.getText().toString().trim() + "\" 相关城市");
            tv.setVisibility(View.VISIBLE);
        } else {
            TextView tv = (TextView) findViewById(R.id.pleasewait);
            tv.setVisibility(View.GONE);
        }

        // The adapter is created on the first pass; later passes only notify it, because it reads
        // results directly.
        if (adapter == null) {
            adapter = new CityResultAdapter();
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AppUtils.hideKeyboard(mContext);
                finish();
                break;
        }
    }

    /**
     * Row clicks read the row tag, so getItem and getItemId are not relied on here.
     */
    private class CityResultAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(UserSelAreaSearchActivity.this).inflate(R.layout.user_selarea_search_row, null);
            }
            TextView textview = (TextView) convertView.findViewById(R.id.txt_selarea_cityname);
            textview.setText(results.get(position).name);
            // The tag is set on every bind because a recycled row would otherwise keep the index
            // of the row it showed before.
            convertView.setTag(R.id.row_tag, results.get(position).index);
            return convertView;
        }

    }
}
