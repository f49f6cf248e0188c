/*
 * Shows news items from Realm results as rows with title, formatted date and an image loaded by
 * Glide. Rows are recycled through a view holder kept in the view tag, and the inflater and
 * context come from RealmBaseAdapter.
 */
package com.valnozo.android.berjac.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnozo.android.berjac.Models.News;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.DateUtils;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class NewsAdapter extends RealmBaseAdapter<News> implements ListAdapter{

    private final String LOGTAG= getClass().getName();

    private static class ViewHolder {

        private ImageView imgNew;
        private TextView txtTitle;
        private TextView txtDate;
    }

    /**
     * Same results object passed to the parent adapter, read by position in getView.
     */
    private RealmResults<News> listNews;

    public NewsAdapter(Context context, RealmResults<News> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);

        this.listNews = realmResults;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only a new row runs findViewById; recycled rows reuse the holder stored in their tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.fragment_news_item,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.imgNew = (ImageView)convertView.findViewById(R.id.imgImageNew);
            viewHolder.txtTitle = (TextView)convertView.findViewById(R.id.txtTitleNews);
            viewHolder.txtDate = (TextView)convertView.findViewById(R.id.txtDate);

            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtTitle.setText(listNews.get(position).getTitre());
        viewHolder.txtDate.setText(DateUtils.getDateString(listNews.get(position).getDate()));

        // Glide loads the image asynchronously; starting a new load into a recycled ImageView
        // replaces the load made for its previous row.
        Glide.with(context).load(listNews.get(position).getImage()).into(viewHolder.imgNew);

        return convertView;
    }
}
