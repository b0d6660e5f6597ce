package com.syralix.vrplayer.ui.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.vrtoolkit.cardboard.CardboardDeviceParams;
import com.google.vrtoolkit.cardboard.HeadMountedDisplayManager;
import com.stephanelx.vrplayer.R;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * ListPreference that loads the chosen entry's parameters from the device_params assets folder.
 *
 */
public final class SelectHmdPreference extends ListPreference {
  private int selectedIndex;

  public SelectHmdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Loads a CardboardDeviceParams from the 'device_params' folder inside the assets folder.
   *
   * @param deviceParamsAsset The filename of the device parameters.
   */
  private void loadDeviceParams(String deviceParamsAsset) {
    // Any failure, such as a missing asset or unreadable data, is printed and the current
    // parameters stay.
    try (InputStream inputStream =
        getContext().getAssets().open("device_params/" + deviceParamsAsset)) {
      BufferedInputStream inputStreamBuffer = new BufferedInputStream(inputStream);
      HeadMountedDisplayManager hmdManager = new HeadMountedDisplayManager(getContext());
      CardboardDeviceParams cardboardDeviceParams =
          CardboardDeviceParams.createFromInputStream(inputStreamBuffer);

      // A null result leaves the stored parameters unchanged.
      if (cardboardDeviceParams != null) {
        hmdManager.updateCardboardDeviceParams(cardboardDeviceParams);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    // Anonymous subclass sets the CompoundDrawablePadding of each row.
    ArrayAdapter<CharSequence> chooseHmdAdapter =
        new ArrayAdapter<CharSequence>(getContext(), R.layout.hmd_row, android.R.id.text1,
            getEntries()) {
          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView text = v.findViewById(android.R.id.text1);
            // 5 dp in pixels, rounded: density 2.0 gives 10.5, cut to 10; density 1.5 gives
            // exactly 8.
            text.setCompoundDrawablePadding(
                (int) (5 * getContext().getResources().getDisplayMetrics().density + 0.5f));
            return v;
          }
        };
    // -1 when the current value is not among the entry values, so no row is preselected.
    selectedIndex = findIndexOfValue(getValue());

    builder.setSingleChoiceItems(chooseHmdAdapter, selectedIndex,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (getEntryValues().length >= which) {
              // Each entry value is a file name under device_params/ and is applied and kept as
              // the value as soon as its row is tapped.
              loadDeviceParams(getEntryValues()[which].toString());
              setValue(getEntryValues()[which].toString());
            }
            dialog.dismiss();
          }
        });
    // No OK button: tapping a row both applies it and closes the dialog.
    builder.setPositiveButton(null, null);
  }
}
