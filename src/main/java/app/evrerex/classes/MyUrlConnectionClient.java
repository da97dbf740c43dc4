package app.evrerex.classes;

import retrofit.client.UrlConnectionClient;

/**
 * The app's Retrofit client: HttpURLConnection, with Retrofit's own time-outs.
 */
public class MyUrlConnectionClient extends UrlConnectionClient {
}
