/*
 * Opens the Android soft keyboard for text entry requested from native code and reports typing and
 * dismissal back through the two native callbacks. openKeyboard returns a new integer reference at
 * once. On the UI thread it then builds a hidden EditText inside a full-screen
 * ForwardTouchLinearLayout placed over the activity content. Each text change sends that reference
 * with the current text. Pressing Done, or touching the overlay, calls closeKeyboard, which
 * reports the hide at once and after 200 ms hides the IME and removes the overlay, found through
 * editTexts.
 */
package com.elrador.cocos2dutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrador.cpp.AppActivity;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeKeyboardInput {

    private static NativeKeyboardInput instance;

    private static final int NativeKeyboardInputTypeNormal = 0;
    private static final int NativeKeyboardInputTypePassword = 1;
    private static final int NativeKeyboardInputTypeEmailAddress = 2;

    /**
     * Maps each open field to its overlay. Entries are added in openKeyboard's UI-thread block and
     * removed in closeKeyboard's main-looper task, so the map is only touched from the main
     * thread.
     */
    private HashMap<EditText, ForwardTouchLinearLayout> editTexts = new HashMap<EditText, ForwardTouchLinearLayout>();

    private Cocos2dxActivity activity = null;

    /**
     * This counter supplies the references. Because it is pre-incremented, the first keyboard gets
     * 1.
     */
    private int index = 0;

    private NativeKeyboardInput() {
    	activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
    }

    public static NativeKeyboardInput getInstance() {
        if (instance == null) {
            instance = new NativeKeyboardInput();
        }
        return instance;
    }

    public class ForwardTouchLinearLayout extends LinearLayout {

        private EditText editText = null;
        private int reference;

        public ForwardTouchLinearLayout(Context context, EditText editText, int reference) {
            super(context);
            this.editText = editText;
            this.reference = reference;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Any touch on the full-screen overlay closes this field's keyboard. Returning false
            // means the view does not report the event as handled.
            getInstance().closeKeyboard(this.editText, reference);
            return false;
        }
    }

    public native void callbackDidUpdateText(int reference, String value);
    public native void callbackDidHide(int reference);


    private void closeKeyboard(EditText editText, int reference){
        // The hide callback fires immediately, so native code hears of the close while the overlay
        // still stays up for the 200 ms delay.
        callbackDidHide(reference);
        final EditText fEditText = editText;
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // The IME is only hidden while this field still has focus, but the overlay
                        // is removed and the map entry dropped either way.
                        if(fEditText.hasFocus()){
                            InputMethodManager imm = (InputMethodManager) AppActivity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(fEditText.getWindowToken(), 0);
                        }
                        ((ViewGroup)activity.findViewById(android.R.id.content)).removeView(editTexts.get(fEditText));
                        editTexts.remove(fEditText);
                    }
                }, 200); 
    }

    private int openKeyboard(int type, String text){

    	// The reference is taken on the calling thread so it can be returned before the UI-thread
    	// work runs. The lambda uses the captured copy because the field may advance again first.
    	final int currentIndex = ++index;

        activity.runOnUiThread(() -> {

            final int index = currentIndex;

        	final EditText editText = new EditText(AppActivity.getContext());
        	editText.setText(text);
        	editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        	// Type 1 gives a masked password field and type 2 an email field. Any other value,
        	// including 0, falls back to plain text, and all three turn off suggestions.
        	if(type == NativeKeyboardInputTypePassword){//password
        		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        		editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else if(type == NativeKeyboardInputTypeEmailAddress){//email address
        		editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        	}else{//normal
        		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        	}

        	editText.addTextChangedListener(new TextWatcher(){
                public void beforeTextChanged(CharSequence s, int start, int count, int after){

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This listener is added after setText, so the initial text is never reported.
                    // Each later change sends the whole text, not only the changed range.
                    callbackDidUpdateText(index, editText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            editText.setOnEditorActionListener((v, actionId, event) -> {
    			boolean handled = false;
    			if(actionId == EditorInfo.IME_ACTION_DONE) {
                    handled = true;
                    closeKeyboard(editText, index);
    			}
    			return handled;
    		});

    		ForwardTouchLinearLayout layout = new ForwardTouchLinearLayout(AppActivity.getContext(), editText, index);
    		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setClickable(true);

            // The EditText sits in an inner layout set to GONE, so it is not drawn. The clickable
            // full-screen outer layout is what receives touches.
            LinearLayout linearLayout = new LinearLayout(AppActivity.getContext());
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setVisibility(View.GONE);
            linearLayout.addView(editText);

    		layout.addView(linearLayout);
        	editTexts.put(editText, layout);

        	ViewGroup viewGroup = (ViewGroup)activity.findViewById(android.R.id.content);
        	viewGroup.addView(layout);
        	editText.requestFocus();
        	InputMethodManager imm = (InputMethodManager) AppActivity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        	imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        });

        return currentIndex;
    }

    // cpp -> java
    static public int cpp_openKeyboard(int type, String text){
        return getInstance().openKeyboard(type, text);
    }

}
