/*
 * Emoji grid cell with an id, the character text and a flag that marks the cell as the delete
 * button. Unlike the entity classes, it is not Serializable.
 */
package com.altato.jiankeyoupin.bean;

public class MsgEmojiModle {
    private int id;
    private String character;
    private boolean isDelBtn;

    public String getCharacter() {
        return character;
    }

    public int getId() {
        return id;
    }

    public boolean isDelBtn() {
        return isDelBtn;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setDelBtn(boolean delBtn) {
        isDelBtn = delBtn;
    }

    public void setId(int id) {
        this.id = id;
    }
}
