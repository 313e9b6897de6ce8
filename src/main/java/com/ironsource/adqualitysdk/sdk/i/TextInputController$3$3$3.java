/*
 * Task that registers a TextInputController$3$3$3$3 listener on the controller's ad registry under
 * a name produced by decrypt. decrypt maps each input char through a shared table, reading the
 * input backwards; its source is chosen by two static flags.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.view.KeyEvent;

final class TextInputController$3$3$3
  extends BaseTask
{
  private static int nextStep;
  private static int step = 1;
  /**
   * When true, decrypt reads its input from the encoded string's ISO-8859-1 bytes.
   */
  private static boolean useBytes = true;
  /**
   * Subtracted from every table entry decrypt looks up.
   */
  private static int offset = 262;
  /**
   * Checked only when useBytes is false; then decrypt reads the text chars, otherwise the codes
   * array.
   */
  private static boolean useChars = true;
  /**
   * Lookup table shared by all three decrypt input paths.
   */
  private static char[] STORE_PASSWORD = {};
  final TextInputController$3$3 outer;
  
  TextInputController$3$3$3(TextInputController$3$3 param3)
  {
    this.outer = param3;
  }

  // Decodes an obfuscated string through a reversed lookup in a character table
  private static String decrypt(int[] codes, String text, int shiftIndex, String encoded)
  {
    try
    {
      byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
      char[] chars = text != null ? text.toCharArray() : null;
      String decoded;
      // The lock guards the shared SubstitutionCipherState length and index used as loop
      // registers.
      synchronized (SubstitutionCipherState.lock)
      {
        char[] table = STORE_PASSWORD;
        int shift = offset;
        if (useBytes)
        {
          char[] out = new char[SubstitutionCipherState.length = bytes.length];
          SubstitutionCipherState.index = 0;
          while (SubstitutionCipherState.index < SubstitutionCipherState.length)
          {
            int pos = SubstitutionCipherState.index;
            int last = SubstitutionCipherState.length - 1;
            int current = SubstitutionCipherState.index;
            // Input is walked from its end, so output char i comes from position length-1-i; with
            // length 3, output 0 reads position 2. Bytes add shiftIndex to the table index, while
            // the other two paths subtract it.
            out[pos] = (char) (table[bytes[last - current] + shiftIndex] - shift);
            SubstitutionCipherState.index = current + 1;
          }
          return new String(out);
        }
        if (useChars)
        {
          char[] out = new char[SubstitutionCipherState.length = chars.length];
          SubstitutionCipherState.index = 0;
          while (SubstitutionCipherState.index < SubstitutionCipherState.length)
          {
            int pos = SubstitutionCipherState.index;
            int last = SubstitutionCipherState.length - 1;
            int current = SubstitutionCipherState.index;
            out[pos] = (char) (table[chars[last - current] - shiftIndex] - shift);
            SubstitutionCipherState.index = current + 1;
          }
          return new String(out);
        }
        char[] out = new char[SubstitutionCipherState.length = codes.length];
        SubstitutionCipherState.index = 0;
        while (SubstitutionCipherState.index < SubstitutionCipherState.length)
        {
          int pos = SubstitutionCipherState.index;
          int last = SubstitutionCipherState.length - 1;
          int current = SubstitutionCipherState.index;
          out[pos] = (char) (table[codes[last - current] - shiftIndex] - shift);
          SubstitutionCipherState.index = current + 1;
        }
        decoded = new String(out);
      }
      return decoded;
    }
    catch (Throwable thrown)
    {
      // Checked exceptions such as UnsupportedEncodingException leave through sneakyThrow without
      // wrapping.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final void execute()
  {
    // The listener gets this task so it can reach the controller through the chain of outer
    // references.
    TextInputController.getAdRegistry(outer.outer.controller).addListener(decrypt(null, null, KeyEvent.normalizeMetaState(0) + 127, "").intern(), new TextInputController$3$3$3$3(this));
    int next = step + 19;
    nextStep = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast lets callers write throw sneakyThrow(...) while the original throwable
    // propagates unchanged; no RuntimeException is ever returned.
    throw (T) thrown;
  }
}
