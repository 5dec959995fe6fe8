/*
 * Binds each Record to a row layout for a list, putting the subject text into the recordScore view
 * and the description into recordName.
 */
package com.elbevan.www.tasbih;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends ArrayAdapter<Record> {

    public MyAdapter(Context context, ArrayList<Record> records) {
        super(context, 0, records);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its texts are overwritten; a row is inflated
        // only when the list supplies none.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.record_row, parent, false);
        }
        Record record = getItem(position);
        ((TextView) convertView.findViewById(R.id.recordScore)).setText(record.subject);
        ((TextView) convertView.findViewById(R.id.recordName)).setText(record.description);
        return convertView;
    }
}
