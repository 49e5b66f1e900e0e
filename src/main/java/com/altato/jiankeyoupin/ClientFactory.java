package com.altato.jiankeyoupin;

/** Hands out the client that talks to the server. */
public class ClientFactory {
    private static final ClientFactory INSTANCE = new ClientFactory();
    private final ApiClient2 client = new ApiClient2();

    public static ClientFactory getInstance() {
        return INSTANCE;
    }

    public ApiClient2 getClient() {
        return client;
    }

    public ApiClient2 createApiClient() {
        return new ApiClient2();
    }
}
