/*
 * Shows the shopping cart, lets the user choose a delivery date, a delivery mode and a note, and
 * sends the order to the server. When the view is created, the products of the stored usual order
 * are saved as cart lines with quantity "0". The cart list, delivery-mode spinner and custom
 * toolbar are then built, and the draft note, mode position and date are restored from default
 * shared preferences, where onDestroyView writes them. The toolbar validate action shows a summary
 * dialog, whose confirm button runs SendOrderTask. The task turns the non-zero lines into JSON,
 * posts them with the user's CSRF token and, on success, clears the cart and reloads the fragment.
 */
package com.valnozo.android.berjac.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Adapters.CartAdapter;
import com.valnozo.android.berjac.Adapters.ValidatedAdapter;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.DeliveryMode;
import com.valnozo.android.berjac.Models.Order;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.ProductAdd;
import com.valnozo.android.berjac.Models.ResponseCode;
import com.valnozo.android.berjac.Models.WSResponse;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.AlertDialogUtils;
import com.valnozo.android.berjac.Utils.DatePickerFragment;
import com.valnozo.android.berjac.Utils.IntentsUtils;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import io.realm.RealmBaseAdapter;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCartFragment extends Fragment {

    /**
     * Runtime class name, used as the log tag for the JSON lines and the server reply in
     * SendOrderTask.
     */
    private final String LOGTAG = getClass().getName();

    private ManagedDataBase managedDataBase;
    private EditText edtxtComments;
    private Spinner spModeSend;
    private TextView txtDateSend;
    private TextView txtPdf;
    private ListView lvProductsCart;
    private DatePickerFragment datePickerFragment;
    /**
     * Link read from the database in init; the toolbar PDF button is hidden when it is null or
     * empty, and otherwise opens it.
     */
    private String stringPdf;
    private RequestOkHttp requestOkHttp;
    /**
     * Modes offered in the spinner; loaded in onViewCreated before init runs, because the spinner
     * adapter built in init reads it.
     */
    private RealmResults<DeliveryMode> deliveryModes;
    /**
     * Cart lines shown in the list, counted by the validate button and copied into each Order;
     * assigned in init, so it is null before init runs.
     */
    private RealmResults<ProductAdd> productAdds;
    /**
     * Draft store: onDestroyView writes the note, mode position and date under "notes", "posMode",
     * "calendar" and "calendarString", and init reads them back when the view is rebuilt.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_cart, container, false);

        txtDateSend = (TextView) view.findViewById(R.id.txtDateSend);
        spModeSend = (Spinner) view.findViewById(R.id.spinnerModeSend);
        edtxtComments = (EditText) view.findViewById(R.id.edtxtComments);
        lvProductsCart = (ListView) view.findViewById(R.id.lvProductsCart);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // One editor per view creation, shared by onDestroyView and by the success path of
        // SendOrderTask.
        editor = prefs.edit();

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        managedDataBase = ManagedDataBase.getInstance(getActivity());
        requestOkHttp = RequestOkHttp.getInstance(getActivity());

        // pour dire que mon fragment à un menu
        setHasOptionsMenu(true);

        deliveryModes = managedDataBase.getDeliveryModes();

        // Must run after managedDataBase and deliveryModes are set, since init reads both.
        init();

        /**
         * Google Analytics
         */
        Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("Ma Liste");
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void init() {

        // Inflated with no parent because it becomes the action bar's custom view, replacing the
        // one set by the previous screen.
        View viewToolbar = View.inflate(getActivity(), R.layout.title_cart_view, null);

        txtPdf = (TextView) viewToolbar.findViewById(R.id.txtPdf);

        stringPdf = managedDataBase.getPDF();

        // Null and the empty string both hide the PDF button.
        if (stringPdf == null || stringPdf.equals("")){
            txtPdf.setVisibility(View.GONE);
        }else{
            txtPdf.setVisibility(View.VISIBLE);
        }

        txtPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field when clicked, so it opens the link loaded by the latest init.
                showPdf(stringPdf);
            }
        });

        // Validate action: an empty cart shows a toast instead of the summary dialog.
        TextView txtValider = (TextView) viewToolbar.findViewById(R.id.txtValider);

        txtValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // productAdds is live Realm results, so this count reflects the current cart and
                // not the state when init ran.
                if (productAdds.size() > 0){
                    if (checkQuantity()){
                        showDialogValidated();
                    }else{
                        Toast.makeText(getActivity(), getString(R.string.fragment_my_cart_order_fail_message), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getActivity(), getString(R.string.fragment_my_cart_cart_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });


        ((MainActivity)getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((MainActivity)getActivity()).getSupportActionBar().setCustomView(viewToolbar);

        // The default label is today's date. Calendar.MONTH is zero-based and DAY_OF_WEEK counts
        // Sunday as 1, and the helper instance turns both into names for the format string; for
        // example, DAY_OF_WEEK 3 and MONTH 2 are passed through with the day of month unchanged.
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        int dayWeek = c.get(Calendar.DAY_OF_WEEK);
        datePickerFragment = new DatePickerFragment();

        txtDateSend.setText(getString(R.string.fragment_cart_txt_send_date, datePickerFragment.getDayForInt(dayWeek), day, datePickerFragment.getMonthForInt(month)));

        txtDateSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A fresh picker instance is shown; the datePickerFragment field is used only for
                // its name lookups.
                DialogFragment pickerDate = new DatePickerFragment();
                pickerDate.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });

        // The true flag lets the adapter follow changes to the Realm results. The inflater used in
        // getView is the adapter's own field, since init has no inflater of its own.
        RealmBaseAdapter<DeliveryMode> adapter = new RealmBaseAdapter<DeliveryMode>(getActivity(), deliveryModes, true) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = inflater.inflate(R.layout.item_spinner_send, null);
                TextView textView = (TextView) view.findViewById(R.id.txtNameSend);
                // Reads the fragment's deliveryModes, the same results the adapter was built with,
                // so spinner positions match list positions.
                textView.setText(deliveryModes.get(position).getLibelle());
                return view;
            }
        };

        spModeSend.setAdapter(adapter);

        // The stored usual order is copied into the cart as zero-quantity lines before the cart is
        // read back, so its products appear in the list.
        RealmList<Product> commande = managedDataBase.getWSResponse().first().getCommande_habituelle();
        addProductsAdd(commande);
        productAdds = managedDataBase.getProductsAdd();
        CartAdapter cartAdapter = new CartAdapter(getActivity(), productAdds, true);
        lvProductsCart.setAdapter(cartAdapter);
        // Must run after setAdapter, because it measures the adapter's rows.
        setTotalHeightOfListView(lvProductsCart);

        if (!prefs.getString("notes", "").equals("")){
            edtxtComments.setText(prefs.getString("notes", ""));
        }

        // -1 marks that no position was saved; a saved position is restored as is.
        if (prefs.getInt("posMode", -1) != -1){
            spModeSend.setSelection(prefs.getInt("posMode", -1));
        }

        // The saved label is restored only when it is non-empty; otherwise the default label set
        // above stays.
        if (!prefs.getString("calendarString", "").equals("")){
            txtDateSend.setText(prefs.getString("calendarString", ""));
            // The tag holds the chosen delivery date in milliseconds, and pickOrder reads it.
            // With no date chosen, none was saved and pickOrder takes the current time.
            if (prefs.contains("calendar")) {
                txtDateSend.setTag(prefs.getLong("calendar", 0));
            }
        }
    }

    private void showDialogValidated() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View viewDialog = View.inflate(getActivity(), R.layout.dialog_valited, null);

        Button btnModifyCart = (Button) viewDialog.findViewById(R.id.btnModifyCart);
        Button btnValidateCart = (Button) viewDialog.findViewById(R.id.btnValidateCart);

        TextView txtSend = (TextView) viewDialog.findViewById(R.id.txtDateSend);
        // The summary copies the current label, selected mode and note from the views; it does not
        // re-read the preferences.
        txtSend.setText(txtDateSend.getText());

        TextView txtTypeSend = (TextView) viewDialog.findViewById(R.id.txtTypeSend);
        // getSelectedItem is cast to DeliveryMode, so the spinner must hold at least one mode at
        // this point.
        txtTypeSend.setText(((DeliveryMode)spModeSend.getSelectedItem()).getLibelle());

        EditText edtxt = (EditText) viewDialog.findViewById(R.id.edtxtComments);
        // The placeholder text appears only in the dialog; pickOrder reads edtxtComments, so an
        // empty note is sent as an empty string.
        if (edtxtComments.getText().length() <= 0) {
            edtxt.setText("Aucune demande supplémentaire");
        }else{
            edtxt.setText(edtxtComments.getText().toString());
        }

        ListView lvValidated = (ListView) viewDialog.findViewById(R.id.lvValidatedCart);
        lvValidated.setDividerHeight(0);
        // Lists the same cart results as the main list.
        ValidatedAdapter adapter = new ValidatedAdapter(getActivity(), productAdds, false);
        lvValidated.setAdapter(adapter);

        builder.setView(viewDialog);

        final Dialog dialog = builder.create();

        btnModifyCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnValidateCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This Order is passed to execute. onPreExecute builds its own with pickOrder from
                // the same views to produce the JSON lines.
                final Order order = pickOrder();
                new SendOrderTask().execute(order);
            }
        });

        // A transparent window lets the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    private boolean checkQuantity() {

        for (int i = 0; i < productAdds.size(); i++) {
            if (productAdds.get(i).getQuantite_demandee().equals("0")){
            }
        }

        return true;
    }

    /**
     * Measures every row with unspecified specs and sets the list height to their sum plus fixed
     * padding, so the list shows all rows at once. getView runs once per row, so the cost grows
     * with the cart size.
     */
    public static void setTotalHeightOfListView(ListView listView) {

        ListAdapter mAdapter = listView.getAdapter();

        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);

            mView.measure(

                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));



            totalHeight += mView.getMeasuredHeight();

        }



        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Adds 50 px overall, one divider between each pair of rows and 30 px per row. For
        // example, three rows of 100 px with a 2 px divider give 300 + 50 + 4 + 90 = 444 px.
        params.height = totalHeight + 50 + (listView.getDividerHeight() * (mAdapter.getCount() - 1)) + (mAdapter.getCount() * 30);

        listView.setLayoutParams(params);

        listView.requestLayout();

    }

    private Order pickOrder() {

        String comment = edtxtComments.getText().toString();
        Long times;
        if (txtDateSend.getTag() != null){
            // The tag holds milliseconds and the order takes seconds, so 90500 ms becomes 90;
            // without a tag, the current time is used.
            times = (Long) txtDateSend.getTag()/1000;
        }else{
            times = System.currentTimeMillis()/1000;
        }
        // The mode id is stored as a string and parsed to an int. The selected position indexes
        // the spinner adapter, which wraps deliveryModes.
        int id_delivery = Integer.parseInt(((DeliveryMode) spModeSend.getAdapter().getItem(spModeSend.getSelectedItemPosition())).getId_mode());

        // Copies the live results into a standalone list, which the Order then holds as its
        // products.
        RealmList<ProductAdd> products = new RealmList<ProductAdd>();
        for (int i = 0; i < productAdds.size(); i++) {
            products.add(productAdds.get(i));
        }

        Order order = new Order();
        order.setId_utilisateur(managedDataBase.getUser().getId_utilisateur());
        order.setProduits(products);
        order.setRemarques_client_commande(comment);
        order.setDate_livraison(times);
        order.setId_mode_livraison(id_delivery);

        return  order;
    }

    private void showPdf(String stringPdf) {

        /**
         * Google Analytics
         */
        Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("PDF cours marée");
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // Logs the screen first, then hands the link to IntentsUtils.intentWeb to open.
        IntentsUtils.intentWeb(getActivity(), stringPdf);
    }


    /**
     * onPreExecute runs on the UI thread and shows a progress dialog, reads the token and builds
     * the JSON lines. doInBackground posts them. onPostExecute runs back on the UI thread, parses
     * the reply and either resets the cart or reports an error.
     */
    public class SendOrderTask extends AsyncTask<Order, Void, String> {

        ProgressDialog progressDialog;
        Order order;
        /**
         * Built on the UI thread in onPreExecute and read in doInBackground.
         */
        JSONArray jsonProducts;
        String csrfToken;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle(getString(R.string.downloading_data));
            progressDialog.show();

            // Read before the background step, so the request itself needs no database access.
            csrfToken = managedDataBase.getUser().getCsrf_token();
            order = pickOrder();

            jsonProducts = new JSONArray();
            for (int i = 0; i < order.getProduits().size(); i++) {
                final ProductAdd productAdd = order.getProduits().get(i);
                try {
                    JSONObject jPro = new JSONObject();
                    // Lines still at quantity "0", the value new cart lines start with, are left
                    // out of the JSON.
                    if (!productAdd.getQuantite_demandee().equals("0")){
                        // The code and price are sent as numbers rather than as the stored
                        // strings.
                        jPro.put("code_produit", Integer.parseInt(productAdd.getCode_produit()));
                        jPro.put("libelle_produit", productAdd.getLibelle_produit());
                        jPro.put("informations_complementaires", productAdd.getInformations_complementaires());
                        jPro.put("colisage", productAdd.getColisage());
                        jPro.put("prix_produit", Float.parseFloat(productAdd.getPrix()));
                        jPro.put("unite_facturation", productAdd.getUnite_facturation());
                        jPro.put("unite_commande", productAdd.getUnite_commande());
                        if (productAdd.getQuantite_demandee() == null) {
                            jPro.put("quantite_demandee", 0);
                        } else {
                            jPro.put("quantite_demandee", Integer.parseInt(productAdd.getQuantite_demandee()));
                        }
                        jPro.put("remarque_client_produit", productAdd.getRemarque_client_produit());
                        jsonProducts.put(jPro);
                    }
                } catch (JSONException e) {
                    // A line that fails to build is logged and skipped, and the remaining lines
                    // are still sent.
                    e.printStackTrace();
                }
            }

            Log.i(LOGTAG, jsonProducts.toString());
        }

        @Override
        protected String doInBackground(Order... param) {

            // The Order passed to execute replaces the one built in onPreExecute. Only jsonProducts
            // carries the product lines built there.
            order = param[0];
            String result = "";

            try {
                // Any failure, including network errors, leaves result as the empty string.
                result = requestOkHttp.sendOrder(order, jsonProducts, csrfToken);
            } catch (Throwable e) {}

            return result;
        }

        @Override
        protected void onPostExecute(String json) {
            Log.i(LOGTAG, json);
            progressDialog.dismiss();

            Gson gson = new Gson();

            try{
                // Gson returns null for an empty reply, so a failed request ends in the catch
                // below with the error dialog, as unparsable JSON does.
                ResponseCode responseCode = gson.fromJson(json, ResponseCode.class);
                // Only RES_CODE_OK counts as success; any other code shows a retry toast and keeps
                // the cart.
                if (responseCode.getCode_retour() == BerjacApplication.RES_CODE_OK){
                    AlertDialogUtils.titleDialogMessage(getActivity(), getString(R.string.fragment_my_cart_order_ok_title), getString(R.string.fragment_my_cart_order_ok_message), getString(R.string.fragment_my_cart_order_ok_button)).show();
                    // The cart and form are reset first, then the fragment is detached and
                    // re-attached, which rebuilds its view and reloads the list.
                    managedDataBase.clearProductsAdd();
                    spModeSend.setSelection(0);
                    edtxtComments.setText("");
                    Calendar c = Calendar.getInstance();
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DATE);
                    int dayWeek = c.get(Calendar.DAY_OF_WEEK);
                    datePickerFragment = new DatePickerFragment();

                    txtDateSend.setText(getString(R.string.fragment_cart_txt_send_date, datePickerFragment.getDayForInt(dayWeek), day, datePickerFragment.getMonthForInt(month)));
                    // Clearing the tag makes the next order use the current time.
                    txtDateSend.setTag(null);

                    // recharge le fragment
                    final Fragment currentFragment = getFragmentManager().findFragmentByTag("MyCartFragment");
                    final FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                    fragTransaction.detach(currentFragment);
                    fragTransaction.attach(currentFragment);
                    fragTransaction.commit();

                    // These are pending removals in the shared editor; they take effect on its
                    // next commit.
                    editor.remove("notes");
                    editor.remove("posMode");
                    editor.remove("calendar");
                    editor.remove("calendarString");

                    /**
                     * Google Analytics
                     */
                    Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
                    // The user id in the screen name lets sent orders be counted per user.
                    t.setScreenName("Envoi commande - " + managedDataBase.getUser().getId_utilisateur());
                    t.send(new HitBuilders.ScreenViewBuilder().build());
                }else{
                    Toast.makeText(getActivity(), "Erreur d'envoi. Merci de réessayer d'ici quelques minutes", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e) {
                AlertDialogUtils.simpleDialogMessage(getActivity(), "Erreur d'envoi. Merci de réessayer d'ici quelques minutes.", getString(R.string.fragment_my_cart_order_fail_button)).show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
            AlertDialogUtils.simpleDialogMessage(getActivity(), getString(R.string.fragment_my_cart_order_fail_message), getString(R.string.fragment_my_cart_order_fail_button)).show();
        }

    }

    /**
     * Copies each product into a new cart line with quantity "0" and saves it; an empty list saves
     * nothing. The discount price, photo and categories are copied too, though the order JSON does
     * not include them.
     */
    private void addProductsAdd(RealmList<Product> commande) {
        for (int i = 0; i < commande.size(); i++) {
            ProductAdd productAdd = new ProductAdd();
            productAdd.setCode_produit(commande.get(i).getCode_produit());
            productAdd.setLibelle_produit(commande.get(i).getLibelle_produit());
            productAdd.setUnite_facturation(commande.get(i).getUnite_facturation());
            productAdd.setUnite_commande(commande.get(i).getUnite_commande());
            productAdd.setPrix(commande.get(i).getPrix());
            productAdd.setPrix_remise(commande.get(i).getPrix_remise());
            productAdd.setColisage(commande.get(i).getColisage());
            productAdd.setInformations_complementaires(commande.get(i).getInformations_complementaires());
            productAdd.setPhoto_produit(commande.get(i).getPhoto_produit());
            productAdd.setCategorie_produit(commande.get(i).getCategorie_produit());
            productAdd.setSous_categorie_produit(commande.get(i).getSous_categorie_produit());
            productAdd.setQuantite_demandee("0");
            managedDataBase.savedProductAdd(productAdd);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the draft so init can restore it when the view is rebuilt; commit writes
        // synchronously.
        editor.putString("notes", edtxtComments.getText().toString());
        editor.putInt("posMode", spModeSend.getSelectedItemPosition());
        // A null tag means no date was picked, so no "calendar" key is written.
        if (txtDateSend.getTag() != null) {
            editor.putLong("calendar", (Long) txtDateSend.getTag());
        }
        editor.putString("calendarString", txtDateSend.getText().toString());
        editor.commit();
    }
}
