/*
 * Signs a user in with an identity and password, then fetches the account's parameters and passes
 * them to the local database before the main screen. onClick checks that both fields are filled
 * and that a connection exists, then starts LoginTask. LoginTask parses the response with a Gson
 * that skips fields declared on RealmObject, saves it through ManagedDataBase and
 * SharedPreferences, and chains into GetParametersTask with the user id and CSRF token. The login
 * button stays disabled and the progress dialog stays up across both tasks until a failure branch
 * or the parameters response resets them. A separate dialog sends password reset requests through
 * ResetPasswordTask.
 */
package com.valnozo.android.berjac.Activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.ResponseCode;
import com.valnozo.android.berjac.Models.User;
import com.valnozo.android.berjac.Models.WSResponse;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.AlertDialogUtils;
import com.valnozo.android.berjac.Utils.ConnectionUtils;
import com.valnozo.android.berjac.Utils.IntentsUtils;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import io.realm.RealmObject;

public class LoginActivity extends AppCompatActivity{

    /**
     * Used only by ResetPasswordTask's log line; the other tasks log under fixed tags.
     */
    private final String LOGTAG = getClass().getName();

    private Button btnLogin;
    private EditText edtxtIdentity;
    private EditText edtxtPassword;

    private Gson gson;
    private SharedPreferences prefs;
    /**
     * One Editor is taken in onCreate and reused by LoginTask; its changes are written only when
     * commit is called there.
     */
    private SharedPreferences.Editor editor;
    private ManagedDataBase managedDataBase;
    private RequestOkHttp requestOkHttp;

    /**
     * Created in init and shown by LoginTask.onPreExecute; it stays visible through
     * GetParametersTask and is dismissed by whichever branch ends the chain.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        // The same RequestOkHttp instance serves all three tasks, and each task calls it from its
        // background thread.
        requestOkHttp = RequestOkHttp.getInstance(this);

        managedDataBase = ManagedDataBase.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        // Must run after setContentView, because init looks up views in the inflated layout.
        init();

        // Records a screen view named "Connexion" with the application's tracker each time the
        // activity is created.
        Tracker t = ((BerjacApplication) getApplication()).getTracker();
        t.setScreenName("Connexion");
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void init() {
        progressDialog = new ProgressDialog(this);

        edtxtIdentity = (EditText) findViewById(R.id.edtxtIdentity);
        edtxtPassword = (EditText) findViewById(R.id.edtxtPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);

        // Skips only fields whose declaring class is RealmObject itself, so Realm's base-class
        // fields are neither read nor written, while fields declared in the model subclasses are
        // still mapped. shouldSkipClass returns false, so no type is excluded.
        gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
               return (f.getDeclaringClass() == RealmObject.class);
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
               return false;
            }
         }).create();
    }

    /**
     * Dispatches by view id; ids not listed below do nothing.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btnLogin:
                // Disabled before validation so repeated taps cannot start a second request; each
                // branch that does not start LoginTask enables it again.
                btnLogin.setEnabled(false);
                if(checkIdentities()) {
                    if(ConnectionUtils.checkConnection(this)) {
                        // Identity at index 0 and password at index 1, the order LoginTask passes
                        // to requestOkHttp.login.
                        String[] params = {edtxtIdentity.getText().toString(), edtxtPassword.getText().toString()};
                        new LoginTask().execute(params);
                    }else {
                        AlertDialogUtils.titleDialogMessage(LoginActivity.this,
                                getString(R.string.activity_login_dialog_connection_title),
                                getString(R.string.activity_login_dialog_connection_message),
                                getString(R.string.activity_login_dialog_connection_button)).show();

                        btnLogin.setEnabled(true);
                    }
                }else{
                    AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                            getString(R.string.activity_login_dialog_identity_message),
                            getString(R.string.activity_login_dialog_identity_button)).show();
                    btnLogin.setEnabled(true);
                }
                break;

            case R.id.txtPasswordForget:
                // Connectivity is checked when the dialog opens, not when the reset request is
                // later sent.
                if(ConnectionUtils.checkConnection(this)) {
                    showPasswordForget();
                }else{
                    AlertDialogUtils.titleDialogMessage(LoginActivity.this,
                            getString(R.string.activity_login_dialog_connection_title),
                            getString(R.string.activity_login_dialog_connection_message),
                            getString(R.string.activity_login_dialog_connection_button)).show();
                }
                break;
            case R.id.layoutContactPhone:
                IntentsUtils.intentCall(this, BerjacApplication.BERJAC_PHONE);
                break;
            case R.id.layoutContactEmail:
                IntentsUtils.intentEmail(this,"contact@store.example");
                break;
        }
    }

    /**
     * Builds a dialog from dialog_forget with one email field; its positive button starts
     * ResetPasswordTask with that text.
     */
    private void showPasswordForget() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LoginActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_forget , null);
        dialogBuilder.setView(dialogView);

        final EditText edt = (EditText) dialogView.findViewById(R.id.edtxtEmail);

        dialogBuilder.setTitle(getString(R.string.activity_login_dialog_forget_title));
        dialogBuilder.setPositiveButton(getString(R.string.activity_login_dialog_forget_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Empty input sends no request.
                if(edt.getText().length() > 0){
                    new ResetPasswordTask().execute(edt.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialogBuilder.show();

    }

    /**
     * True only when both fields hold at least one character; whitespace alone counts as filled.
     */
    private boolean checkIdentities(){
       return (edtxtIdentity.getText().length() > 0 && edtxtPassword.getText().length() > 0);
    }

    /**
     * Runs the login request off the UI thread and, on success, stores the session and starts
     * GetParametersTask.
     */
    class LoginTask extends AsyncTask<String,Void,String>{

        @Override
        protected void onPreExecute() {
            btnLogin.setEnabled(false);
            progressDialog.setTitle(getString(R.string.downloading_data));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Any Throwable from the request leaves the empty string, so a failed call reaches
            // onPostExecute as a value rather than as an exception.
            String result = "";
            try {
                result = requestOkHttp.login(params[0], params[1]);
            } catch (Throwable t) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.d("test","Result received");
            try{
                // Three outcomes: a response whose code_retour equals CODE_OK continues the chain;
                // any other code shows the login error; an empty result shows the retry-later
                // dialog. A parse failure or a null code_retour throws and lands in the catch,
                // which also shows the login error.
                if(((s != null) & (s != ""))){
                    User user = gson.fromJson(s,User.class);
                    if(user.getCode_retour().equals(BerjacApplication.CODE_OK)){
                        managedDataBase.savedUser(user);
                        // Keys written: isLogin, idUser, emailUser and passUser. The password
                        // comes from the input field, not from the response, and commit writes
                        // synchronously before the next task starts.
                        editor.putBoolean("isLogin",true);
                        editor.putString("idUser",user.getId_utilisateur());
                        editor.putString("emailUser",user.getEmail());
                        editor.putString("passUser",edtxtPassword.getText().toString());
                        editor.commit();
                        // User id first and CSRF token second, the order GetParametersTask passes
                        // to getParameters.
                        String[] params = {user.getId_utilisateur(),user.getCsrf_token()};
                        // The button and progress dialog are left as they are here;
                        // GetParametersTask resets them.
                        new GetParametersTask().execute(params);

                    }else{
                        btnLogin.setEnabled(true);
                        progressDialog.dismiss();
                        AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                                getString(R.string.activity_login_dialog_login_error_message),
                                getString(R.string.activity_login_dialog_login_error_button)).show();
                    }
                }else{
                    btnLogin.setEnabled(true);
                    progressDialog.dismiss();
                    AlertDialogUtils.titleDialogMessage(LoginActivity.this,
                            getString(R.string.activity_login_dialog_back_again_title),
                            getString(R.string.activity_login_dialog_back_again_message),
                            getString(R.string.activity_login_dialog_back_again_btn)).show();
                }
            }catch(Exception e){
                btnLogin.setEnabled(true);
                progressDialog.dismiss();
                AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                        getString(R.string.activity_login_dialog_login_error_message),
                        getString(R.string.activity_login_dialog_login_error_button)).show();
            }
        }
    }

    /**
     * Sends a reset request for the given email; it shows no progress dialog and does not touch
     * the login button.
     */
    class ResetPasswordTask extends AsyncTask<String,Void,String>{
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                result = requestOkHttp.resetAccount(params[0]);
            } catch (Throwable t) {
            }
            return result;
        }


        @Override
        protected void onPostExecute(String s) {
            Log.i(LOGTAG ,s);
            // RES_CODE_OK shows the confirmation, any other code shows the unknown-email message,
            // and an empty result shows the generic reset error.
            if(s != null && !s.equals("")){
                ResponseCode responseCode = gson.fromJson(s,ResponseCode.class);
                if(responseCode.getCode_retour() == BerjacApplication.RES_CODE_OK){
                    AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                            getString(R.string.activity_login_dialog_reset_ok_message),
                            getString(R.string.activity_login_dialog_reset_ok_btn)).show();
                }else{
                    AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                            getString(R.string.activity_login_dialog_reset_no_email_message),
                            getString(R.string.activity_login_dialog_reset_ok_btn)).show();

                }
            }else{
                AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                        getString(R.string.activity_login_dialog_reset_error_message),
                        getString(R.string.activity_login_dialog_reset_ok_btn)).show();
            }
        }
    }

    /**
     * Fetches the account's parameters with the id and token from LoginTask and hands them to the
     * database layer.
     */
    class GetParametersTask extends AsyncTask<String,Void,String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                result = requestOkHttp.getParameters(params[0], params[1]);
            } catch (Throwable t) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Reset before the result is examined, so both the success path and the failure path
            // leave the screen usable.
            btnLogin.setEnabled(true);
            progressDialog.dismiss();
            if (result != null && !result.equals("")) {
                log(result);
                // Passes the parsed response and an Intent for MainActivity to savedDataServer;
                // this activity does not start MainActivity itself.
                WSResponse ws = gson.fromJson(result, WSResponse.class);
                Intent intentMain = new Intent(LoginActivity.this, MainActivity.class);
                managedDataBase.savedDataServer(ws, LoginActivity.this, intentMain);
            } else {
                AlertDialogUtils.simpleDialogMessage(LoginActivity.this,
                        getString(R.string.activity_login_dialog_error_parameters_message),
                        getString(R.string.activity_login_dialog_error_parameters_btn)).show();
            }
        }

        // Logs the message line by line, splitting lines longer than the logcat limit
        public void log(String veryLongString) {
            // Each logged chunk holds at most 1000 characters.
            int maxLogSize = 1000;
            int length = veryLongString.length();
            // Example "ab\ncd": newline is 2, so "ab" is logged and i becomes 2; the loop's i++
            // skips the newline, and then newline is -1, so it becomes length 5 and "cd" is
            // logged.
            for(int i = 0; i < length; i++) {
                int newline = veryLongString.indexOf('\n', i);
                if (newline == -1) {
                    newline = length;
                }
                do {
                    // Example: a 2500-character line is logged as [0,1000), [1000,2000) and
                    // [2000,2500). An empty line between two newlines is logged as an empty entry.
                    int end = Math.min(newline, i + maxLogSize);
                    Log.d("OkHttp", veryLongString.substring(i, end));
                    i = end;
                } while (i < newline);
            }
        }
    }

}
