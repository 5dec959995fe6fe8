/*
 * Lists saved records: it sets up a toolbar whose arrow returns to the previous screen, reads
 * every record once through the database helper, closes the helper, and hands the records to a
 * list adapter.
 */
package com.elbevan.www.tasbih;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class RecordList extends AppCompatActivity{

    private DBManager dbManager;
    private ListView listView;
    private Toolbar customToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);

        FontChanger fontChanger = new FontChanger(getAssets(), "fonts/Montserrat-ExtraBold.otf");
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        customToolbar = (Toolbar) findViewById(R.id.customBars);
        setSupportActionBar(customToolbar);
        // The up arrow is shown and the title text blanked; the listener below routes the arrow to
        // the normal back action.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        customToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        dbManager = new DBManager(this);
        dbManager.open();
        listView = (ListView) findViewById(R.id.listing);

        List<Record> values = dbManager.getAllRecords();
        // Closed right after the single read, so the adapter works only from the returned list.
        dbManager.close();

        // The cast succeeds only when getAllRecords returns an ArrayList at runtime; any other
        // List type throws ClassCastException here.
        MyAdapter adapter = new MyAdapter(RecordList.this,(ArrayList<Record>) values);
        listView.setAdapter(adapter);
    }
}
