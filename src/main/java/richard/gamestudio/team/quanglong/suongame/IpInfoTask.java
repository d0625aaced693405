/*
 * Looks up the device's public IP details from a JSON endpoint in the background and stores a
 * region code in preferences. onPreExecute creates the HttpHelper on the main thread,
 * doInBackground calls fetchInfo to fetch and parse, and handleResult runs afterwards with nothing
 * to do.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import richard.gamestudio.engine.PreferenceStore;

public class IpInfoTask extends AsyncTask<Void, Void, Void> {
    private HttpHelper httpHelper = null;
    private Context context;
    /**
     * The bigfun.ipinfo system property can replace the endpoint; otherwise the default URL is
     * used.
     */
    private final String url = System.getProperty("bigfun.ipinfo", "http://ipinfo.io/json");
    private int region = 0;

    public IpInfoTask(Context context) {
        this.context = context;
    }

    protected Void fetchInfo(Void... params) {
        String response = httpHelper.fetch(url, 1);
        try {
            // A null response leaves the stored region unchanged.
            if (response != null) {
                JSONObject jsonInfo = new JSONObject(response);
                // Every key read here is required: getString throws JSONException on a missing
                // one, which lands in the catch before the region is stored.
                String ip = jsonInfo.getString("ip");
                String hostname = jsonInfo.getString("hostname");
                String city = jsonInfo.getString("city");
                String region = jsonInfo.getString("region");
                String country = jsonInfo.getString("country");
                String loc = jsonInfo.getString("loc");
                String org = jsonInfo.getString("org");
                // 1 for Vietnam, 2 for any other country
                if(country.equalsIgnoreCase("vn")||country.equalsIgnoreCase("vietnam")){
                    this.region = 1;
                }else {
                    this.region = 2;
                }
                // Stored under the key "golbal"; readers must use that exact spelling.
                PreferenceStore.putInt(context, "golbal", this.region);
            }
        } catch (Exception ex) {

        }
        return null;
    }

    protected void handleResult(Void result) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return fetchInfo(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        httpHelper = new HttpHelper();
    }
}
