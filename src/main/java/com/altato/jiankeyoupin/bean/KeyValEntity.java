/*
 * Stores an id and title, optionally with a city id and a selection flag, and implements
 * PickerViewData so a picker shows the title. Four constructors fill different subsets through the
 * setters, and no no-argument constructor is declared.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.PickerViewData;

import java.io.Serializable;

public class KeyValEntity extends BaseEntity implements Serializable, PickerViewData {
    private static final long serialVersionUID = 6060339054778893418L;
    private int id;
    private String title;
    //城市Id
    private int cityId;
    private boolean isSel;


    public KeyValEntity(int id, String title) {
        setId(id);
        setTitle(title);
    }

    public int getCityId() {
        return cityId;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the title as the picker label, so a null title yields a null label.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSel() {
        return isSel;
    }


    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setSel(boolean isSel) {
        this.isSel = isSel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same result as the (int, String) constructor; only the argument order differs, and that
     * order picks the overload.
     */
    public KeyValEntity(String title, int id) {
        setId(id);
        setTitle(title);
    }

    /**
     * The only constructor that sets isSel; the others leave it false, and cityId stays 0 unless
     * the city-id constructor is used.
     */
    public KeyValEntity(String title, int id, boolean isSel) {
        setId(id);
        setTitle(title);
        setSel(isSel);
    }


    /**
     * 城市id
     *
     * @param cityId
     */
    public KeyValEntity(int id, String title, int cityId) {
        setId(id);
        setTitle(title);
        setCityId(cityId);
    }
}
