/*
 * Holds one row of the classification lists: a display name, a group key, header and selected
 * flags, a position and two further strings. It can be written to and rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor together fix the field order that CREATOR relies on
 * when recreating instances.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class RightBean implements Parcelable {
    public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
        @Override
        public RightBean createFromParcel(Parcel in) {
            return new RightBean(in);
        }

        @Override
        public RightBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new RightBean[size];
        }
    };

    public int position;
    private String name;
    private String label;
    private String extra;
    private String group;
    private boolean header;
    private boolean selected;

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHeader() {
        return header;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Leaves label, extra and group null and both flags false until their setters are called.
     */
    public RightBean(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public RightBean(String name) {
        this.name = name;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: position int, name, label,
     * group, header byte, extra, selected byte. Reordering one side without the other shifts every
     * later field.
     */
    protected RightBean(Parcel in) {
        position = in.readInt();
        name = in.readString();
        label = in.readString();
        group = in.readString();
        header = in.readByte() != 0;
        extra = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(group);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any non-zero value.
        dest.writeByte((byte) (header ? 1 : 0));
        dest.writeString(extra);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
