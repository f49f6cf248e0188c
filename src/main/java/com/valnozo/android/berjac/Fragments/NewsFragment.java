/*
 * Shows the news tab. onCreateView inflates fragment_news and keeps its ListView, and
 * onViewCreated relies on that view. onViewCreated sets a custom news title in MainActivity's
 * action bar, loads the news from the ManagedDataBase singleton and binds them through
 * NewsAdapter. A tap replaces the content of frameContainer with a NewsItemFragment whose
 * arguments hold the tapped item's id under BerjacApplication.BUNDLE_ID. The casts to MainActivity
 * mean the fragment must be hosted by that activity, and each time the view is created a screen
 * view goes to the application's analytics tracker.
 */
package com.valnozo.android.berjac.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Adapters.NewsAdapter;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.News;
import com.valnozo.android.berjac.R;

import io.realm.RealmResults;

/**
 * News tab: the list of news; an item opens NewsItemFragment with its id.
 */
public class NewsFragment extends Fragment {

    private final String LOGTAG = getClass().getName();

    private ListView lvNews;
    private ManagedDataBase managedDataBase;
    /**
     * Kept as a field so the click listener can map a tapped position back to a News; the adapter
     * is built on these same results, so row positions match.
     */
    private RealmResults<News> listNews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news, container, false);

        lvNews = (ListView) view.findViewById(R.id.lvNews);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((MainActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.title_news_view);

        managedDataBase = ManagedDataBase.getInstance(getActivity());
        // Loaded after the view exists because the list is bound right away; these results are
        // shared by the adapter and the listener.
        listNews = managedDataBase.getNews();

        lvNews.setAdapter(new NewsAdapter(getActivity(), listNews, true));

        lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                NewsItemFragment newsItemFragment = new NewsItemFragment();

                Bundle bundle = new Bundle();
                // position indexes listNews directly, and only the id is passed on, not the News
                // object itself.
                bundle.putString(BerjacApplication.BUNDLE_ID, listNews.get(position).getId());
                newsItemFragment.setArguments(bundle);

                // Tagged so that MainActivity.onBackPressed comes back to this list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer,
                        newsItemFragment, BerjacApplication.TAG_NEWS_ITEM_FRAGMENT).commit();
            }
        });

        // The screen name is a fixed label, sent as one screen-view hit each time onViewCreated
        // runs.
        Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("Actualités");
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
