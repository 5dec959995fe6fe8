/*
 * A tap counter screen: each press of the main button raises a number shown in a text view, a
 * reset button puts the shown number back to zero, a save button opens a dialog that stores the
 * shown number with a typed name through the database helper, and a list button opens the
 * saved-records screen. The database helper is opened in onCreate and closed in onDestroy, and the
 * save handler writes through it in between. The displayed text, not the count field, holds the
 * current total, because each tap reparses it.
 */
package com.elbevan.www.tasbih;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    //Defining Vars
    final Context context = this;
    private DBManager dbManager;
    TextView tapDisp;
    ImageButton resetCount,saveZikr,revZikr;
    Button tapCount;
    String display;
    /**
     * Static, so every instance of this activity in the process shares it, but each tap overwrites
     * it from the displayed text before using it.
     */
    static int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dbManager = new DBManager(this);
        // The save handler inserts through this connection without reopening it, so the connection
        // has to stay open for the activity's whole life.
        dbManager.open();

        //Change Custom Font
        FontChanger fontChanger = new FontChanger(getAssets(), "fonts/Montserrat-ExtraBold.otf");
        // Applies the extra-bold face to the views under the content root; the save dialog is not
        // under this root, so it sets its own fonts.
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        tapDisp = (TextView) findViewById(R.id.increDisp);
        // Each of these four calls finds one view and attaches its click listener, so they must
        // run after setContentView has inflated the layout.
        tappedCount();
        resetCounter();
        saveDialog();
        reviewZikr();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbManager.close();
    }

    public void tappedCount(){
        tapCount = (Button) findViewById (R.id.increTap);
        tapCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tapCount.isClickable()){
                    // Because count is rebuilt from the shown text, a reset to "0" needs no change
                    // to count: after a reset, the next tap parses 0 and shows 1.
                    display = (String) tapDisp.getText();
                    count=Integer.parseInt(display);
                    count++;
                }
                tapDisp.setText(""+count);
            }
        });
    }

    public void resetCounter(){
        resetCount = (ImageButton) findViewById(R.id.resetBtn);
        resetCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(resetCount.isClickable()){
                    // Only the text is cleared; count keeps its old value until the next tap
                    // reparses the display.
                    tapDisp.setText("0");
                    Toast.makeText(MainActivity.this, "Zikr count cleared", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    public void saveDialog(){
        saveZikr = (ImageButton)findViewById(R.id.saveBtn);
        saveZikr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_dialog);
                dialog.show();

                Button okDismiss = (Button)dialog.findViewById(R.id.okBtn);
                ImageButton closeDialog = (ImageButton)dialog.findViewById(R.id.closeBtn);
                final TextView zikrScores = (TextView) dialog.findViewById(R.id.zikrScore);
                TextView title = (TextView) dialog.findViewById(R.id.saveTitle);
                final EditText zikrName = (EditText) dialog.findViewById(R.id.etZikrName);

                // All four faces are loaded from assets again each time the dialog opens.
                Typeface blackFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Black.otf");
                Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-ExtraBold.otf");
                Typeface regFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");
                Typeface lightFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");

                zikrName.setTypeface(lightFont);
                okDismiss.setTypeface(regFont);
                zikrScores.setTypeface(blackFont);
                title.setTypeface(boldFont);

                // The score is copied from the counter once, when the dialog opens.
                zikrScores.setText(tapDisp.getText());

                okDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String subject = zikrScores.getText().toString();
                        String description = zikrName.getText().toString();

                        // The score text is passed first and the typed name second; an empty name
                        // goes through as an empty string.
                        dbManager.insertRecords(subject,description);

                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Your zikr successfully saved. May Allah blessed !", Toast.LENGTH_LONG).show();

                    }
                });

                closeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing with this button stores nothing.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    public void reviewZikr(){
        revZikr = (ImageButton) findViewById(R.id.ListBtn);
        revZikr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, RecordList.class);
                startActivity(myIntent);
            }
        });
    }
}
