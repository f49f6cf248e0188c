/*
 * Wraps one OkHttpClient for the shop's JSON API. Each public method builds a body of the form
 * {"query": {...}}, adds a Basic Authorization header and runs the call synchronously. All methods
 * except login and resetAccount also send a CSRF token header. Cookies from responses are kept in
 * a PersistentCookieJar backed by SharedPreferences, so session cookies are resent with later
 * calls until logout clears the jar. Most methods return the response body on a 2xx status and
 * null otherwise, while getParameters returns the body either way. The calls block, so they must
 * run off Android's main thread, and network failures surface as IOException.
 */
package com.valnozo.android.berjac.Utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.Order;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestOkHttp {

    private final String LOGTAG = getClass().getName();

	private OkHttpClient client;
	private ManagedDataBase managedDataBase;
	private static final MediaType JSON = MediaType.parse("application/json;");
	private static RequestOkHttp requestOkHttp;
    /**
     * Kept as a field, and not only inside the client, so that logout can clear the stored
     * cookies.
     */
    private ClearableCookieJar cookieJar;

	public RequestOkHttp(Context context){
        // SharedPrefsCookiePersistor writes cookies to the context's SharedPreferences, so they
        // survive app restarts. SetCookieCache holds them in memory for lookups.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
		client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
				.build();
		managedDataBase = ManagedDataBase.getInstance(context);
	}
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards, so any context
	 * passed on a later call is ignored.
	 */
	public static RequestOkHttp getInstance(Context context){
		if (requestOkHttp == null)
			requestOkHttp = new RequestOkHttp(context);
		return requestOkHttp;
	}
	
	/**
	 * Writes the request body into an okio Buffer and reads it back as UTF-8 text. On IOException
	 * it returns the fixed text "did not work" instead of throwing.
	 */
	private static String bodyToString(final RequestBody request){
	    try {
	        final Buffer buffer = new Buffer();
	        request.writeTo(buffer);
	        return buffer.readUtf8();
	    } catch (final IOException e) {
	        return "did not work";
	    }
	}

    /**
     * The id is parsed with Integer.parseInt, which throws NumberFormatException for non-numeric
     * input. That exception is not a JSONException, so it escapes the catch and leaves the method.
     */
    public String login(String id_client, String password) throws IOException {

        //preparing JSONObject of parameters
        JSONObject params= new JSONObject();
        try {
            params.put("identifiant_client",Integer.parseInt(id_client));
            params.put("mot_de_passe",password);
            // If getToken() is still null, JSONObject.put with a null value removes the key, so
            // token_push is simply left out of the body.
            params.put("token_push", FirebaseInstanceId.getInstance().getToken());
            params.put("os_type", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Nests the parameters under "query", for example
        // {"query":{"identifiant_client":42,"mot_de_passe":"…","token_push":"…","os_type":"android"}}.
        JSONObject objectBody = new JSONObject();
        try {
            objectBody.put("query", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creating request body
        RequestBody body = RequestBody.create(JSON, objectBody.toString());

        //creating Authorization basic
        String credentials =  "API_USER:API_PASSWORD";
        // NO_WRAP keeps the Base64 text on one line. A trailing newline from the default flags
        // would make the header value invalid.
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(),
                Base64.NO_WRAP);

        //creating request
        Request request = new Request.Builder()
                .header("Authorization", auth)
                .header("Content-Type","application/json")
                .url("https://www.shop.example/api/session/login.json")
                .post(body)
                .build();

            // execute() blocks until the response arrives. An IOException from the network is not
            // caught here and propagates to the caller.
            Response response = client.newCall(request).execute();
            // string() reads the whole body and closes it, and it runs before the status check so
            // that the body is consumed on both branches.
            String jsonResponse = response.body().string();
            if (response.isSuccessful()){
                Log.i(LOGTAG, jsonResponse);
                return jsonResponse;
            }else {
                Log.i(LOGTAG, jsonResponse);
                return null;
            }
    }

    /**
     * Unlike login, this catch takes any Exception. A non-numeric id is therefore only logged, and
     * the request goes out as {"query":{}}.
     */
    public String getParameters(String id_client, String csrfToken) throws IOException {

        JSONObject params = new JSONObject();

        try {
            params.put("identifiant_client",Integer.parseInt(id_client));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject objectBody = new JSONObject();

        try {
            objectBody.put("query", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creating request body
        RequestBody body = RequestBody.create(JSON, objectBody.toString());

        String credentials =  "API_USER:API_PASSWORD";
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(),
                Base64.NO_WRAP);

        // The last_updated query value is the current time in seconds from
        // DateUtils.getCurrentTime(), so it differs on every call.
        Request request = new Request.Builder()
                .header("X-CSRF-Token", csrfToken)
                .header("Authorization", auth)
                .header("Content-Type", "application/json")
                .post(body)
                .url("https://www.shop.example/api/parametres.json?last_updated=" + DateUtils.getCurrentTime())
                .build();

            Response response = client.newCall(request).execute();
            String jsonResponse = response.body().string();

            if (response.isSuccessful())
                Log.i(LOGTAG, "PARAMETERS" + jsonResponse);
            else
                Log.i(LOGTAG, jsonResponse);

        // The body is returned even for a non-2xx status, so the caller has to tell an error
        // payload from a success.
        return jsonResponse;
    }


    /**
     * The user id is sent as a string here and is not parsed to an int as in login.
     */
    public String logout(String idClient, String tokenPush, String csrfToken)
            throws IOException {

        //preparing JSONObject of parameters
        JSONObject params= new JSONObject();
        try {
            params.put("id_utilisateur",idClient);
            params.put("token_push", tokenPush);
            params.put("os_type", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectBody = new JSONObject();
        try {
            objectBody.put("query", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creating request body
        RequestBody body = RequestBody.create(JSON, objectBody.toString());

        // Creating Authorization Basic
        String credentials =  "API_USER:API_PASSWORD";
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(),
                Base64.NO_WRAP);

        Request request = new Request.Builder()
                .header("X-CSRF-Token", csrfToken)
                .header("Authorization", auth)
                .header("Content-Type", "application/json")
                .post(body)
                .url("https://www.shop.example/api/session/logout.json")
                .build();

        Response response = client.newCall(request).execute();
        String jsonResponse = response.body().string();

        // The cookie jar is cleared after the body is read but before the status is checked, so
        // cookies are dropped even when the server rejects the logout. If execute() throws, this
        // line is never reached and the cookies stay.
        cookieJar.clear();
        if (response.isSuccessful()){
            Log.i(LOGTAG, jsonResponse);
            return jsonResponse;
        }else {
            Log.i(LOGTAG, jsonResponse);
            return null;
        }
    }

    /**
     * The id goes only into the URL path through %1$s (for example "102" gives the compte/102.json
     * path), and the body carries just the email and the password. The request is sent as PUT.
     */
    public String editAccount(String idClient, String email, String password, String csrfToken) throws IOException {
        //preparing JSONObject of parameters

        JSONObject params= new JSONObject();
        try {

            params.put("email", email);
            params.put("mot_de_passe",password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectBody = new JSONObject();
        try {
            objectBody.put("query", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creating request body
        RequestBody body = RequestBody.create(JSON, objectBody.toString());

        // Creating Authorization Basic
        String credentials =  "API_USER:API_PASSWORD";
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(),
                Base64.NO_WRAP);

        Request request = new Request.Builder()
                .header("X-CSRF-Token", csrfToken)
                .header("Authorization", auth)
                .header("Content-Type", "application/json")
                .put(body)
                .url(String.format("https://www.shop.example/api/compte/%1$s.json", idClient))
                .build();

        Response response = client.newCall(request).execute();
        String jsonResponse = response.body().string();

        if (response.isSuccessful()){
            Log.i(LOGTAG, jsonResponse);
            return jsonResponse;
        }else {
            Log.i(LOGTAG, jsonResponse);
            return null;
        }
    }

    public String sendOrder(Order order, JSONArray jsonArray, String csrfToken) throws IOException {
        //{"produits":["ID_PRODUIT2","ID_PRODUIT2"],"remarques_client_commande":null,
        // "date_livraison":"2015-08-11","id_mode_livraison":"1","id_utilisateur":102}

        //preparing JSONObject of parameters
        JSONObject params = new JSONObject();

        try {
            // Integer.parseInt throws NumberFormatException for a non-numeric user id, and that
            // exception escapes the JSONException catch.
            params.put("id_utilisateur", Integer.parseInt(order.getId_utilisateur()));
            params.put("produits", jsonArray);
            // A null remarks value makes put remove the key, so the body leaves it out rather than
            // sending null.
            params.put("remarques_client_commande", order.getRemarques_client_commande());
            params.put("date_livraison", order.getDate_livraison());
            params.put("id_mode_livraison", order.getId_mode_livraison());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectBody = new JSONObject();
        try {
            objectBody.put("query", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creating request body
        RequestBody body = RequestBody.create(JSON, objectBody.toString());


        // Creating Authorization Basic
        String credentials =  "API_USER:API_PASSWORD";
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(),
                Base64.NO_WRAP);

        Request request = new Request.Builder()
                .header("x-csrf-token", csrfToken)
                .header("Authorization", auth)
                .header("Content-Type", "application/json")
                .post(body)
                .url("https://www.shop.example/api/commande.json")
                .build();

        // Returns the body only on a 2xx status. Unlike the other methods, nothing is logged on
        // either branch.
        Response response = client.newCall(request).execute();
        String jsonResponse = response.body().string();
        if (response.isSuccessful()){
            return jsonResponse;
        }else {
            return null;
        }
    }

    /**
     * Sends only the email. It uses no CSRF header, so it can be called without a session.
     */
    public String resetAccount(String email) throws IOException {
        //preparing JSONObject of parameters

        JSONObject params= new JSONObject();
        try {

            params.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject objectBody = new JSONObject();
        try {
            objectBody.put("query", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //creating request body
        RequestBody body = RequestBody.create(JSON, objectBody.toString());

        // Creating Authorization Basic
        String credentials =  "API_USER:API_PASSWORD";
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(),
                Base64.NO_WRAP);

        Request request = new Request.Builder()
                .header("Authorization", auth)
                .header("Content-Type", "application/json")
                .post(body)
                .url("https://www.shop.example/api/compte/reset_password.json")
                .build();

        Response response = client.newCall(request).execute();
        String jsonResponse = response.body().string();

        if (response.isSuccessful()){
            Log.i(LOGTAG, jsonResponse);
            return jsonResponse;
        }else {
            Log.i(LOGTAG, jsonResponse);
            return null;
        }
    }

}
