/*
 * Lets native code collect keyboard input through a hidden EditText, returning an integer id at
 * once while the view is built later on the UI thread. Each text change reaches native code
 * through TextChangeListener and cDUT. The Done key, or a touch on the full-screen container,
 * calls cDH and removes the view 200 ms later. The singleton holds the editors map and the id
 * counter.
 */
package com.elrador.axmolutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import dev.axmol.lib.AxmolActivity;
import dev.axmol.lib.AxmolEngine;

import java.util.HashMap;

public class NKI {

    private static NKI instance;

    /**
     * Maps each EditText to its EditorContainer; entries are added on the UI thread and removed by
     * dismissEditor's delayed task.
     */
    private HashMap editors = new HashMap();
    /**
     * Incremented before use, so the first id handed out is 1.
     */
    private int nextId = 0;

    private NKI() {

    }

    /**
     * type 1 gives a masked password field, 2 an email field, anything else plain text;
     * defaultValue is the starting text.
     */
    public static int cpp_oK(int type, String defaultValue) {
        return getInstance().showEditor(type, defaultValue);
    }

    public static NKI getInstance() {
        if (instance == null) {
            instance = new NKI();
        }
        return instance;
    }

    /**
     * The id is taken from nextId on the calling thread, so it can be returned before the posted
     * task has built the view.
     */
    private int showEditor(int type, String defaultValue) {
        nextId++;
        final NKI owner = this;
        final int id = nextId;

        // Creating the text edit field MUST happen on the main Android UI thread
        AxmolEngine.getActivity().runOnUiThread(() -> {
            EditText editText = new EditText(AxmolActivity.getContext());

            editText.setText(defaultValue);

            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            if(type == 1){
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if(type == 2) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            }

            // Added after setText, so the default value does not produce a cDUT call.
            editText.addTextChangedListener(new TextChangeListener(owner, id, editText));
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    owner.dismissEditor(editText, id);
                    return true;
                }
                return false;
            });

            // Wrapping in a linear layout
            EditorContainer container = new EditorContainer(AxmolActivity.getContext(), editText, id);
            ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            container.setLayoutParams(containerParams);
            // Clickable and full size, so the container covers the content view and receives the
            // touches that its onTouchEvent turns into a dismiss.
            container.setClickable(true);

            // Never display the linear layout
            LinearLayout linearLayout = new LinearLayout(AxmolActivity.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            linearLayout.setLayoutParams(layoutParams);
            // The wrapper is invisible, so the EditText and its text are not drawn.
            linearLayout.setVisibility(View.INVISIBLE);
            linearLayout.addView(editText);

            container.addView(linearLayout);

            // Registered before the view is attached so that dismissEditor can look up the
            // container by its EditText.
            editors.put(editText, container);
            ViewGroup rootLayout = (ViewGroup) AxmolEngine.getActivity().findViewById(android.R.id.content);
            rootLayout.addView(container);
            editText.requestFocus();

            InputMethodManager imm = (InputMethodManager)AxmolActivity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

        Log.d("DISPLAY KEYBOARD", "NOW");
    });

        return nextId;
    }

    public native void cDH(int id);

    public native void cDUT(int id, String newContent);

    /**
     * Full-screen container for one editor; a touch reaching it closes that editor through
     * dismissEditor.
     */
    public class EditorContainer extends LinearLayout {
        private EditText editText;
        private int id;

        public EditorContainer(Context context, EditText editTextIn, int idIn) {
            super(context);

            editText = editTextIn;
            id = idIn;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            NKI.getInstance().dismissEditor(editText, id);
            return false;
        }

    }

    /**
     * Tells native code at once through cDH, then after 200 ms on the main thread hides the
     * keyboard if the field still has focus, detaches the container and drops the map entry. A
     * repeated dismiss sends cDH again, but its delayed task finds no container.
     */
    private void dismissEditor(EditText editText, int id) {
        // Notify native code that the editor is closing
        cDH(id);

        // Remove the editor after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (editText.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) AxmolActivity.getContext().getSystemService(AxmolActivity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }

                EditorContainer editorContainer = (EditorContainer) editors.get(editText);
                if (editorContainer != null && editorContainer.getParent() != null) {
                    ((ViewGroup) editorContainer.getParent()).removeView(editorContainer);
                }
                editors.remove(editText);
            }
        }, 200);
    }
}
