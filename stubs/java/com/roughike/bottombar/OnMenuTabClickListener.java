// Stand-in for BottomBar 1.x's com.roughike.bottombar.OnMenuTabClickListener: the library is not
// served here. Written from its only caller, MainActivity.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnMenuTabClickListener {

    void onMenuTabSelected(@IdRes int menuItemId);

    void onMenuTabReSelected(@IdRes int menuItemId);
}
