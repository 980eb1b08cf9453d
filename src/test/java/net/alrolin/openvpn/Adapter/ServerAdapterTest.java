/*
 * Pins down how ServerAdapter turns server names into spinner rows and how it reads the spinner
 * back. It uses a bare Activity and Spinner, so no app layout is involved. Each row is drawn both
 * collapsed and as a drop-down, and the two must agree before the caption, its colour, the
 * subtitle and the flag are compared. The remaining tests cover an empty spinner, the copy
 * returned by get_spinner_list, selection by name, and when show_spinner keeps its adapter.
 */
package net.alrolin.openvpn.Adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.suke.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerAdapterTest {

    private Activity activity;
    private Spinner spinner;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh Spinner per test starts with no adapter, which readsTheSpinnerBack relies on for
        // its null and zero results.
        spinner = new Spinner(activity);
    }

    /**
     * Shows name as a one-server list, draws its row collapsed and as a drop-down, checks that
     * the two agree and returns the collapsed one.
     */
    private View row(String name) {
        ServerAdapter.show_spinner(activity, spinner, new String[] {name});
        SpinnerAdapter adapter = spinner.getAdapter();
        // Passing null as convertView makes each call inflate its own view, so the collapsed and
        // drop-down rows are checked independently.
        View collapsed = adapter.getView(0, null, spinner);
        View dropDown = adapter.getDropDownView(0, null, spinner);
        for (int id : new int[] {R.id.spinner_item_txt, R.id.category_txt, R.id.category1_txt})
            assertEquals(text(collapsed, id), text(dropDown, id));
        assertEquals(flag(collapsed), flag(dropDown));
        return collapsed;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int flag(View row) {
        ImageView image = row.findViewById(R.id.spinner_item_image);
        // getCreatedFromResId recovers the resource id the drawable was loaded from, so a flag can
        // be compared as an R.drawable id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void assertRow(String name, String caption, int colour, String subtitle, int flag) {
        View row = row(name);
        assertEquals(name, text(row, R.id.spinner_item_txt));
        assertEquals(name, caption, text(row, R.id.category_txt));
        assertEquals(name, colour, ((TextView) row.findViewById(R.id.category_txt)).getCurrentTextColor());
        assertEquals(name, subtitle, text(row, R.id.category1_txt));
        assertEquals(name, flag, flag(row));
    }

    @Test
    public void rowsShowTierCaptionColourSubtitleAndFlag() {
        // As traced from these cases, the tag's first letter picks the caption and colour (F gives
        // All Server in white, V gives VIP in yellow, P gives Private in red). The rest of the tag
        // picks the subtitle (1 gives Surf | Stream | Download, 11 gives 60php, 9 gives 50php), an
        // F there gives free, and the code between the first dashes picks the flag.
        assertRow("F1-US-New York", "All Server", Color.WHITE, "Surf | Stream | Download", R.drawable.us);
        assertRow("F11-GB-London", "All Server", Color.WHITE, "60php", R.drawable.gb);
        assertRow("F18-CA-Toronto", "All Server", Color.WHITE, "130php", R.drawable.ca);
        assertRow("V9-SG-Singapore", "VIP", Color.YELLOW, "50php", R.drawable.sg);
        assertRow("P26-JP-Tokyo", "Private", Color.RED, "300php", R.drawable.jp);
        assertRow("FF-DE-Berlin", "All Server", Color.WHITE, "free", R.drawable.de);
        assertRow("VF-FR-Paris", "VIP", Color.YELLOW, "free", R.drawable.fr);
        assertRow("PF-NL-Amsterdam", "Private", Color.RED, "free", R.drawable.nl);
    }

    @Test
    public void untaggedNameKeepsItsTextAndFlagFallsBack() {
        // A name with no dashes keeps the whole name as both caption and subtitle, and its flag
        // falls back to the platform's close icon.
        View row = row("Home");
        assertEquals("Home", text(row, R.id.category_txt));
        assertEquals("Home", text(row, R.id.category1_txt));
        assertEquals(android.R.drawable.ic_menu_close_clear_cancel, flag(row));
        // An unrecognised code between dashes, DSK here, gives the app icon instead of the close
        // icon.
        assertEquals(R.drawable.lodixyruss_icon, flag(row("F2-DSK-Desk")));
        // The first code in the chain's order wins, not the first in the name.
        assertEquals(R.drawable.am, flag(row("F3-US-AM-Mixed")));
        // A code counts only with a dash on each side.
        assertEquals(R.drawable.jo, flag(row("V2-AQABA-JO-Aqaba")));
        // Here AQ stands between dashes on its own, so it counts and gives the aq flag.
        assertEquals(R.drawable.aq, flag(row("V2-AQ-Base")));
    }

    @Test
    public void readsTheSpinnerBack() {
        // With no adapter, every reader returns null or 0 instead of throwing.
        assertNull(ServerAdapter.get_spinner_list(spinner));
        assertEquals(0, ServerAdapter.get_spinner_count(spinner));
        assertNull(ServerAdapter.get_spinner_list_item(spinner, 0));
        assertNull(ServerAdapter.get_spinner_selected_item(spinner));

        ServerAdapter.show_spinner(activity, spinner, new String[] {"F1-US-a", "V1-SG-b"});
        String[] list = ServerAdapter.get_spinner_list(spinner);
        assertArrayEquals(new String[] {"F1-US-a", "V1-SG-b"}, list);
        // Writing to the returned array leaves the adapter's item unchanged, so the array handed
        // out is a copy.
        list[0] = "changed";
        assertEquals("F1-US-a", ServerAdapter.get_spinner_list_item(spinner, 0));
        assertEquals(2, ServerAdapter.get_spinner_count(spinner));
        assertEquals("F1-US-a", ServerAdapter.get_spinner_selected_item(spinner));
    }

    @Test
    public void selectsTheFirstItemEqualToTheName() {
        ServerAdapter.show_spinner(activity, spinner, new String[] {"a", "b", "a"});
        ServerAdapter.set_spinner_selected_item(spinner, "b");
        assertEquals(1, spinner.getSelectedItemPosition());
        // Both null and a name not in the list are ignored, so position 1 stays selected.
        ServerAdapter.set_spinner_selected_item(spinner, null);
        ServerAdapter.set_spinner_selected_item(spinner, "unknown");
        assertEquals(1, spinner.getSelectedItemPosition());
        // Since a sits at positions 0 and 2, the earlier one, 0, is chosen.
        ServerAdapter.set_spinner_selected_item(spinner, "a");
        assertEquals(0, spinner.getSelectedItemPosition());
    }

    @Test
    public void showSpinnerReplacesTheAdapterOnlyForADifferentList() {
        ServerAdapter.show_spinner(activity, spinner, new String[] {"a", "b"});
        SpinnerAdapter first = spinner.getAdapter();
        assertTrue(first instanceof ServerAdapter.HarliesAdapter);
        spinner.setSelection(1);

        // An equal list and a null list both keep the existing adapter, which is why the earlier
        // selection of b survives.
        ServerAdapter.show_spinner(activity, spinner, new String[] {"a", "b"});
        ServerAdapter.show_spinner(activity, spinner, null);
        assertSame(first, spinner.getAdapter());
        assertEquals("b", ServerAdapter.get_spinner_selected_item(spinner));

        // The same names in a different order count as a different list and get a new adapter.
        ServerAdapter.show_spinner(activity, spinner, new String[] {"b", "a"});
        assertTrue(first != spinner.getAdapter());
        assertArrayEquals(new String[] {"b", "a"}, ServerAdapter.get_spinner_list(spinner));
    }
}
