package http;

import static util.StringDecoder.decode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import logging.AppLogger;

public class HttpRequest {
    public final static String requestMethod = decode("Iygk");
    public final String baseUrl;
    public final Map<String,String> headers;
    public final Map<String,String> queryParams;
    public HttpRequest(final String baseUrl,Map<String,String> queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams=queryParams;
        this.headers= new HashMap<>();
    }
    public final String encodeParams(Map<String,String> params) {
        StringBuilder sb = new StringBuilder();
        boolean firstParam = true;
        for (Map.Entry<String, String> param : params.entrySet()) {
            String separator = firstParam ? "" : decode("Qg==");

            sb.append(separator)
                    .append(param.getKey())
                    .append(decode("WQ=="))
                    .append(param.getValue() != null? param.getValue():"");

            firstParam = false;
        }
        return sb.toString();
    }

    public final String buildUrl(String url,Map<String,String> params) {
        String encodedParams = encodeParams(params);
        if (encodedParams.isEmpty()) return url;
        return url.contains(decode("Ww==")) ? (url.endsWith(decode("Qg==")) ? url + encodedParams: url + decode("Qg==") + encodedParams) : url + decode("Ww==") + encodedParams;
    }

    public  HttpResponse execute() throws IOException {
        HttpsURLConnection urlConnection = null;
        InputStream stream = null;
        String responseStr = null;
        int responseCode = -1;

        try {
            String url = buildUrl(baseUrl,queryParams);
            AppLogger.getLogger().debug(decode("IygkUToCGBoUEANEOCI9Ukc=")+url);

            URL sourceUrl = new URL(url);
            urlConnection = (HttpsURLConnection) sourceUrl.openConnection();
            urlConnection.setReadTimeout(10000 );
            urlConnection.setConnectTimeout(10000 );
            urlConnection.setRequestMethod(HttpRequest.requestMethod);
            for(Map.Entry<String, String> h: headers.entrySet()) {
                urlConnection.addRequestProperty(h.getKey(),h.getValue());
            }
            urlConnection.connect();
            responseCode = urlConnection.getResponseCode();
            stream = responseCode >= 400 ? urlConnection.getErrorStream() : urlConnection.getInputStream();
            responseStr = stream != null ? readStream(stream) : null;
        }finally {
            if(stream != null) {
                stream.close();
            }
            if(urlConnection != null)
                urlConnection.disconnect();

        }
        return new HttpResponse(responseCode,responseStr);
    }

    public HttpRequest addHeader(String key , String value) {
        headers.put(key,value);
        return this;
    }

    public final String readStream(InputStream in) throws IOException {

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, decode("MTk2XFA=")));
        char[] charArr = new char[8192];
        StringBuilder result = new StringBuilder();
        int numCharsRead;
        while ((numCharsRead = bufferedReader.read(charArr)) != -1) {
            result.append(charArr, 0, numCharsRead);
        }

        return result.toString();
    }
}
