package com.altato.jiankeyoupin;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A row of the sectioned city list: a letter header (the letter is the name) or a city. */
public class CitySectionEntity implements SectionEntity {
    private final boolean header;
    private final City city;

    public CitySectionEntity(boolean header, City city) {
        this.header = header;
        this.city = city;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public City getCity() {
        return city;
    }

    public static class City {
        public int id;
        public String name;
        public boolean select;

        public City(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
