/*
 * Starts the app, routing a user who has never logged in to LoginActivity and, for a logged-in
 * user, refreshing the session before opening MainActivity. When a connection is available, three
 * AsyncTasks run one after another, each started from the previous one's onPostExecute: LogoutTask
 * ends the stored session, LoginTask logs in again with the credentials kept in SharedPreferences,
 * and GetParametersTask fetches the server parameters. The parameters are then either synchronized
 * into ManagedDataBase or skipped before MainActivity opens. Without a connection, a dialog leads
 * straight to MainActivity. Failures at each step end in an error dialog, and the splash screen
 * stays open.
 */
package com.valnozo.android.berjac.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Window;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.User;
import com.valnozo.android.berjac.Models.WSResponse;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.AlertDialogUtils;
import com.valnozo.android.berjac.Utils.ConnectionUtils;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import io.realm.RealmObject;

public class SplashActivity extends Activity{


    private final String LOGTAG = getClass().getName();
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private ManagedDataBase managedDataBase;
    private User user;
    private RequestOkHttp requestOkHttp;
    private Gson gson;
    private ProgressDialog progressDialog;
    /**
     * Carries only the "type" extra of the launching intent, which GetParametersTask attaches to
     * the MainActivity intent.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Recovery of references
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = prefs.edit();
        managedDataBase = ManagedDataBase.getInstance(this);
        requestOkHttp = RequestOkHttp.getInstance(this);
        // Gson copy used to parse the login response into User; the strategy below keeps the
        // fields that come from RealmObject out of the mapping.
        gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    // Returns true only for fields declared on RealmObject itself, so every field
                    // declared on User is still filled from the JSON.
                    @Override public boolean shouldSkipField(FieldAttributes f) {
                        // ignore inherited fields from RealmObject
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override public boolean shouldSkipClass(Class<?> clazz) {
                        // No class is excluded as a whole.
                        return false;
                    }
                })
                .create();
        progressDialog = new ProgressDialog(this);

        // Forward the "type" extra to MainActivity
        bundle = new Bundle();
        // When extras exist but contain no "type", an empty string is forwarded; with no extras
        // the bundle stays empty.
        if(getIntent().getExtras() != null)bundle.putString("type", getIntent().getExtras().getString("type", ""));

        // "isLogin" is written as true only by LoginTask below; if it is missing or false, the
        // login screen opens and finish() removes the splash from the back stack.
        if(!prefs.getBoolean("isLogin",false)){
            Intent intentLogin = new Intent(this, LoginActivity.class);
            startActivity(intentLogin);
            finish();
        }else{
            if(ConnectionUtils.checkConnection(getApplicationContext())) {
                user = managedDataBase.getUser();
                // The array order must match what LogoutTask reads: [0] user id, [1] Firebase
                // instance token, [2] stored CSRF token.
                new LogoutTask().execute(new String[]{user.getId_utilisateur(), FirebaseInstanceId.getInstance().getToken(), user.getCsrf_token()});
            }else{
                showAlertDialogNoConnection();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out; it opens MainActivity
     * without the forwarded bundle and without the login or parameter steps.
     */
    private void showAlertDialogNoConnection(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.activity_splash_dialog_title));
        dialog.setMessage(getString(R.string.activity_splash_dialog_message));
        dialog.setPositiveButton(getString(R.string.activity_splash_dialog_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intentMain = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intentMain);
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    private class LogoutTask extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... credentials) {
            String res="";
            try {
                // Any Throwable is swallowed and the result stays "".
                res=requestOkHttp.logout(credentials[0], credentials[1], credentials[2]);
            } catch (Throwable ex) {}
            return res;
        }

        @Override
        protected void onPostExecute(String res) {
            // The logout result is ignored, so the login runs whether or not the logout succeeded;
            // missing preferences become empty strings.
            String[] credentials = {prefs.getString("idUser", ""), prefs.getString("passUser", "")};
            new LoginTask().execute(credentials);
        }
    }

    // Asyntask for connect the user in WS
    class LoginTask extends AsyncTask<String,Void,String> {

        public LoginTask(){}

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... credentials) {
            String res="";
            try {
                // Any failure leaves res as "", which onPostExecute treats as no response.
                res=requestOkHttp.login(credentials[0], credentials[1]);
            } catch (Throwable ex) {}
            return res;


        }

        @Override
        protected void onPostExecute(String res) {
            Log.i(LOGTAG, "Login response received");
            // There are three outcomes: a parsed response with CODE_OK continues the chain, any
            // other code or a parse error shows the login error, and an empty response shows the
            // "back again" dialog.
            if(res!=null && !res.isEmpty()){
                try {
                    User user = gson.fromJson(res, User.class);
                    if(user.getCode_retour().equals(BerjacApplication.CODE_OK)){
                        managedDataBase.savedUser(user);
                        editor.putBoolean("isLogin", true);
                        editor.putString("idUser", user.getId_utilisateur());
                        editor.putString("emailUser",user.getEmail());
                        // commit() writes synchronously, so the login state is stored before the
                        // next request starts.
                        editor.commit();
                        // Uses the CSRF token from this login response, not the one held before
                        // the logout.
                        String[] credentials = {user.getId_utilisateur(), user.getCsrf_token()};
                        new GetParametersTask().execute(credentials);
                    }else{
                        progressDialog.dismiss();
                        AlertDialogUtils.simpleDialogMessage(SplashActivity.this, getString(R.string.activity_login_dialog_login_error_message), getString(R.string.activity_login_dialog_login_error_button)).show();
                    }
                } catch (Exception ex) {
                    progressDialog.dismiss();
                    AlertDialogUtils.simpleDialogMessage(SplashActivity.this, getString(R.string.activity_login_dialog_login_error_message), getString(R.string.activity_login_dialog_login_error_button)).show();
                }
            }else{
                progressDialog.dismiss();
                AlertDialogUtils.titleDialogMessage(SplashActivity.this, getString(R.string.activity_login_dialog_back_again_title), getString(R.string.activity_login_dialog_back_again_message), getString(R.string.activity_login_dialog_back_again_btn)).show();
            }
        }
    }

    // Asyntask for request the server parameters and synchronize the data if needed
    class GetParametersTask extends AsyncTask<String, Void, String> {

        public GetParametersTask() {}

        @Override
        protected String doInBackground(String... credentials) {
            String res = "";
            try {
                res = requestOkHttp.getParameters(credentials[0], credentials[1]);
            } catch (Throwable ex) {
            }
            return res;
        }

        @Override
        protected void onPostExecute(String res) {
            Log.i(LOGTAG, res);
            if(res!=null && !res.isEmpty()) {

                // parameters for request WSResponse
                Gson gsonWSR = new GsonBuilder()
                        .setExclusionStrategies(new ExclusionStrategy() {
                            @Override public boolean shouldSkipField(FieldAttributes f) {
                                // ignore inherited fields from RealmObject
                                return f.getDeclaringClass().equals(RealmObject.class);
                            }

                            @Override public boolean shouldSkipClass(Class<?> clazz) {
                                return false;
                            }
                        }).create();

                try {
                    WSResponse wsResponse = gsonWSR.fromJson(res, WSResponse.class);
                    Intent intentMain;
                    intentMain = new Intent(SplashActivity.this, MainActivity.class);
                    if(bundle != null) intentMain.putExtras(bundle);
                    // Verific if needed synchronized
                    if(managedDataBase.getWSResponse().isEmpty() || Integer.parseInt(wsResponse.getLast_updated()) > Integer.parseInt(managedDataBase.getWSResponse().get(0).getLast_updated())){
                        // We synchronize data
                        managedDataBase.savedDataServer(wsResponse, SplashActivity.this, intentMain);

                    }else{
                        startActivity(intentMain);
                        finish();
                    }
                } catch (Exception ex){
                    AlertDialogUtils.simpleDialogMessage(SplashActivity.this, getString(R.string.activity_login_dialog_reset_error_message), getString(R.string.activity_login_dialog_reset_error_btn)).show();
                }
            }else{
                AlertDialogUtils.simpleDialogMessage(SplashActivity.this, getString(R.string.activity_login_dialog_reset_error_message), getString(R.string.activity_login_dialog_reset_error_btn)).show();
            }
        }
    }
}
