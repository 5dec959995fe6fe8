/*
 * Robolectric tests drive the launcher activity through clicks and check the counter display,
 * toasts, the save dialog, the stored records and the record list screen. JUnit builds a new
 * instance per test, so each test gets a fresh activity from the field initialisers. The helpers
 * tap the counter, open the save dialog with a name typed in, read records straight through
 * DBManager, and render list rows as "score|name" strings.
 */
package com.elbevan.www.tasbih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TasbihTest {

    /**
     * Building from the package's launch intent means the tests also confirm that MainActivity is
     * the launcher entry.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
            .getPackageManager().getLaunchIntentForPackage("com.elbevan.www.tasbih")).setup().get();
    private TextView display = activity.findViewById(R.id.increDisp);

    private String tap(int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(R.id.increTap).performClick();
        }
        // Returns the display text after the clicks, so tap(0) just reads the current value.
        return display.getText().toString();
    }

    private Dialog save(String name) {
        activity.findViewById(R.id.saveBtn).performClick();
        // The dialog is only filled in here, and callers choose whether to press ok or close.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etZikrName)).setText(name);
        return dialog;
    }

    private List<Record> records() {
        DBManager dbManager = new DBManager(activity);
        dbManager.open();
        return dbManager.getAllRecords();
    }

    private String row(ListView list, int position) {
        // Passing null as convertView makes the adapter inflate a fresh row for that position.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.recordScore)).getText() + "|" + ((TextView) row.findViewById(R.id.recordName)).getText();
    }

    @Test
    public void launcherStartsMainActivityShowingZeroInRestyledFont() {
        assertEquals("0", display.getText());
        // The typeface shadow reports the asset path the typeface was created from, showing that
        // the display was restyled from that asset.
        assertEquals("fonts/Montserrat-ExtraBold.otf", shadowOf(display.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void eachTapAddsOne() {
        assertEquals("3", tap(3));
    }

    @Test
    public void resetShowsZeroAndNextTapGivesOne() {
        tap(5);
        activity.findViewById(R.id.resetBtn).performClick();
        assertEquals("0", tap(0));
        assertEquals("Zikr count cleared", ShadowToast.getTextOfLatestToast());
        assertEquals("1", tap(1));
    }

    @Test
    public void okStoresShownCountWithName() {
        tap(2);
        Dialog dialog = save("Subhanallah");
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Your zikr successfully saved. May Allah blessed !", ShadowToast.getTextOfLatestToast());
        Record record = records().get(0);
        assertEquals("2", record.subject);
        assertEquals("Subhanallah", record.description);
    }

    @Test
    public void closeDismissesAndStoresNothing() {
        Dialog dialog = save("Subhanallah");
        dialog.findViewById(R.id.closeBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(records().isEmpty());
    }

    @Test
    public void recordListShowsEverySavedRecord() {
        tap(7);
        save("Allahu Akbar").findViewById(R.id.okBtn).performClick();
        tap(4);
        // The counter was not reset after the first save, so this stores 7 + 4 = 11 under an empty
        // name, which shows as "11|".
        save("").findViewById(R.id.okBtn).performClick();
        activity.findViewById(R.id.ListBtn).performClick();
        // The intent started by the list button is replayed to build the RecordList screen.
        RecordList recordList = Robolectric.buildActivity(RecordList.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = recordList.findViewById(R.id.listing);
        assertEquals(2, list.getCount());
        assertEquals("7|Allahu Akbar", row(list, 0));
        assertEquals("11|", row(list, 1));
    }

    @Test
    public void upArrowFinishesRecordList() {
        RecordList recordList = Robolectric.buildActivity(RecordList.class).setup().get();
        ((ViewGroup) recordList.findViewById(R.id.customBars)).getChildAt(0).performClick();
        assertTrue(recordList.isFinishing());
    }
}
