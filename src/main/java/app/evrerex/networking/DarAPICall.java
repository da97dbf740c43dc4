/*
 * Lazily builds one Retrofit 1 implementation of DarAPIInterface and keeps it in a static field.
 * The first call reads the endpoint from a system property, falling back to a built-in default,
 * and sets logging to full request and response traffic. Later calls return that same instance, so
 * changing the property afterwards has no effect.
 */
package app.evrerex.networking;

import app.evrerex.classes.MyUrlConnectionClient;

import retrofit.RestAdapter;

public class DarAPICall {

    static DarAPIInterface dpi;

    public static DarAPIInterface getCallingAPIInterface() {

        if (dpi == null) {

            dpi = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setClient(new MyUrlConnectionClient())
                    .setEndpoint(System.getProperty("evrerex.api.url", "https://shop.example/api"))
                    .build()
                    .create(DarAPIInterface.class);
        }

        return dpi;
    }
}
