/*
 * Declares a Retrofit 2 call that downloads from any URL given at call time. @Url overrides the
 * base URL, and @Streaming leaves the ResponseBody unbuffered, so the caller must read and close
 * it.
 */
package app.evrerex.networking;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DealatCityDownloadAPIInterface {

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Header("Authorization") String Auth_id,
                                                      @Header("Content-Type") String content_type,
                                                      @Url String fileUrl);
}
