/*
 * Lets the user pick an integer between minValue and maxValue with a seek bar in a dialog. The bar
 * works in offsets from minValue, so every change is mapped back with minValue + progress. The
 * chosen value is saved only when the dialog is confirmed. A neutral Default button moves the bar
 * back to defaultValue without closing the dialog.
 */
package com.syralix.vrplayer.ui.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.stephanelx.vrplayer.R;
import com.syralix.vrplayer.util.PrefUtils;

public final class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
    private final int minValue;
    private final int maxValue;
    private final int defaultValue;
    private int currentValue;
    private String unit;
    private TextView currentValueView;
    private SeekBar seekBar;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default is read as a raw int from the standard android:defaultValue attribute and is
        // 0 when that attribute is absent.
        defaultValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "defaultValue", 0);

        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.SeekBarPreference);

        // The range defaults to 0 to 100.
        minValue = values.getInt(R.styleable.SeekBarPreference_minValue, 0);
        maxValue = values.getInt(R.styleable.SeekBarPreference_maxValue, 100);
        unit = values.getString(R.styleable.SeekBarPreference_unit);
        values.recycle();
    }

    @Override
    public CharSequence getSummary() {
        int storedValue = PrefUtils.getInt(getSharedPreferences(), getKey(), defaultValue);
        // The XML summary is used as a format string; with "%d ms" and a stored 250, the summary
        // reads "250 ms".
        return String.format(super.getSummary().toString(), storedValue);
    }

    @Override
    protected View onCreateDialogView() {
        // The stored value is reloaded each time the dialog opens, so moves made in a dialog that
        // was then cancelled do not carry over.
        currentValue = PrefUtils.getInt(getSharedPreferences(), getKey(), defaultValue);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_slider, null);

        ((TextView) view.findViewById(R.id.min_value)).setText(Integer.toString(minValue));
        ((TextView) view.findViewById(R.id.max_value)).setText(Integer.toString(maxValue));

        seekBar = view.findViewById(R.id.seek_bar);
        // With min 10 and max 50 the bar runs from 0 to 40, and a stored 30 becomes progress 20.
        seekBar.setMax(maxValue - minValue);
        seekBar.setProgress(currentValue - minValue);
        seekBar.setOnSeekBarChangeListener(this);

        currentValueView = view.findViewById(R.id.current_value);
        currentValueView.setText(Integer.toString(currentValue) + " " + unit);

        return view;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // Confirming saves the value and calls notifyChanged so the formatted summary is
        // refreshed; cancelling keeps the old value.
        if(positiveResult) {
            if (shouldPersist()) {
                PrefUtils.putInt(getSharedPreferences(), getKey(), currentValue);
            }
            notifyChanged();
        }
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // The listener here is empty because the real handler is attached in showDialog. A builder
        // listener would let the dialog close when the button is tapped.
        builder.setNeutralButton("Default", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 20 with min 10 gives 30, and the label then shows 30 followed by the unit.
        currentValue = minValue + progress;
        currentValueView.setText(Integer.toString(currentValue) + " " + unit);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    protected void showDialog(Bundle state) {
        // The neutral button only exists once the dialog is shown, so its handler is replaced
        // after super.showDialog.
        super.showDialog(state);

        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEUTRAL)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        // This moves the bar, which calls onProgressChanged to update currentValue
                        // and the label. Nothing is saved until the dialog is confirmed.
                        seekBar.setProgress(defaultValue - minValue);
                    }
                });
    }
}
