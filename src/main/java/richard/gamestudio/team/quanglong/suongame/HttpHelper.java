/*
 * Sends one blocking HTTP request through the Apache client and returns the response body as a
 * string, or null when any exception is thrown. fetch is request without parameters. Each
 * successful call also stores the body in a static field shared by all instances.
 */
package richard.gamestudio.team.quanglong.suongame;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
    /**
     * Last body read by any instance; it keeps its old value when a request fails.
     */
    static String lastResponse = null;

    public String fetch(String url, int method) {
        return request(url, method, null);
    }

    // method 2 sends a POST, method 1 a GET with the params in the query string
    public String request(String url, int method, List params) {
        try {
            BasicHttpParams params2 = new BasicHttpParams();
            // Connect and read timeouts are both 60000 ms, so a stalled server can block the
            // calling thread that long.
            HttpConnectionParams.setConnectionTimeout(params2, 60000);
            HttpConnectionParams.setSoTimeout(params2, 60000);
            HttpClient httpClient = new DefaultHttpClient(params2);
            HttpResponse httpResponse = null;
            String paramString;
            if (method == 2) {
                HttpPost request = new HttpPost(url);
                if (params != null) {
                    request.setEntity(new UrlEncodedFormEntity(params));
                }
                httpResponse = httpClient.execute(request);
            } else if (method == 1) {
                if (params != null) {
                    // Example: params a=1 and b="x y" are form-encoded as "a=1&b=x+y", giving
                    // url?a=1&b=x+y.
                    paramString = URLEncodedUtils.format(params, "utf-8");
                    url = url + "?" + paramString;
                }
                httpResponse = httpClient.execute(new HttpGet(url));
            }
            // With a method other than 1 or 2 no request runs, so httpResponse is still null here
            // and the call ends in the catch, returning null.
            lastResponse = EntityUtils.toString(httpResponse.getEntity());
            return lastResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
