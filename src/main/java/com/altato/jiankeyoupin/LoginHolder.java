package com.altato.jiankeyoupin;

/** Holder of the result type of an IM login. */
public final class LoginHolder {
    private LoginHolder() {
    }

    /** Whether the IM login succeeded, and the reason when it did not. */
    public static class LoginResult {
        public final boolean success;
        public final String message;

        public LoginResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
