package com.altato.jiankeyoupin.fragment.ui;

import androidx.fragment.app.Fragment;

/**
 * One tab of a fragment pager (the int id is not used by the pager): its title, the fragment class and the data the fragment gets
 * through initData(Object) the first time the tab is selected.
 */
public class TabInfo {
    private final String title;
    private final Class<? extends Fragment> fragmentClass;
    private final Object data;
    private Fragment fragment;
    private boolean initialized;

    public TabInfo(int id, String title, Class<? extends Fragment> fragmentClass, Object data) {
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.data = data;
    }

    public TabInfo(Class<? extends Fragment> fragmentClass, Object data) {
        this(0, null, fragmentClass, data);
    }

    public String getTitle() {
        return title;
    }

    public Object getData() {
        return data;
    }

    /** The tab's fragment, created from its class on first use. */
    public Fragment getFragment() {
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
            }
        }
        return fragment;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
