/*
 * Fills and reads an Android Spinner whose items are server names held as plain strings, and draws
 * each row as a tier label with a colour, a subtitle and a country image. The static helpers each
 * read the spinner's current adapter cast to ArrayAdapter, so they expect String items.
 * show_spinner installs a HarliesAdapter only when the given names differ from those already
 * shown, and set_spinner_selected_item is the step to run afterwards when a given name should be
 * selected. Both the collapsed view and the drop-down rows go through getCustomView, which takes
 * tier and country only from substrings of the name.
 */
package net.alrolin.openvpn.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.suke.widget.R;

import java.util.Arrays;

/**
 * Has no fields. Every helper works only on the spinner passed in, so the same methods serve any
 * spinner whose adapter is an ArrayAdapter of strings, and calls on one spinner never affect
 * another.
 */
public class ServerAdapter {

    /**
     * Copies the adapter's items into a new array in adapter order. It returns null when no
     * adapter is set, but an empty array when an adapter is set with zero items, so callers that
     * need to know whether anything was ever shown must test for null, not for length. Each item
     * is cast to String, which throws ClassCastException on non-String items. The cast of the
     * adapter throws if the spinner uses an adapter that is not an ArrayAdapter.
     */
    public static String[] get_spinner_list(Spinner spinner) {
        ArrayAdapter arrayAdapter = (ArrayAdapter) spinner.getAdapter();
        String[] list;

        // A null adapter means nothing has been installed yet. show_spinner relies on the null
        // result here to decide that a first adapter is needed.
        if (arrayAdapter != null) {
            int count = arrayAdapter.getCount();
            // The array is sized from the count read once. For example, an adapter holding three
            // names gives an array of length 3, where index 0 is the top row of the drop-down.
            list = new String[count];

            for (int i=0; i < count; i++)
                list[i] = (String) arrayAdapter.getItem(i);
        }
        else
            list = null;
        return list;
    }

    /**
     * Returns zero both when no adapter is set and when the adapter holds no names. A zero result
     * therefore does not show whether show_spinner has ever run.
     */
    public static int get_spinner_count(Spinner spinner) {
        ArrayAdapter arrayAdapter = (ArrayAdapter) spinner.getAdapter();
        return arrayAdapter == null ? 0 : arrayAdapter.getCount();
    }

    /**
     * Reads one name by position without touching the selection. With no adapter it returns null.
     * With an adapter, pos must run from 0 to count minus 1, because ArrayAdapter.getItem indexes
     * its backing list and throws IndexOutOfBoundsException outside that range.
     */
    public static String get_spinner_list_item(Spinner spinner, final int pos) {
        ArrayAdapter arrayAdapter = (ArrayAdapter) spinner.getAdapter();
        return arrayAdapter == null ? null : (String) arrayAdapter.getItem(pos);
    }

    /**
     * Returns the current selection cast to String. AdapterView.getSelectedItem gives null when
     * there is no adapter or no selected position, so callers must allow for a null result.
     */
    public static String get_spinner_selected_item(Spinner spinner) {
        return (String) spinner.getSelectedItem();
    }

    /**
     * Selects the first row equal to item. Rows are compared with String.equals, so case and
     * spacing must match exactly. A null item is ignored. When item is already the selection, no
     * setSelection call is made. When no row matches, the previous selection stays. Once item
     * differs from the selection, the spinner is expected to already hold an adapter, as
     * show_spinner provides, because the adapter's count is read directly.
     */
    public static void set_spinner_selected_item(Spinner spinner, String item) {
        if (item != null) {
            String cur = get_spinner_selected_item(spinner);
            // Example: with rows A, B, C and B selected, passing B ends here and nothing changes.
            // Passing C scans rows 0 to 2 and selects index 2.
            if (cur == null || !item.equals(cur)) {
                ArrayAdapter arrayAdapter = (ArrayAdapter) spinner.getAdapter();
                // The comparison is written as item.equals(row), with item known to be non-null. A
                // null row in the adapter therefore never matches and never throws.
                int count = arrayAdapter.getCount();
                // The loop stops at the first match, so a name listed twice selects its first
                // position.
                for (int i = 0; i < count; i++)
                    if (item.equals(arrayAdapter.getItem(i))) {
                        spinner.setSelection(i);
                        break;
                    }
            }
        }
    }

    /**
     * Installs a new HarliesAdapter for server_list unless the spinner already shows the same
     * names. A null server_list leaves the spinner untouched. When the lists are equal, the
     * existing adapter and its selection are kept. When the adapter is replaced, this method does
     * not restore the earlier selection; set_spinner_selected_item does that afterwards.
     */
    public static void show_spinner(Context context, Spinner spinner, String[] server_list) {
        if (server_list != null) {
            String[] cur = get_spinner_list(spinner);
            // Arrays.equals compares length and each element in order. For example, with the
            // current list {"A","B"}, passing {"A","B"} changes nothing, but {"B","A"} or
            // {"A","B","C"} installs a new adapter. cur is null before any adapter exists, so the
            // first call with a non-null list always installs one.
            if (cur == null || !Arrays.equals(server_list, cur)) {
                // context is handed to the adapter, which later uses it in getCustomView to
                // inflate rows and to resolve the row layout and images.
                spinner.setAdapter(new HarliesAdapter(context, server_list));
            }
        }
    }

    /**
     * An ArrayAdapter of server names that draws every row, closed or dropped down, with the row
     * built in getCustomView. Its items are the names given to the constructor, in the same order,
     * and that is the order the static helpers index by position.
     */
    public static class HarliesAdapter extends ArrayAdapter<String>{

        /**
         * The row layout id is given to super as well, but getView and getDropDownView are both
         * overridden, so the base class never uses it to draw a row here. getCustomView inflates
         * the same layout itself.
         */
        public HarliesAdapter(Context ctx, String[] serverNames){
            super(ctx, R.layout.spinner_item, serverNames);
        }

        /**
         * Delegates to ArrayAdapter.getItem unchanged. getCustomView reads names through this
         * method, so any change here changes the main text, the tier label and the image lookup
         * together.
         */
        @Override
        public String getItem(int position) {
            return super.getItem(position);
        }

        /**
         * Drop-down rows use the same custom row as the closed spinner, so a name shows the same
         * label, colour, subtitle and image in both places.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent){
            return getCustomView(position, convertView, parent);
        }
        /**
         * When the spinner is collapsed, Spinner asks for the view at its selected position, so
         * the closed spinner shows the selected server drawn exactly like its drop-down row.
         */
        @Override
        public View getView(int pos, View convertView, ViewGroup parent){
            return getCustomView(pos, convertView, parent);
        }

        /**
         * Builds a new row for one position, and the name at that position is its only input. The
         * main text shows the full name. The category label and subtitle come from a tier code
         * found anywhere in the name. The image comes from a country code wrapped in dashes.
         * convertView is not used, so each call starts from the layout's own text colours, and a
         * name with no tier code shows the layout's default colour, not a colour left over from
         * another row.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // getContext returns the context given to the constructor, so the inflated row follows
            // that context's theme and resources.
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // With attachToRoot false, the row's root takes its layout params from parent without
            // being added to it. The spinner adds the returned row itself.
            View row = inflater.inflate(R.layout.spinner_item, parent, false);
            // These four lookups expect the row layout to contain these ids. A missing id gives
            // null, and the setText or setImageResource call below then throws
            // NullPointerException.
            TextView main_text = row.findViewById(R.id.spinner_item_txt);
           ImageView  main_flag = row.findViewById(R.id.spinner_item_image);

            // category_txt receives the tier label or, when no tier code matches, the raw name.
            // category1_txt receives the subtitle or, likewise, the raw name.
            TextView categoryText = row.findViewById(R.id.category_txt);
            TextView subtitleText = row.findViewById(R.id.category1_txt);



            // server and category are the same string. It is read twice only to give the tier
            // lookup its own name.
            String server = getItem(position);
            // The main text always carries the full raw name, whichever tier or country matches
            // later.
            main_text.setText(server);
            String category = getItem(position);
            // These two lines are the fallback. A name with no recognised tier code keeps its raw
            // name in the category and the subtitle as well, so it appears three times in the row.
            categoryText.setText(category);
            subtitleText.setText(server);

          
            // all sever

          if (category.contains("F1-")) {
              // Tier codes are matched with contains, not startsWith, so a code may sit anywhere
              // in the name: "F1-SG-01" and "SG-F1-01" both land here. Matching is case-sensitive,
              // so "f1-" does not count. The F, V and P codes are tried in that order, so a name
              // holding both "F1-" and "V1-" gets the All Server label.
              categoryText.setText("All Server");
              subtitleText.setText("Surf | Stream | Download");
              categoryText.setTextColor(Color.WHITE);

          }

            else if (category.contains("F2-")) {
              // Each tier branch sets the same three things: the category word, a subtitle and the
              // category text colour. The subtitle's colour is never set in this method and comes
              // from the layout.
              categoryText.setText("All Server");
              subtitleText.setText("Streaming-Only");
              categoryText.setTextColor(Color.WHITE);
          }

            else if (category.contains("F3-")) {
              categoryText.setText("All Server");
              subtitleText.setText("Surfing-Only");
              categoryText.setTextColor(Color.WHITE);

          }
            else if (category.contains("F4-")) {
              categoryText.setText("All Server");
              subtitleText.setText("Gaming-Only");
              categoryText.setTextColor(Color.WHITE);

          }
            else  if (category.contains("F5-")) {
              categoryText.setText("All Server");
              subtitleText.setText("Torrent-Server");
              categoryText.setTextColor(Color.WHITE);

          }

            else   if (category.contains("F6-")) {
              categoryText.setText("All Server");
              subtitleText.setText("Netflix-Server");
              categoryText.setTextColor(Color.WHITE);

          }
            else    if (category.contains("F7-")) {
              categoryText.setText("All Server");
              subtitleText.setText("TNT-SMART-NO-LOAD");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F8-")) {
              categoryText.setText("All Server");
              subtitleText.setText("GLOBE-TM-NO-LOAD");
              categoryText.setTextColor(Color.WHITE);

          }
            else  if (category.contains("F9-")) {
              // Example: "F9-PH-A" fails every earlier check because F1- to F8- are absent from
              // it, and it stops here. It shows All Server in white over the subtitle 50php, and
              // the country chain below later picks the ph image from "-PH-".
              categoryText.setText("All Server");
              subtitleText.setText("50php");
              categoryText.setTextColor(Color.WHITE);

          }
            else if (category.contains("F11-")) {
              // "F11-" does not contain "F1-", because "F1-" needs a dash right after the 1. That
              // is why the F1- check above cannot catch a name meant for this branch. The same
              // holds for every two-digit code below.
              categoryText.setText("All Server");
              subtitleText.setText("60php");
              categoryText.setTextColor(Color.WHITE);

          }
            else if (category.contains("F12-")) {
              categoryText.setText("All Server");
              subtitleText.setText("70php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F13-")) {
              categoryText.setText("All Server");
              subtitleText.setText("80php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F14-")) {
              categoryText.setText("All Server");
              subtitleText.setText("90php");
              categoryText.setTextColor(Color.WHITE);

          }
            else      if (category.contains("F15-")) {
              categoryText.setText("All Server");
              subtitleText.setText("100php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F16-")) {
              categoryText.setText("All Server");
              subtitleText.setText("110php");
              categoryText.setTextColor(Color.WHITE);

          }
            else  if (category.contains("F17-")) {
              categoryText.setText("All Server");
              subtitleText.setText("120php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F18-")) {
              categoryText.setText("All Server");
              subtitleText.setText("130php");
              categoryText.setTextColor(Color.WHITE);

          } else   if (category.contains("F19-")) {
              categoryText.setText("All Server");
              subtitleText.setText("140php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F20-")) {
              // Example: "F20-US-2" does not contain "F2-", since a 0 follows the 2, so it passes
              // the F2- check above and stops here with the subtitle 150php.
              categoryText.setText("All Server");
              subtitleText.setText("150php");
              categoryText.setTextColor(Color.WHITE);

          }
            else if (category.contains("F21-")) {
              categoryText.setText("All Server");
              subtitleText.setText("170php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F22-")) {
              categoryText.setText("All Server");
              subtitleText.setText("200php");
              categoryText.setTextColor(Color.WHITE);

          }
            else  if (category.contains("F23-")) {
              categoryText.setText("All Server");
              subtitleText.setText("220php");
              categoryText.setTextColor(Color.WHITE);

          }
            else if (category.contains("F24-")) {
              categoryText.setText("All Server");
              subtitleText.setText("250php");
              categoryText.setTextColor(Color.WHITE);

          }
            else  if (category.contains("F25-")) {
              categoryText.setText("All Server");
              subtitleText.setText("270php");
              categoryText.setTextColor(Color.WHITE);

          }
            else   if (category.contains("F26-")) {
              // F26- is the last numbered F code. A name such as "F27-US-1" contains no F, V, P or
              // free code, so it keeps the raw name as its category and subtitle, and the category
              // text keeps the layout's colour.
              categoryText.setText("All Server");
              subtitleText.setText("300php");
              categoryText.setTextColor(Color.WHITE);

          }

            //vip server

            else if (category.contains("V1-")) {
              // The VIP codes are tested only after every F code has failed. They reuse the F
              // subtitles with the label VIP in yellow, so "V1-JP-3" shows VIP over "Surf | Stream
              // | Download".
              categoryText.setText("VIP");
              subtitleText.setText("Surf | Stream | Download");
              categoryText.setTextColor(Color.YELLOW);

          }

            else if (category.contains("V2-")) {
              categoryText.setText("VIP");
              subtitleText.setText("Streaming-Only");
              categoryText.setTextColor(Color.YELLOW);
          }

            else if (category.contains("V3-")) {
              categoryText.setText("VIP");
              subtitleText.setText("Surfing-Only");
              categoryText.setTextColor(Color.YELLOW);

          }
            else if (category.contains("V4-")) {
              categoryText.setText("VIP");
              subtitleText.setText("Gaming-Only");
              categoryText.setTextColor(Color.YELLOW);

          }
            else  if (category.contains("V5-")) {
              categoryText.setText("VIP");
              subtitleText.setText("Torrent-Server");
              categoryText.setTextColor(Color.YELLOW);

          }

            else   if (category.contains("V6-")) {
              categoryText.setText("VIP");
              subtitleText.setText("Netflix-Server");
              categoryText.setTextColor(Color.YELLOW);

          }
            else    if (category.contains("V7-")) {
              categoryText.setText("VIP");
              subtitleText.setText("TNT-SMART-NO-LOAD");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V8-")) {
              categoryText.setText("VIP");
              subtitleText.setText("GLOBE-TM-NO-LOAD");
              categoryText.setTextColor(Color.YELLOW);

          }
            else  if (category.contains("V9-")) {
              categoryText.setText("VIP");
              subtitleText.setText("50php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else if (category.contains("V11-")) {
              // As with the F codes, "V11-" cannot be caught by the earlier "V1-" check, so each
              // two-digit VIP code reaches its own branch.
              categoryText.setText("VIP");
              subtitleText.setText("60php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else if (category.contains("V12-")) {
              categoryText.setText("VIP");
              subtitleText.setText("70php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V13-")) {
              categoryText.setText("VIP");
              subtitleText.setText("80php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V14-")) {
              categoryText.setText("VIP");
              subtitleText.setText("90php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else      if (category.contains("V15-")) {
              categoryText.setText("VIP");
              subtitleText.setText("100php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V16-")) {
              categoryText.setText("VIP");
              subtitleText.setText("110php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else  if (category.contains("V17-")) {
              categoryText.setText("VIP");
              subtitleText.setText("120php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V18-")) {
              categoryText.setText("VIP");
              subtitleText.setText("130php");
              categoryText.setTextColor(Color.YELLOW);

          } else   if (category.contains("V19-")) {
              categoryText.setText("VIP");
              subtitleText.setText("140php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V20-")) {
              // Example: "V20-NL-1" contains neither "V2-" nor any F code, so it stops here and
              // shows VIP, yellow, 150php, with the nl image.
              categoryText.setText("VIP");
              subtitleText.setText("150php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else if (category.contains("V21-")) {
              categoryText.setText("VIP");
              subtitleText.setText("170php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V22-")) {
              categoryText.setText("VIP");
              subtitleText.setText("200php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else  if (category.contains("V23-")) {
              categoryText.setText("VIP");
              subtitleText.setText("220php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else if (category.contains("V24-")) {
              categoryText.setText("VIP");
              subtitleText.setText("250php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else  if (category.contains("V25-")) {
              categoryText.setText("VIP");
              subtitleText.setText("270php");
              categoryText.setTextColor(Color.YELLOW);

          }
            else   if (category.contains("V26-")) {
              categoryText.setText("VIP");
              subtitleText.setText("300php");
              // V26- closes the VIP codes. A name that also held an F code would never reach this
              // block, because the F codes are tried first.
              categoryText.setTextColor(Color.YELLOW);

          }
            // private server

            else if (category.contains("P1-")) {
              // The Private codes come third, with the label Private in red. Example: "P12-DE-1"
              // fails every F and V check, also fails "P1-" because a 2 follows the 1, and stops
              // at P12-, giving Private, red, 70php and the de image.
              categoryText.setText("Private");
              subtitleText.setText("Surf | Stream | Download");
              categoryText.setTextColor(Color.RED);

          }

            else if (category.contains("P2-")) {
              categoryText.setText("Private");
              subtitleText.setText("Streaming-Only");
              categoryText.setTextColor(Color.RED);
          }

            else if (category.contains("P3-")) {
              categoryText.setText("Private");
              subtitleText.setText("Surfing-Only");
              categoryText.setTextColor(Color.RED);

          }
            else if (category.contains("P4-")) {
              categoryText.setText("Private");
              subtitleText.setText("Gaming-Only");
              categoryText.setTextColor(Color.RED);

          }
            else  if (category.contains("P5-")) {
              categoryText.setText("Private");
              subtitleText.setText("Torrent-Server");
              categoryText.setTextColor(Color.RED);

          }

            else   if (category.contains("P6-")) {
              categoryText.setText("Private");
              subtitleText.setText("Netflix-Server");
              categoryText.setTextColor(Color.RED);

          }
            else    if (category.contains("P7-")) {
              categoryText.setText("Private");
              subtitleText.setText("TNT-SMART-NO-LOAD");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P8-")) {
              categoryText.setText("Private");
              subtitleText.setText("GLOBE-TM-NO-LOAD");
              categoryText.setTextColor(Color.RED);

          }
            else  if (category.contains("P9-")) {
              categoryText.setText("Private");
              subtitleText.setText("50php");
              categoryText.setTextColor(Color.RED);

          }
            else if (category.contains("P11-")) {
              categoryText.setText("Private");
              subtitleText.setText("60php");
              categoryText.setTextColor(Color.RED);

          }
            else if (category.contains("P12-")) {
              categoryText.setText("Private");
              subtitleText.setText("70php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P13-")) {
              categoryText.setText("Private");
              subtitleText.setText("80php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P14-")) {
              categoryText.setText("Private");
              subtitleText.setText("90php");
              categoryText.setTextColor(Color.RED);

          }
            else if (category.contains("P15-")) {
              categoryText.setText("Private");
              subtitleText.setText("100php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P16-")) {
              categoryText.setText("Private");
              subtitleText.setText("110php");
              categoryText.setTextColor(Color.RED);

          }
            else  if (category.contains("P17-")) {
              categoryText.setText("Private");
              subtitleText.setText("120php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P18-")) {
              categoryText.setText("Private");
              subtitleText.setText("130php");
              categoryText.setTextColor(Color.RED);

          } else   if (category.contains("P19-")) {
              categoryText.setText("Private");
              subtitleText.setText("140php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P20-")) {
              categoryText.setText("Private");
              subtitleText.setText("150php");
              categoryText.setTextColor(Color.RED);

          }
            else if (category.contains("P21-")) {
              categoryText.setText("Private");
              subtitleText.setText("170php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P22-")) {
              categoryText.setText("Private");
              subtitleText.setText("200php");
              categoryText.setTextColor(Color.RED);

          }
            else  if (category.contains("P23-")) {
              categoryText.setText("Private");
              subtitleText.setText("220php");
              categoryText.setTextColor(Color.RED);

          }
            else if (category.contains("P24-")) {
              categoryText.setText("Private");
              subtitleText.setText("250php");
              categoryText.setTextColor(Color.RED);

          }
            else  if (category.contains("P25-")) {
              categoryText.setText("Private");
              subtitleText.setText("270php");
              categoryText.setTextColor(Color.RED);

          }
            else   if (category.contains("P26-")) {
              categoryText.setText("Private");
              subtitleText.setText("300php");
              // P26- is the last numbered code of all. Only names that matched none of the F, V or
              // P codes go on to the free checks below.
              categoryText.setTextColor(Color.RED);

          }

            //free servers

            else if (category.contains("FF-")) {
              // The free codes are tried last, after every numbered code. A name such as "FF-F3-X"
              // therefore matches F3- first and shows Surfing-Only rather than free, while
              // "FF-US-1" shows All Server in white over free.
              categoryText.setText("All Server");
              subtitleText.setText("free");
              categoryText.setTextColor(Color.WHITE);

          }
            else if (category.contains("VF-")) {
              // Example: "VF-SG-1" contains no numbered code and no "FF-", so it reaches this
              // check and shows VIP in yellow over free, with the sg image.
              categoryText.setText("VIP");
              subtitleText.setText("free");
              categoryText.setTextColor(Color.YELLOW);

          }
            else if (category.contains("PF-")) {
              // The last tier check. If it also fails, the row keeps the raw name in both text
              // fields set near the top of this method.
              categoryText.setText("Private");
              subtitleText.setText("free");
              categoryText.setTextColor(Color.RED);

          }



            main_flag.setImageResource(android.R.drawable.ic_menu_view);


            // The country code must sit between two dashes. "F1-US-01" shows the us image, but
            // "F1-US", with nothing after the code, and "F1-USA-01" match no code. If a name holds
            // two codes, the one tested first wins, not the one that comes first in the name. The
            // chain begins AM, AL, so "F1-AL-AM-X" shows am, since "-AL-AM-" shares its middle
            // dash with "-AM-". "-DSK-" is tested after every two-letter code and gets
            // lodixyruss_icon. A name with no code gets the platform's ic_menu_close_clear_cancel
            // image.
            if (server.contains("-AM-"))
                main_flag.setImageResource(R.drawable.am);
            else if (server.contains("-AL-"))
                main_flag.setImageResource(R.drawable.al);
            else if (server.contains("-AO-"))
                main_flag.setImageResource(R.drawable.ao);
            else if (server.contains("-AG-"))
                main_flag.setImageResource(R.drawable.ag);
            else if (server.contains("-AF-"))
                main_flag.setImageResource(R.drawable.af);
            else if (server.contains("-AE-"))
                main_flag.setImageResource(R.drawable.ae);
            else if (server.contains("-AD-"))
                main_flag.setImageResource(R.drawable.ad);
            else if (server.contains("-AQ-"))
                main_flag.setImageResource(R.drawable.aq);
            else if (server.contains("-AR-"))
                main_flag.setImageResource(R.drawable.ar);
            else if (server.contains("-AT-"))
                main_flag.setImageResource(R.drawable.at);
            else if (server.contains("-AU-"))
                main_flag.setImageResource(R.drawable.au);
            else if (server.contains("-AW-"))
                main_flag.setImageResource(R.drawable.aw);
            else if (server.contains("-AZ-"))
                main_flag.setImageResource(R.drawable.az);
            else if (server.contains("-BA-"))
                main_flag.setImageResource(R.drawable.ba);
            else if (server.contains("-BB-"))
                main_flag.setImageResource(R.drawable.bb);
            else if (server.contains("-BD-"))
                main_flag.setImageResource(R.drawable.bd);
            else if (server.contains("-BE-"))
                main_flag.setImageResource(R.drawable.be);
            else if (server.contains("-BF-"))
                main_flag.setImageResource(R.drawable.bf);
            else if (server.contains("-BG-"))
                main_flag.setImageResource(R.drawable.bg);
            else if (server.contains("-BH-"))
                main_flag.setImageResource(R.drawable.bh);
            else if (server.contains("-BI-"))
                main_flag.setImageResource(R.drawable.bi);
            else if (server.contains("-BJ-"))
                main_flag.setImageResource(R.drawable.bj);
            else if (server.contains("-BN-"))
                main_flag.setImageResource(R.drawable.bn);
            else if (server.contains("-BO-"))
                main_flag.setImageResource(R.drawable.bo);
            else if (server.contains("-BR-"))
                main_flag.setImageResource(R.drawable.br);
            else if (server.contains("-BS-"))
                main_flag.setImageResource(R.drawable.bs);
            else if (server.contains("-BT-"))
                main_flag.setImageResource(R.drawable.bt);
            else if (server.contains("-BW-"))
                main_flag.setImageResource(R.drawable.bw);
            else if (server.contains("-BY-"))
                main_flag.setImageResource(R.drawable.by);
            else if (server.contains("-BZ-"))
                main_flag.setImageResource(R.drawable.bz);
            else if (server.contains("-CA-"))
                main_flag.setImageResource(R.drawable.ca);
            else if (server.contains("-CD-"))
                main_flag.setImageResource(R.drawable.cd);
            else if (server.contains("-CF-"))
                main_flag.setImageResource(R.drawable.cf);
            else if (server.contains("-CG-"))
                main_flag.setImageResource(R.drawable.cg);
            else if (server.contains("-CH-"))
                main_flag.setImageResource(R.drawable.ch);
            else if (server.contains("-CI-"))
                main_flag.setImageResource(R.drawable.ci);
            else if (server.contains("-CL-"))
                main_flag.setImageResource(R.drawable.cl);
            else if (server.contains("-CM-"))
                main_flag.setImageResource(R.drawable.cm);
            else if (server.contains("-CN-"))
                main_flag.setImageResource(R.drawable.cn);
            else if (server.contains("-CO-"))
                main_flag.setImageResource(R.drawable.co);
            else if (server.contains("-CR-"))
                main_flag.setImageResource(R.drawable.cr);
            else if (server.contains("-CU-"))
                main_flag.setImageResource(R.drawable.cu);
            else if (server.contains("-CV-"))
                main_flag.setImageResource(R.drawable.cv);
            else if (server.contains("-CY-"))
                main_flag.setImageResource(R.drawable.cy);
            else if (server.contains("-CZ-"))
                main_flag.setImageResource(R.drawable.cz);
            else if (server.contains("-DE-"))
                main_flag.setImageResource(R.drawable.de);
            else if (server.contains("-DJ-"))
                main_flag.setImageResource(R.drawable.dj);
            else if (server.contains("-DK-"))
                main_flag.setImageResource(R.drawable.dk);
            else if (server.contains("-DM-"))
                main_flag.setImageResource(R.drawable.dm);
            else if (server.contains("-DZ-"))
                main_flag.setImageResource(R.drawable.dz);
            else if (server.contains("-EC-"))
                main_flag.setImageResource(R.drawable.ec);
            else if (server.contains("-EE-"))
                main_flag.setImageResource(R.drawable.ee);
            else if (server.contains("-EG-"))
                main_flag.setImageResource(R.drawable.eg);
            else if (server.contains("-EH-"))
                main_flag.setImageResource(R.drawable.eh);
            else if (server.contains("-ER-"))
                main_flag.setImageResource(R.drawable.er);
            else if (server.contains("-ES-"))
                main_flag.setImageResource(R.drawable.es);
            else if (server.contains("-ET-"))
                main_flag.setImageResource(R.drawable.et);
            else if (server.contains("-FI-"))
                main_flag.setImageResource(R.drawable.fi);
            else if (server.contains("-FJ-"))
                main_flag.setImageResource(R.drawable.fj);
            else if (server.contains("-FM-"))
                main_flag.setImageResource(R.drawable.fm);
            else if (server.contains("-FO-"))
                main_flag.setImageResource(R.drawable.fo);
            else if (server.contains("-FR-"))
                main_flag.setImageResource(R.drawable.fr);
            else if (server.contains("-GA-"))
                main_flag.setImageResource(R.drawable.ga);
            else if (server.contains("-GB-"))
                main_flag.setImageResource(R.drawable.gb);
            else if (server.contains("-GD-"))
                main_flag.setImageResource(R.drawable.gd);
            else if (server.contains("-GE-"))
                main_flag.setImageResource(R.drawable.ge);
            else if (server.contains("-GH-"))
                main_flag.setImageResource(R.drawable.gh);
            else if (server.contains("-GI-"))
                main_flag.setImageResource(R.drawable.gi);
            else if (server.contains("-GL-"))
                main_flag.setImageResource(R.drawable.gl);
            else if (server.contains("-GM-"))
                main_flag.setImageResource(R.drawable.gm);
            else if (server.contains("-GN-"))
                main_flag.setImageResource(R.drawable.gn);
            else if (server.contains("-GQ-"))
                main_flag.setImageResource(R.drawable.gq);
            else if (server.contains("-GR-"))
                main_flag.setImageResource(R.drawable.gr);
            else if (server.contains("-GT-"))
                main_flag.setImageResource(R.drawable.gt);
            else if (server.contains("-GW-"))
                main_flag.setImageResource(R.drawable.gw);
            else if (server.contains("-GY-"))
                main_flag.setImageResource(R.drawable.gy);
            else if (server.contains("-HK-"))
                main_flag.setImageResource(R.drawable.hk);
            else if (server.contains("-HN-"))
                main_flag.setImageResource(R.drawable.hn);
            else if (server.contains("-HR-"))
                main_flag.setImageResource(R.drawable.hr);
            else if (server.contains("-HT-"))
                main_flag.setImageResource(R.drawable.ht);
            else if (server.contains("-HU-"))
                main_flag.setImageResource(R.drawable.hu);
            else if (server.contains("-ID-"))
                main_flag.setImageResource(R.drawable.id);
            else if (server.contains("-IE-"))
                main_flag.setImageResource(R.drawable.ie);
            else if (server.contains("-IL-"))
                main_flag.setImageResource(R.drawable.il);
            else if (server.contains("-IN-"))
                main_flag.setImageResource(R.drawable.in);
            else if (server.contains("-IQ-"))
                main_flag.setImageResource(R.drawable.iq);
            else if (server.contains("-IR-"))
                main_flag.setImageResource(R.drawable.ir);
            else if (server.contains("-IS-"))
                main_flag.setImageResource(R.drawable.is);
            else if (server.contains("-IT-"))
                main_flag.setImageResource(R.drawable.it);
            else if (server.contains("-JM-"))
                main_flag.setImageResource(R.drawable.jm);
            else if (server.contains("-JO-"))
                main_flag.setImageResource(R.drawable.jo);
            else if (server.contains("-JP-"))
                main_flag.setImageResource(R.drawable.jp);
            else if (server.contains("-JK-"))
                main_flag.setImageResource(R.drawable.jk);
            else if (server.contains("-KG-"))
                main_flag.setImageResource(R.drawable.kg);
            else if (server.contains("-KH-"))
                main_flag.setImageResource(R.drawable.kh);
            else if (server.contains("-KI-"))
                main_flag.setImageResource(R.drawable.ki);
            else if (server.contains("-KM-"))
                main_flag.setImageResource(R.drawable.km);
            else if (server.contains("-KN-"))
                main_flag.setImageResource(R.drawable.kn);
            else if (server.contains("-KP-"))
                main_flag.setImageResource(R.drawable.kp);
            else if (server.contains("-KR-"))
                main_flag.setImageResource(R.drawable.kr);
            else if (server.contains("-KW-"))
                main_flag.setImageResource(R.drawable.kw);
            else if (server.contains("-KZ-"))
                main_flag.setImageResource(R.drawable.kz);
            else if (server.contains("-LA-"))
                main_flag.setImageResource(R.drawable.la);
            else if (server.contains("-LB-"))
                main_flag.setImageResource(R.drawable.lb);
            else if (server.contains("-LC-"))
                main_flag.setImageResource(R.drawable.lc);
            else if (server.contains("-LI-"))
                main_flag.setImageResource(R.drawable.li);
            else if (server.contains("-LK-"))
                main_flag.setImageResource(R.drawable.lk);
            else if (server.contains("-LR-"))
                main_flag.setImageResource(R.drawable.lr);
            else if (server.contains("-LS-"))
                main_flag.setImageResource(R.drawable.ls);
            else if (server.contains("-LT-"))
                main_flag.setImageResource(R.drawable.lt);
            else if (server.contains("-LU-"))
                main_flag.setImageResource(R.drawable.lu);
            else if (server.contains("-LV-"))
                main_flag.setImageResource(R.drawable.lv);
            else if (server.contains("-LY-"))
                main_flag.setImageResource(R.drawable.ly);
            else if (server.contains("-MA-"))
                main_flag.setImageResource(R.drawable.ma);
            else if (server.contains("-MC-"))
                main_flag.setImageResource(R.drawable.mc);
            else if (server.contains("-MD-"))
                main_flag.setImageResource(R.drawable.md);
            else if (server.contains("-ME-"))
                main_flag.setImageResource(R.drawable.me);
            else if (server.contains("-MG-"))
                main_flag.setImageResource(R.drawable.mg);
            else if (server.contains("-MH-"))
                main_flag.setImageResource(R.drawable.mh);
            else if (server.contains("-MK-"))
                main_flag.setImageResource(R.drawable.mk);
            else if (server.contains("-ML-"))
                main_flag.setImageResource(R.drawable.ml);
            else if (server.contains("-MM-"))
                main_flag.setImageResource(R.drawable.mm);
            else if (server.contains("-MN-"))
                main_flag.setImageResource(R.drawable.mn);
            else if (server.contains("-MO-"))
                main_flag.setImageResource(R.drawable.mo);
            else if (server.contains("-MR-"))
                main_flag.setImageResource(R.drawable.mr);
            else if (server.contains("-MT-"))
                main_flag.setImageResource(R.drawable.mt);
            else if (server.contains("-MU-"))
                main_flag.setImageResource(R.drawable.mu);
            else if (server.contains("-MV-"))
                main_flag.setImageResource(R.drawable.mv);
            else if (server.contains("-MW-"))
                main_flag.setImageResource(R.drawable.mw);
            else if (server.contains("-MX-"))
                main_flag.setImageResource(R.drawable.mx);
            else if (server.contains("-MY-"))
                main_flag.setImageResource(R.drawable.my);
            else if (server.contains("-MZ-"))
                main_flag.setImageResource(R.drawable.mz);
            else if (server.contains("-NA-"))
                main_flag.setImageResource(R.drawable.na);
            else if (server.contains("-NE-"))
                main_flag.setImageResource(R.drawable.ne);
            else if (server.contains("-NG-"))
                main_flag.setImageResource(R.drawable.ng);
            else if (server.contains("-NI-"))
                main_flag.setImageResource(R.drawable.ni);
            else if (server.contains("-NL-"))
                main_flag.setImageResource(R.drawable.nl);
            else if (server.contains("-NO-"))
                main_flag.setImageResource(R.drawable.no);
            else if (server.contains("-NP-"))
                main_flag.setImageResource(R.drawable.np);
            else if (server.contains("-NR-"))
                main_flag.setImageResource(R.drawable.nr);
            else if (server.contains("-NZ-"))
                main_flag.setImageResource(R.drawable.nz);
            else if (server.contains("-OM-"))
                main_flag.setImageResource(R.drawable.om);
            else if (server.contains("-PA-"))
                main_flag.setImageResource(R.drawable.pa);
            else if (server.contains("-PE-"))
                main_flag.setImageResource(R.drawable.pe);
            else if (server.contains("-PG-"))
                main_flag.setImageResource(R.drawable.pg);
            else if (server.contains("-PH-"))
                main_flag.setImageResource(R.drawable.ph);
            else if (server.contains("-PK-"))
                main_flag.setImageResource(R.drawable.pk);
            else if (server.contains("-PL-"))
                main_flag.setImageResource(R.drawable.pl);
            else if (server.contains("-PR-"))
                main_flag.setImageResource(R.drawable.pr);
            else if (server.contains("-PS-"))
                main_flag.setImageResource(R.drawable.ps);
            else if (server.contains("-PT-"))
                main_flag.setImageResource(R.drawable.pt);
            else if (server.contains("-PW-"))
                main_flag.setImageResource(R.drawable.pw);
            else if (server.contains("-PY-"))
                main_flag.setImageResource(R.drawable.py);
            else if (server.contains("-QA-"))
                main_flag.setImageResource(R.drawable.qa);
            else if (server.contains("-RO-"))
                main_flag.setImageResource(R.drawable.ro);
            else if (server.contains("-RS-"))
                main_flag.setImageResource(R.drawable.rs);
            else if (server.contains("-RU-"))
                main_flag.setImageResource(R.drawable.ru);
            else if (server.contains("-RW-"))
                main_flag.setImageResource(R.drawable.rw);
            else if (server.contains("-SA-"))
                main_flag.setImageResource(R.drawable.sa);
            else if (server.contains("-SB-"))
                main_flag.setImageResource(R.drawable.sb);
            else if (server.contains("-SC-"))
                main_flag.setImageResource(R.drawable.sc);
            else if (server.contains("-SD-"))
                main_flag.setImageResource(R.drawable.sd);
            else if (server.contains("-SE-"))
                main_flag.setImageResource(R.drawable.se);
            else if (server.contains("-SG-"))
                main_flag.setImageResource(R.drawable.sg);
            else if (server.contains("-SI-"))
                main_flag.setImageResource(R.drawable.si);
            else if (server.contains("-SK-"))
                main_flag.setImageResource(R.drawable.sk);
            else if (server.contains("-SM-"))
                main_flag.setImageResource(R.drawable.sm);
            else if (server.contains("-SN-"))
                main_flag.setImageResource(R.drawable.sn);
            else if (server.contains("-SO-"))
                main_flag.setImageResource(R.drawable.so);
            else if (server.contains("-SR-"))
                main_flag.setImageResource(R.drawable.sr);
            else if (server.contains("-ST-"))
                main_flag.setImageResource(R.drawable.st);
            else if (server.contains("-SV-"))
                main_flag.setImageResource(R.drawable.sv);
            else if (server.contains("-SX-"))
                main_flag.setImageResource(R.drawable.sx);
            else if (server.contains("-SY-"))
                main_flag.setImageResource(R.drawable.sy);
            else if (server.contains("-SZ-"))
                main_flag.setImageResource(R.drawable.sz);
            else if (server.contains("-TD-"))
                main_flag.setImageResource(R.drawable.td);
            else if (server.contains("-TG-"))
                main_flag.setImageResource(R.drawable.tg);
            else if (server.contains("-TH-"))
                main_flag.setImageResource(R.drawable.th);
            else if (server.contains("-TJ-"))
                main_flag.setImageResource(R.drawable.tj);
            else if (server.contains("-TL-"))
                main_flag.setImageResource(R.drawable.tl);
            else if (server.contains("-TM-"))
                main_flag.setImageResource(R.drawable.tm);
            else if (server.contains("-TN-"))
                main_flag.setImageResource(R.drawable.tn);
            else if (server.contains("-TO-"))
                main_flag.setImageResource(R.drawable.to);
            else if (server.contains("-TR-"))
                main_flag.setImageResource(R.drawable.tr);
            else if (server.contains("-TT-"))
                main_flag.setImageResource(R.drawable.tt);
            else if (server.contains("-TV-"))
                main_flag.setImageResource(R.drawable.tv);
            else if (server.contains("-TZ-"))
                main_flag.setImageResource(R.drawable.tz);
            else if (server.contains("-UA-"))
                main_flag.setImageResource(R.drawable.ua);
            else if (server.contains("-UG-"))
                main_flag.setImageResource(R.drawable.ug);
            else if (server.contains("-US-"))
                main_flag.setImageResource(R.drawable.us);
            else if (server.contains("-UY-"))
                main_flag.setImageResource(R.drawable.uy);
            else if (server.contains("-UZ-"))
                main_flag.setImageResource(R.drawable.uz);
            else if (server.contains("-VA-"))
                main_flag.setImageResource(R.drawable.va);
            else if (server.contains("-VC-"))
                main_flag.setImageResource(R.drawable.vc);
            else if (server.contains("-VE-"))
                main_flag.setImageResource(R.drawable.ve);
            else if (server.contains("-VN-"))
                main_flag.setImageResource(R.drawable.vn);
            else if (server.contains("-VU-"))
                main_flag.setImageResource(R.drawable.vu);
            else if (server.contains("-WS-"))
                main_flag.setImageResource(R.drawable.ws);
            else if (server.contains("-YE-"))
                main_flag.setImageResource(R.drawable.ye);
            else if (server.contains("-ZA-"))
                main_flag.setImageResource(R.drawable.za);
            else if (server.contains("-ZM-"))
                main_flag.setImageResource(R.drawable.zm);
            else if (server.contains("-ZW-"))
                main_flag.setImageResource(R.drawable.zw);
            else if (server.contains("-DSK-"))
                main_flag.setImageResource(R.drawable.lodixyruss_icon);
            else
                main_flag.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);

            // The returned row is a new view not yet attached to parent. Nothing is cached between
            // calls, so after the adapter is replaced each row is rebuilt from its current name.
            return row;
        }
    }
}
