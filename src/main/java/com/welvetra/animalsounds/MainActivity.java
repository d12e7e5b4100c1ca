/*
 * Shows the category list and puts an AnimalFragment for the tapped row into the content frame,
 * passing the row position as the fragment's category argument. A fresh start shows category 0,
 * while a recreated activity keeps the fragment the fragment manager restores.
 */
package com.welvetra.animalsounds;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

/**
 * The launcher activity: the list of animal categories above the chosen category's pages.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView categories = findViewById(R.id.category_list);
        categories.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCategory(position);
            }
        });
        // Skipping this on recreation avoids replacing the restored fragment, which would reset
        // the chosen category to the first.
        if (savedInstanceState == null) {
            showCategory(0);
        }
    }

    private void showCategory(int position) {
        AnimalFragment fragment = new AnimalFragment();
        Bundle args = new Bundle();
        args.putInt(AnimalFragment.ARG_CATEGORY_NUMBER, position);
        fragment.setArguments(args);
        // Replace removes whatever fragment was in content_frame, so only one category is shown;
        // the commit runs later on the main looper, not at once.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
}
