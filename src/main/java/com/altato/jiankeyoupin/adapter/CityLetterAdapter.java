/*
 * Builds the rows of a city picker from a caller-owned list of city entities, which it keeps by
 * reference without copying. Row 0 shows only the location icon. Every later row shows its city
 * name and a section letter taken from the city's pinyinFirstLetter, left blank when it equals the
 * letter of the row above. getView works out letters through getSectionLetter and colors each row
 * by its entity's isSel flag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.List;
import java.util.regex.Pattern;

public class CityLetterAdapter extends BaseAdapter implements View.OnClickListener {
    private List<LocationInfoCitiesEntity> cities;
    private Context context;

    public CityLetterAdapter(Context _context, List<LocationInfoCitiesEntity> _cities) {
        cities = _cities;
        context = _context;
    }

    /**
     * Reduces a name to one uppercase ASCII letter, or "#" for null, blank or non-letter input;
     * e.g. " beijing" gives "B" and "3x" gives "#".
     */
    private String getSectionLetter(String name) {
        if (name == null)
            return "#";
        if (name.trim().length() == 0)
            return "#";
        name = name.trim().substring(0, 1);
        char letter = name.charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(letter + "").matches()) {
            letter = ("" + letter).toUpperCase().charAt(0);
            return letter + "";
        } else {
            return "#";
        }
    }

    @Override
    public int getCount() {
        if (cities == null)
            return 0;
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityLetterViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_list_letter, null);
            holder = new CityLetterViewHolder();
            holder.cityIcon = convertView.findViewById(R.id.iv_curr_city_loc_icon);
            holder.letterText = convertView.findViewById(R.id.tv_letters);
            holder.nameText = convertView.findViewById(R.id.tv_cityname);
            holder.itemLayout = (LinearLayout) convertView;
            convertView.setTag(holder);
        } else {
            holder = (CityLetterViewHolder) convertView.getTag();
        }

        holder.city = cities.get(position);
        // Stores the bound city under the R.id.viewholder key, separate from the default tag that
        // holds the view holder, so both can be read back from the row view.
        convertView.setTag(R.id.viewholder, holder.city);
        holder.nameText.setText(holder.city.name);

        // Both are hidden first because a recycled row may still show the icon or letter of its
        // previous position.
        holder.cityIcon.setVisibility(View.GONE);
        holder.letterText.setVisibility(View.GONE);
        //字母
        if (position == 0) {
            holder.cityIcon.setVisibility(View.VISIBLE);
        } else {
            holder.letterText.setVisibility(View.VISIBLE);
            String letter = getSectionLetter(cities.get(position).pinyinFirstLetter);
            // A single space never equals a result of getSectionLetter, so row 1 always shows its
            // letter, and row 0, the icon row, is left out of the comparison. E.g. rows 1 to 3
            // with "a", "A", "b" show "A", blank, "B".
            String lastletter = " ";
            if (position - 1 >= 1)
                lastletter = getSectionLetter(cities.get(position - 1).pinyinFirstLetter);
            if (!lastletter.equals(letter))
                holder.letterText.setText(letter);
            else
                holder.letterText.setText("");
        }

        // Both branches set text color and background, so a recycled row never keeps the highlight
        // of a previously selected city.
        if (holder.city.isSel) {
            holder.nameText.setTextColor(Color.parseColor("#00bcd4"));
            holder.itemLayout.setBackgroundColor(Color.parseColor("#f8f9fa"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#223a50"));
            holder.itemLayout.setBackgroundResource(R.drawable.border_bottom);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
    }

    private class CityLetterViewHolder {
        public LocationInfoCitiesEntity city;
        MyImageView cityIcon;
        TextView letterText;
        TextView nameText;
        LinearLayout itemLayout;
    }
}
