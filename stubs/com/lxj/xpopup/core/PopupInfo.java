// Small working replacement for XPopup: the settings a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean hasShadowBg = true;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
}
