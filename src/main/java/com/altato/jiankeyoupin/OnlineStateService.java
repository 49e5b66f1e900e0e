package com.altato.jiankeyoupin;

/** Online-state display of chat contacts; enabled once a content provider is set. */
public final class OnlineStateService {
    private static ContentProvider contentProvider;

    private OnlineStateService() {
    }

    public interface ContentProvider {
        /** Text shown under the chat title, such as the contact's online state. */
        String getDetailDisplay(String account);
    }

    public static void setContentProvider(ContentProvider provider) {
        contentProvider = provider;
    }

    public static boolean isEnabled() {
        return contentProvider != null;
    }

    public static ContentProvider getContentProvider() {
        return contentProvider;
    }
}
