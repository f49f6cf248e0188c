/*
 * Shows one news item chosen by the "id" argument: its title, formatted date, HTML description and
 * a remote image. The custom toolbar has a back icon that acts like the system back key. The item
 * is read from the local database in onViewCreated, so the fragment must be created with arguments
 * that hold that id. A screen view named after the item's title is sent to Google Analytics.
 */
package com.valnozo.android.berjac.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.News;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.DateUtils;

public class NewsItemFragment extends Fragment {

    private final String LOGTAG = getClass().getName();

    private TextView txtTitleNew;
    private TextView txtDateNew;
    private TextView txtDescriptionNew;
    private ManagedDataBase managedDataBase;
    private News news;
    private ImageView imgBack;
    private ImageView imgImageNew;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_new, container, false);

        txtTitleNew = (TextView) view.findViewById(R.id.txtTitleNews);
        txtDateNew = (TextView) view.findViewById(R.id.txtDateNews);
        txtDescriptionNew = (TextView) view.findViewById(R.id.txtDescriptionNew);
        imgImageNew = (ImageView) view.findViewById(R.id.imgImageNew);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replaces the action bar's custom view with a layout holding only the back icon.
        View viewToolbar = View.inflate(getActivity(), R.layout.title_news_back_view, null);

        imgBack = (ImageView) viewToolbar.findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Behaves like the system back key, so leaving the item follows the activity's
                // normal back handling.
                getActivity().onBackPressed();
            }
        });

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((MainActivity)getActivity()).getSupportActionBar().setCustomView(viewToolbar);

        managedDataBase = ManagedDataBase.getInstance(getActivity());
        // Needs arguments holding "id". Every field below is read from the item looked up here,
        // and Html.fromHtml renders the description's markup as styled text instead of showing the
        // tags.
        news = managedDataBase.getNewsID(getArguments().getString("id"));

        // reçoit le titre de l'actu
        txtTitleNew.setText(news.getTitre());

        // recoit la date de l'actu au format
        txtDateNew.setText(DateUtils.getDateString(news.getDate()));

        // recoit la description de l'actu
        txtDescriptionNew.setText(Html.fromHtml(news.getDescription()));

        // téléchargement de l'image
        Glide.with(getActivity()).load(news.getImage()).into(imgImageNew);

        /**
         * Google Analytics
         */
        Tracker t =((BerjacApplication) getActivity().getApplication()).getTracker();
        // The screen name carries the item's title, so each item is counted separately.
        t.setScreenName("Actualités - " + news.getTitre());
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
