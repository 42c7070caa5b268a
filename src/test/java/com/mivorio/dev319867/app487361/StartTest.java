/*
 * Starts Dashboard000 under Robolectric and checks that its list holds exactly three rows, titled
 * Home, News and Contact in that order.
 */
package com.mivorio.dev319867.app487361;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherListsTheThreePages() {
        final Dashboard000 dashboard = Robolectric.setupActivity(Dashboard000.class);
        final ListView list = dashboard.getListView();

        assertEquals(3, list.getAdapter().getCount());
        final String[] titles = {"Home", "News", "Contact"};
        for (int i = 0; i < titles.length; i++) {
            // Passing no view to recycle makes the adapter build a fresh row for each position.
            final TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.dashboard_title);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}
