package app.evrerex;

import static org.junit.Assert.assertArrayEquals;

import app.evrerex.networking.DealatCityDownloadAPIInterface;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Retrofit;

public class FileDownloadTest {

    @Test
    public void streamsAFileFromItsUrl() throws Exception {
        byte[] file = "catalogue, page 1".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/catalogue.pdf", exchange -> {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            DealatCityDownloadAPIInterface api = new Retrofit.Builder().baseUrl(base).build()
                    .create(DealatCityDownloadAPIInterface.class);
            ResponseBody body = api.downloadFileWithDynamicUrlSync(null, null, base + "files/catalogue.pdf").execute().body();
            try (InputStream in = body.byteStream()) {
                assertArrayEquals(file, in.readAllBytes());
            }
        } finally {
            server.stop(0);
        }
    }
}
