/*
 * Sends each edit in an editor to native code by calling cDUT with the editor's id and its whole
 * current text, not only the changed span; the before and after hooks only log.
 */
package com.elrador.axmolutils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

class TextChangeListener implements TextWatcher {
    final NKI nki;
    final int id;
    final EditText editText;

    TextChangeListener(NKI nki, int id, EditText editText) {
        this.nki = nki;
        this.id = id;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("beforeTextChanged: ", "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        nki.cDUT(id, editText.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("afterTextChanged: ", "");
    }
}
