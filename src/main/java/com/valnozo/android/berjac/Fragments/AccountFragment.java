/*
 * Shows the signed-in user's account screen, where they can change their e-mail and/or password or
 * log out. onCreateView binds the widgets. onViewCreated loads the user from ManagedDataBase,
 * fills the e-mail and password fields from default SharedPreferences and attaches one click
 * listener to both actions. An edit click runs checkEmailPassword, which stores the accepted
 * values in emailAccount and passwordAccount. EditAccountTask then sends them and, on a success
 * code, writes them back to preferences. A disconnect click runs LogoutTask, which clears local
 * data whatever the server answers. Clicks depend on onViewCreated having set user and
 * requestOkHttp first.
 */
package com.valnozo.android.berjac.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Activities.SplashActivity;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.ResponseCode;
import com.valnozo.android.berjac.Models.User;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.AlertDialogUtils;
import com.valnozo.android.berjac.Utils.ConnectionUtils;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import io.realm.RealmObject;

import java.io.IOException;

public class AccountFragment extends Fragment {

    private final String LOGTAG = getClass().getName();
    private RequestOkHttp requestOkHttp;
    private Gson gson;
    private ManagedDataBase managedDataBase;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private User user;
    private TextView txtNameAccount;
    private EditText edtxtEmail,edtxtEmailConfirm,edtxtPassword,edtxtPasswordConfirm;
    private Button btnEditAccount;
    private TextView txtDisconnect;

    /**
     * Values accepted by checkEmailPassword and waiting for the edit request to finish; an empty
     * string means that field is not being changed.
     */
    private String emailAccount,passwordAccount;

    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_account, container, false);

        txtNameAccount=(TextView) view.findViewById(R.id.txtNameAccount);
        edtxtEmail=(EditText) view.findViewById(R.id.edtxtEmail);
        edtxtEmailConfirm =(EditText) view.findViewById(R.id.edtxtEmailConfirm);
        edtxtPassword=(EditText) view.findViewById(R.id.edtxtPassword);
        edtxtPasswordConfirm=(EditText) view.findViewById(R.id.edtxtPasswordConfirm);
        btnEditAccount=(Button) view.findViewById(R.id.btnEditAccount);
        txtDisconnect=(TextView) view.findViewById(R.id.txtDisconnect);



        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((MainActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.title_account_view);

        requestOkHttp=new RequestOkHttp(getActivity());

        // Fields declared by RealmObject itself are skipped, so only a model's own fields are read
        // or written when parsing responses.
        gson=new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaringClass().equals(RealmObject.class);
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();

        managedDataBase=ManagedDataBase.getInstance(getActivity());

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = prefs.edit();

        // Both click paths read this user's id and CSRF token, so they rely on this lookup made
        // when the view is created.
        user=managedDataBase.getUser();

        txtNameAccount.setText(getString(R.string.fragment_account_name, user.getPrenom(), user.getNom(), user.getSociete()));

        // Cleared so that nothing from an earlier edit attempt is sent with the next request.
        emailAccount="";
        passwordAccount="";
        // Only the main fields are prefilled; the confirm fields start empty. For example, with
        // "a@b" prefilled and an empty confirmation, checkEmailPassword shows the e-mail toast and
        // returns false, so the user must retype both fields before sending.
        edtxtEmail.setText(prefs.getString("emailUser", ""));
        edtxtPassword.setText(prefs.getString("passUser", ""));

        SpannableString content = new SpannableString(getString(R.string.fragment_account_disconnect));
        // The underline covers the whole text, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtDisconnect.setText(content);

        txtDisconnect.setOnClickListener(onClick);
        btnEditAccount.setOnClickListener(onClick);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mon compte");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("Mon compte");
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * One listener serves both views and tells them apart by reference.
     */
    View.OnClickListener onClick =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == btnEditAccount){
                // Only the edit action is gated by connectivity. Logout goes ahead offline because
                // LogoutTask clears local data even if its request fails.
                if(ConnectionUtils.checkConnection(getActivity())){
                    if(checkEmailPassword()){
                        // Argument order must match params[0..3] in
                        // EditAccountTask.doInBackground: user id, e-mail, password, CSRF token.
                        new EditAccountTask().execute(user.getId_utilisateur(), emailAccount, passwordAccount, user.getCsrf_token());
                    }
                }
                else {
                    AlertDialogUtils.titleDialogMessage(getActivity(), getString(R.string.activity_splash_dialog_title),
                            getString(R.string.activity_splash_dialog_message), getString(R.string.activity_splash_dialog_button)).show();
                }
            }
            if(v == txtDisconnect){
                // Argument order must match params[0..2] in LogoutTask.doInBackground: user id,
                // Firebase instance token, CSRF token.
                new LogoutTask().execute(user.getId_utilisateur(), FirebaseInstanceId.getInstance().getToken(), user.getCsrf_token());
            }
        }
    };

    /**
     * Returns true only if at least one field pair is filled and matching and no filled pair is
     * mismatched. Traces: e-mail "x"/"x" with an empty password gives true and sends only the
     * e-mail. An empty e-mail with password "p"/"p" gives true. Both empty gives false with no
     * toast. A matching e-mail with a mismatched password gives false with the password toast.
     */
    private boolean checkEmailPassword() {
        boolean state=false;

        if(edtxtEmail.getText().length() > 0 && edtxtEmail.getText().toString().equals(edtxtEmailConfirm.getText().toString())){
            state=true;
            emailAccount = edtxtEmail.getText().toString();
        }
        else if(edtxtEmail.getText().length() > 0){
            Toast.makeText(getActivity(),getString(R.string.fragment_account_toast_emails),Toast.LENGTH_SHORT).show();
            state=false;
        }

        // An empty password field leaves the result of the e-mail check unchanged.
        if(edtxtPassword.getText().length() > 0  && edtxtPassword.getText().toString().equals(edtxtPasswordConfirm.getText().toString())){
            // A mismatched e-mail confirmation above keeps the request from being sent
            state = state || edtxtEmail.getText().length() == 0;
            passwordAccount = edtxtPassword.getText().toString();
        }
        else if(edtxtPassword.getText().length() > 0){
            Toast.makeText(getActivity(),getString(R.string.fragment_account_toast_passwords),Toast.LENGTH_SHORT).show();
            state=false;
        }

        return state;
    }

    /**
     * Sends the logout request off the UI thread, then always clears the session on the UI thread.
     */
    private class LogoutTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String result="";
            try {
                result = requestOkHttp.logout(params[0], params[1], params[2]);
            } catch (Throwable tr) {}
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            // The server reply is ignored; local data is cleared in every case.
            clearPrefs();
        }
    }

    /**
     * Hands ManagedDataBase an intent for SplashActivity together with the clear-all request; what
     * is done with that intent is decided inside clearAllData.
     */
    private void clearPrefs(){
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        managedDataBase.clearAllData(getActivity(),intent);
    }

    /**
     * Empties all four fields so the confirmation fields do not keep the values just sent.
     */
    private void clearEditTexts(){
        edtxtEmail.setText("");
        edtxtEmailConfirm.setText("");
        edtxtPassword.setText("");
        edtxtPasswordConfirm.setText("");
    }

    /**
     * Sends the account change off the UI thread and shows a progress dialog until the reply
     * arrives.
     */
    private class EditAccountTask extends AsyncTask<String, Void, String> {

        ProgressDialog dialog = null;

        @Override
        protected void onPreExecute() {
            // Created in onPreExecute because that runs on the UI thread before doInBackground;
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(getActivity());
            dialog.setTitle(getString(R.string.downloading_data));
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String s="";
            try {
                s=requestOkHttp.editAccount(params[0],params[1],params[2], params[3]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dialog.dismiss();

            // A null or empty reply means the request failed, so the connection-error dialog is
            // shown instead of parsing.
            if(result!=null && !result.equals("")){
                ResponseCode responseCode = gson.fromJson(result, ResponseCode.class);

                // Any code other than RES_CODE_OK shows the edit-error dialog and leaves the
                // fields and preferences untouched.
                if (responseCode.getCode_retour() == BerjacApplication.RES_CODE_OK){
                    // The fields are cleared first so that the refill below shows only the stored
                    // values.
                    clearEditTexts();

                    AlertDialogUtils.simpleDialogMessage(getActivity(),getString(R.string.fragment_account_dialog_edit_ok_message),getString(R.string.fragment_account_dialog_edit_ok_btn)).show();

                    // Only values that were part of this request are written back to preferences.
                    if(emailAccount!="") {
                        editor.putString("emailUser", emailAccount);
                        editor.commit();
                    }

                    if(passwordAccount!="") {
                        editor.putString("passUser", passwordAccount).commit();
                        editor.commit();
                    }

                    // The main fields are refilled from preferences, so they show the newly saved
                    // e-mail and password while the confirm fields stay empty.
                    edtxtEmail.setText(prefs.getString("emailUser", ""));
                    edtxtPassword.setText(prefs.getString("passUser", ""));

                    // Reset so the next edit starts from a clean state.
                    emailAccount="";
                    passwordAccount="";
                }
                else {
                    AlertDialogUtils.simpleDialogMessage(getActivity(),getString(R.string.fragment_account_dialog_edit_error_message),getString(R.string.fragment_account_dialog_edit_error_btn)).show();
                }
            }
            else{
                AlertDialogUtils.simpleDialogMessage(getActivity(), getString(R.string.activity_login_dialog_reset_error_message), getString(R.string.activity_login_dialog_reset_error_btn)).show();
            }


        }
    }
}
