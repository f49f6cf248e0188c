// Stand-in for BottomBar 1.x's com.roughike.bottombar.BottomBar: the library is not served here.
// Written from its only caller, MainActivity: a row of tabs, one per item of a menu resource,
// attached below the activity's content. Each tab is a TextView with the item's id, title and icon.
package com.roughike.bottombar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.StyleRes;
import android.support.v7.view.menu.MenuBuilder;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBar extends LinearLayout {

    private static final String STATE_CURRENT_POSITION = "STATE_BOTTOMBAR_CURRENT_POSITION";

    private final Activity activity;
    private final SparseIntArray tabColors = new SparseIntArray();
    private OnMenuTabClickListener listener;
    private boolean fixedMode;
    private boolean restored;
    private int currentPosition;
    private int textAppearance;

    private final OnClickListener tabClick = new OnClickListener() {
        @Override
        public void onClick(View tab) {
            int position = indexOfChild(tab);
            if (position == currentPosition) {
                if (listener != null) {
                    listener.onMenuTabReSelected(tab.getId());
                }
            } else {
                selectTab(position);
            }
        }
    };

    private BottomBar(Activity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(HORIZONTAL);
    }

    // Moves the activity's content into a vertical layout whose last child is the bar.
    public static BottomBar attach(Activity activity, Bundle savedInstanceState) {
        BottomBar bar = new BottomBar(activity);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = content.getChildAt(0);
        LinearLayout wrapper = new LinearLayout(activity);
        wrapper.setOrientation(VERTICAL);
        if (view != null) {
            content.removeView(view);
            wrapper.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        wrapper.addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CURRENT_POSITION)) {
            bar.currentPosition = savedInstanceState.getInt(STATE_CURRENT_POSITION);
            bar.restored = true;
        }
        return bar;
    }

    // Fixed mode: every tab shows its title (otherwise only the selected one does).
    public void useFixedMode() {
        fixedMode = true;
        updateTabs();
    }

    public void setItems(@MenuRes int menuRes) {
        Menu menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(activity);
            tab.setId(item.getItemId());
            tab.setTag(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(tabClick);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (currentPosition >= menu.size()) {
            currentPosition = 0;
        }
        updateTabs();
    }

    // Selects the current tab for the new listener, as a click would.
    public void setOnMenuTabClickListener(OnMenuTabClickListener listener) {
        this.listener = listener;
        if (getChildCount() > 0) {
            selectTab(currentPosition);
        }
    }

    // The bar takes this color while the tab at this position is selected.
    public void mapColorForTab(int tabPosition, int color) {
        tabColors.put(tabPosition, color);
        updateTabs();
    }

    public void setTextAppearance(@StyleRes int resId) {
        textAppearance = resId;
        updateTabs();
    }

    // A selection restored by attach(activity, savedInstanceState) wins over the default one.
    public void setDefaultTabPosition(int position) {
        if (!restored && position < getChildCount()) {
            selectTab(position);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_POSITION, currentPosition);
    }

    private void selectTab(int position) {
        currentPosition = position;
        updateTabs();
        if (listener != null) {
            listener.onMenuTabSelected(getChildAt(position).getId());
        }
    }

    private void updateTabs() {
        setBackgroundColor(tabColors.get(currentPosition, Color.WHITE));
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            if (textAppearance != 0) {
                tab.setTextAppearance(activity, textAppearance);
            }
            tab.setText(fixedMode || i == currentPosition ? (CharSequence) tab.getTag() : null);
            tab.setSelected(i == currentPosition);
            tab.setAlpha(i == currentPosition ? 1f : 0.6f);
        }
    }
}
